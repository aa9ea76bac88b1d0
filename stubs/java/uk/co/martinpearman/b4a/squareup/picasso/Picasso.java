// Stand-in for Martin Pearman's Picasso B4A library (image loading), written from the call sites: it loads through
// the Amir_Glide stand-in's loader (download on a background thread, memory cache, shown on the main thread).
package uk.co.martinpearman.b4a.squareup.picasso;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import ir.sylavio.retrofitglide.Amir_Glide;

public class Picasso {
    private Amir_Glide loader;

    public void Initialize(BA ba) {
        loader = new Amir_Glide();
        loader.Initializer(ba).Default();
    }

    public RequestCreator LoadUrl(String Url) {
        if (loader == null)
            throw new IllegalStateException("Picasso should first be initialized.");
        return new RequestCreator(loader, Url);
    }

    public static class RequestCreator {
        private final Amir_Glide loader;
        private final String url;

        RequestCreator(Amir_Glide loader, String url) {
            this.loader = loader;
            this.url = url;
        }

        /** Shows the image in ImageView1 once downloaded, as it is (no transformation); on failure it keeps what it shows. */
        public void IntoImageView(ImageView ImageView1) {
            loader.Load(url).Into(ImageView1);
        }
    }
}
