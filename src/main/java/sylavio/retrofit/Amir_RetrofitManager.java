package sylavio.retrofit;

import android.text.TextUtils;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("Amir_RetrofitManager")
public class Amir_RetrofitManager  {
private Retrofit Ret;
	public Amir_RetrofitManager Initialize(Retrofit Ret) {
		this.Ret = Ret;
		return this;
	}
	@BA.Hide
    @Override
    public String toString() {
        return Ret.dispatcherMap.toString();
    }
	/**
	 * "Last" means the last key in dispatcherMap's iteration order. On an empty map this does
	 * nothing.
	 */
	public void CancelLastRequest(BA ba){
		if(Ret.dispatcherMap.isEmpty()) return;
		Amir_RetrofitRequest req = Ret.dispatcherMap.get(Ret.dispatcherMap.keySet().toArray()[Ret.dispatcherMap.size() - 1]);
		if(req.IsRunning == true){
			req.Unsubscribe();
			req.onCancel(ba);
		}
	}
	/**
	 * Only running requests are cancelled. Cancelled entries stay in dispatcherMap until
	 * RemoveRequest or Clear drops them.
	 */
	public void CancelAll(BA ba){
		for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	if(value.IsRunning == true){
		value.Unsubscribe();
		value.onCancel(ba);
		}
	}
	}
	/**
	 * Url must be a key of dispatcherMap, because the looked-up request is used without a null
	 * check.
	 */
	public void CancelByUrl(String Url,BA ba){
		Amir_RetrofitRequest m = Ret.dispatcherMap.get(Url);
		if(m.IsRunning == true){
			m.Unsubscribe();
			m.onCancel(ba);
		}
	}
	public void CancelByUrls(String[] Url,BA ba){
		for (String s : Url) {
		Amir_RetrofitRequest m = Ret.dispatcherMap.get(s);
		if(m.IsRunning == true){
			m.Unsubscribe();
			m.onCancel(ba);
		}
	}
	}
/**
 * For each FullUrl, only the first request with that FullUrl is considered; later requests sharing
 * it are left alone.
 */
public void CancelByFullUrls(String[] FullUrl,BA ba){
		for (String s : FullUrl) {
    	for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	if(TextUtils.equals(value.FullUrl, s)){
    			if(value.IsRunning == true){
			value.Unsubscribe();
			value.onCancel(ba);
		}
    		break;
    	}
	}
	}
	}
	public void CancelByFullUrl(String FullUrl,BA ba){
    	for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	if(TextUtils.equals(value.FullUrl, FullUrl)){
    			if(value.IsRunning == true){
			value.Unsubscribe();
			value.onCancel(ba);
		}
    		break;
    	}
	}
	}
	/**
	 * Unlike the FullUrl variants, this cancels every running request whose EventName matches.
	 */
	public void CancelByEventName(String EventName,BA ba){
		for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	if(TextUtils.equals(value.EventName, EventName) && value.IsRunning == true){
		value.Unsubscribe();
		value.onCancel(ba);
		
		}
	}
	}
	public void CancelBySender(Object Sender,BA ba){
		for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	// Sender is compared by reference, not with equals().
    	if(value.Sender == Sender && value.IsRunning == true){
		value.Unsubscribe();
		value.onCancel(ba);
		}
	}
	}
	/**
	 * Position indexes the key iteration order and must be within 0..size-1.
	 */
	public void CancelByPosition(int Position,BA ba){
		Amir_RetrofitRequest req = Ret.dispatcherMap.get((String)Ret.dispatcherMap.keySet().toArray()[Position]);
		if(req.IsRunning == true){
			req.Unsubscribe();
			req.onCancel(ba);
		}
	}
	public Object GetSender(String Url){
		return Ret.dispatcherMap.get(Url).Sender;
	}
	public Object GetEventName(String Url){
		return Ret.dispatcherMap.get(Url).EventName;
	}
	public boolean IsCanceled(String Url){
		return Ret.dispatcherMap.get(Url).IsCanceled;
	}
	public boolean IsUnsubscribed(String Url){
		return Ret.dispatcherMap.get(Url).getIsUnsubscribed();
	}
	public Object GetSubscription(String Url){
		return Ret.dispatcherMap.get(Url).Obj;
	}
	public Amir_RetrofitRequest GetRetrofitRequest(String Url){
		return Ret.dispatcherMap.get(Url);
	}
	/**
	 * Returns "" when no request has this FullUrl. If several do, the first match wins.
	 */
	public String GetUrlFromFullUrl(String FullUrl){
		for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	if(TextUtils.equals(value.FullUrl, FullUrl)){
    			return value.Url;
    	}
	}
	return "";
	}
	public String GetFullUrlFromUrl(String Url){
		for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	if(TextUtils.equals(value.Url, Url)){
    			return value.FullUrl;
    	}
	}
	return "";
	}
	public String GetUrlFromPosition(int Position){
		return (String)Ret.dispatcherMap.keySet().toArray()[Position];
	}
	public int getRequestsSize(){
		return Ret.dispatcherMap.size();
	}
	public boolean ContainsUrl(String Url){
		return Ret.dispatcherMap.containsKey(Url);
	}
	public void RemoveRequest(String Url){
		Ret.dispatcherMap.remove(Url);
	}
	public boolean isRunning(String Url){
		return Ret.dispatcherMap.get(Url).IsRunning;
	}
	/**
	 * Collects FullUrl values, not the map keys that GetUrlFromPosition returns.
	 */
	public List<String> getUrls(){
		List<String> m = new ArrayList<String>();
		for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    		m.add(value.FullUrl);
    	}
		return m;
	}
	public List<String> getRunningUrls(){
		List<String> m = new ArrayList<String>();
		for (Amir_RetrofitRequest value : Ret.dispatcherMap.values()) {     
    	if(value.IsRunning == true){
    			m.add(value.FullUrl);
    	}
	}
		return m;
	}
	/**
	 * Builds the whole running list just to count it, which costs one pass over all requests.
	 */
	public int getRunningRequestsSize(){
		return getRunningUrls().size();
	}
	public void Clear(){
		Ret.dispatcherMap.clear();
	}
}
