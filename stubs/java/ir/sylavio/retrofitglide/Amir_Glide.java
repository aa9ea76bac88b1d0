// Stand-in for the Amir_Glide B4A library (image loading), written from the call sites: downloads an image URL on a
// background thread (HttpURLConnection), keeps it in a memory cache and shows it, transformed, in an ImageView on
// the main thread. When the download fails the ImageView keeps what it shows.
package ir.sylavio.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.LruCache;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
    private static final ExecutorService loaders = Executors.newFixedThreadPool(3, new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "Amir_Glide");
            t.setDaemon(true);
            return t;
        }
    });
    private static final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String url, Bitmap b) {
            return b.getByteCount();
        }
    };
    /** The latest request of each ImageView (main thread only): an older one finishing late is not shown. */
    private static final WeakHashMap<ImageView, RequestBuilder> latest = new WeakHashMap<ImageView, RequestBuilder>();

    private boolean ready;

    public GlideInitializer Initializer(BA ba) {
        return new GlideInitializer(this);
    }

    public RequestBuilder Load(String Url) {
        if (!ready)
            throw new IllegalStateException("Amir_Glide: call Initializer(...).Default() first.");
        return new RequestBuilder(Url);
    }

    public RequestOptions getRO() {
        return new RequestOptions();
    }

    public GlideManager getGlide() {
        return new GlideManager();
    }

    public static class GlideInitializer {
        private final Amir_Glide glide;

        GlideInitializer(Amir_Glide glide) {
            this.glide = glide;
        }

        /** Default settings: memory cache, no placeholder. */
        public void Default() {
            glide.ready = true;
        }
    }

    public static class GlideManager {
        /** Empties the memory cache (downloads under way still show their image). */
        public void ClearMemory() {
            memory.evictAll();
        }
    }

    public static class RequestOptions {
        public final Transformations TR = new Transformations(false, 0, 0);
        private Transformations transform;

        public RequestOptions Transform(Transformations T) {
            transform = T;
            return this;
        }
    }

    /** Immutable: each call gives a new set of transformations, applied in order (crop, then round). */
    public static class Transformations {
        private final boolean centerCrop;
        private final int radius, margin;

        Transformations(boolean centerCrop, int radius, int margin) {
            this.centerCrop = centerCrop;
            this.radius = radius;
            this.margin = margin;
        }

        /** Scales the image to cover the ImageView and crops what overflows. */
        public Transformations CenterCrop() {
            return new Transformations(true, radius, margin);
        }

        /** Rounds the corners with Radius pixels (a large radius makes a circle), inset by Margin pixels. */
        public Transformations RoundedCorners(int Radius, int Margin) {
            return new Transformations(centerCrop, Radius, Margin);
        }

        Bitmap apply(Bitmap b, int width, int height) {
            if (centerCrop && width > 0 && height > 0) {
                float scale = Math.max((float) width / b.getWidth(), (float) height / b.getHeight());
                int w = Math.min(b.getWidth(), Math.round(width / scale)), h = Math.min(b.getHeight(), Math.round(height / scale));
                b = Bitmap.createScaledBitmap(Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h), width, height, true);
            }
            if (radius > 0 || margin > 0) {
                Bitmap out = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                new Canvas(out).drawRoundRect(new RectF(margin, margin, b.getWidth() - margin, b.getHeight() - margin), radius, radius, p);
                b = out;
            }
            return b;
        }
    }

    public static class RequestBuilder {
        private final String url;
        private RequestOptions options;

        RequestBuilder(String url) {
            this.url = url;
        }

        public RequestBuilder Apply(RequestOptions Options) {
            options = Options;
            return this;
        }

        /** Shows the image in ImageView: at once from the memory cache, else once downloaded. */
        public void Into(final ImageView ImageView) {
            latest.put(ImageView, this);
            Bitmap cached = memory.get(url);
            if (cached != null) {
                show(ImageView, cached);
                return;
            }
            loaders.execute(new Runnable() {
                public void run() {
                    Bitmap b = null;
                    String error = null;
                    try {
                        b = download(url);
                    } catch (Exception e) {
                        error = e.toString();
                    }
                    final Bitmap loaded = b;
                    final String failure = error;
                    BA.handler.post(new Runnable() {
                        public void run() {
                            if (loaded != null)
                                memory.put(url, loaded);
                            if (latest.get(ImageView) != RequestBuilder.this)
                                return;
                            if (loaded != null)
                                show(ImageView, loaded);
                            else
                                BA.LogError("Image not loaded: " + url + ": " + failure);
                        }
                    });
                }
            });
        }

        private void show(ImageView iv, Bitmap b) {
            latest.remove(iv);
            Transformations t = options == null ? null : options.transform;
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            int w = iv.getWidth() > 0 ? iv.getWidth() : lp != null ? lp.width : 0;
            int h = iv.getHeight() > 0 ? iv.getHeight() : lp != null ? lp.height : 0;
            iv.setImageBitmap(t == null ? b : t.apply(b, w, h));
        }

        private static Bitmap download(String url) throws IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(15000);
            try {
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
                    throw new IOException("HTTP " + c.getResponseCode());
                InputStream in = c.getInputStream();
                Bitmap b = BitmapFactory.decodeStream(in);
                in.close();
                if (b == null)
                    throw new IOException("not an image");
                return b;
            } finally {
                c.disconnect();
            }
        }
    }
}
