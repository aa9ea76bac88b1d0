/*
 * Loads an image from a local file or over HTTP, scales it to a requested width and height, and
 * writes it as PNG or JPEG into a target directory. When ratio is "yes", one requested side is
 * recomputed so that the output keeps the source aspect ratio. Each call overwrites the path
 * fields on the instance. Failures are logged through BA.Log and shown to the user as a long toast
 * rather than returned.
 */
package com.garmerio.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@BA.Version(1.1f)
@BA.ShortName("ResizePicture")
@BA.Author("DevilApp")
public class ResizePicture {
	
	private BA ba;
	
	/**
	 * Each call overwrites these fields with its own paths: resize sets fullUrl and dir, and
	 * resizeUrl sets tutto and dir.
	 */
	String fullUrl=null;
	String formato=null;
	String dir=null;
	String tutto=null;

	private static final boolean DEBUG = false;

	/**
	 * The source path is cartella + "/" + nomefile, and the output is written to
	 * p/nomeres.formato. Only the exact string "yes" for ratio turns on aspect-ratio correction.
	 */
	public void resize(String cartella, String nomefile, int w, int h, String p, String nomeres, String formato, String ratio)
	{

	   
	      try {  
	    	                  
	          fullUrl = cartella+"/"+nomefile;
	          dir = p;
	          
	          Bitmap originalBitmap = BitmapFactory.decodeFile(fullUrl);
	          int bw, bh;
	                    
	          // keep the aspect ratio by adjusting the larger requested side
	          if("yes".equals(ratio))
	          {
	              bw = originalBitmap.getWidth();
	              bh = originalBitmap.getHeight();      	
	                	
	              // The smaller requested side is kept and the other is derived from it. For
	              // example, a 400x200 source with w=100 and h=300 gives h = round(200/400*100) =
	              // 50, so the output is 100x50. If w equals h, neither branch runs and the image
	              // is stretched to a square.
	              if(w<h)
	              {
	              	  h = Math.round((bh/(float)bw)*w);   	                	   
	              }
	              else if(h<w)
	              {
	              	  w = Math.round((bw/(float)bh)*h);
	              }
	          }
	          

	           
	          // Passing false turns off bilinear filtering during the scale.
	          Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, w, h, false);
	          BA.Log("lib:OK.. "+ fullUrl);
                          
	          File file = new File(dir,nomeres+"."+formato);
              FileOutputStream out;
			
			try {
				out = new FileOutputStream(file);
				
	            // Any formato other than "png" is encoded as JPEG, even though the file extension
	            // still uses formato. Quality 100 applies to JPEG only.
	            if("png".equals(formato))  
					resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);        
	            else
					resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	            
                out.flush();
                out.close();

			} 
			
			catch (Exception e) {
				// Write errors are wrapped and rethrown, so the outer catch is the one that logs
				// them and shows the toast.
				throw new RuntimeException(e);
			}
	                
	 	   }
	       catch (Exception e) 
	 	   {
	        	BA.Log("lib:Error.. "+e.toString());
	        	// The toast uses BA.applicationContext because this method takes no BA argument.
	        	Toast.makeText(BA.applicationContext, e.toString(), Toast.LENGTH_LONG).show();
	        	return;
	 	   }
	      
}
	
	/**
	 * cartella and nomefile are joined with no separator, so cartella must end with "/" to form a
	 * valid URL. The ba argument supplies the context for the toasts.
	 */
	public void resizeUrl(BA ba, String cartella, String nomefile, int w, int h, String dir, String nomeres, String formato, String ratio)
	{
	    try { 
	    
	    	tutto = cartella+nomefile;
	    	BA.Log("lib:Path "+tutto);
	    	
	    	URL url = new URL(tutto);
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	        
			try {  

	            connection.setDoInput(true); 
	            
	        } catch (Exception e) {
	        	BA.Log("lib:Connection 0: "+e.toString());
	        	Toast.makeText(ba.context, "Lib:Connection 0: "+e.toString(), Toast.LENGTH_LONG).show();
	        }

		 	try{					 	 
	    	    // permitAll must be set before connect() so the network call is allowed on the
	    	    // calling thread, including the main thread.
	    	    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
	    	    StrictMode.setThreadPolicy(policy); 
			  	connection.connect();
			}  
			 catch (Exception e) {
				 BA.Log("lib:Connection: "+e.toString());
				 Toast.makeText(ba.context, "Lib:Connection: "+e.toString(), Toast.LENGTH_LONG).show();

			 }
		 	
	        // If connect() failed, getInputStream reconnects or throws, and that exception is
	        // reported as "Error 2".
	        InputStream input = connection.getInputStream();

	          this.dir =  dir;
	          
	          Bitmap originalBitmap = BitmapFactory.decodeStream(input);
	          
	          int bw, bh;
	          
	          // keep the aspect ratio by adjusting the larger requested side
	          if("yes".equals(ratio))
	          {
	              bw = originalBitmap.getWidth();
	              bh = originalBitmap.getHeight();      	                                   	              
	              
	              
	              // The same rule as in resize applies here: keep the smaller requested side and
	              // derive the other from the source ratio.
	              if(w<h)
	              {
	              	  h = Math.round((bh/(float)bw)*w);   	                	   
	              }
	              else if(h<w)
	              {
	              	  w = Math.round((bw/(float)bh)*h);	            	  
	              }
	              
	              BA.Log("lib:w: "+w+" h: "+h);
	          }

	          Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, w, h, false);
	          BA.Log("lib:OK.. "+ tutto);

	          File file = new File(this.dir,nomeres+"."+formato);
              FileOutputStream out;		
			try {
				out = new FileOutputStream(file);
			
	            if("png".equals(formato)){  	            
					resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out); 
	            }
	            else{
	            	resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
	            }
	            
	            out.flush();
	            out.close();

			} 
			
			catch (Exception e) {
				BA.Log("lib:Error 1.. "+ tutto);
				Toast.makeText(ba.context, "Error 1: "+e.toString(), Toast.LENGTH_LONG).show();
			}
	                 

	 	   }
	       catch (Exception e) 
	 	   {
	        	BA.Log("lib:Error 2.. "+e.toString());
	        	Toast.makeText(ba.context, "Error 2: "+e.toString(), Toast.LENGTH_LONG).show();
	 	   }	        
}}
