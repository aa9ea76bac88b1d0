// Stand-in for the second copy of the Amir_Glide B4A library (sylavio.retrofitglide, same API): the one in
// ir.sylavio.retrofitglide does the work.
package sylavio.retrofitglide;

public class Amir_Glide extends ir.sylavio.retrofitglide.Amir_Glide {
}
