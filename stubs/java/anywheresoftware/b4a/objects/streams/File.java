// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.streams.File): files by folder and name. The folder
// DirAssets ("AssetsDir") is the app's assets, read-only, names looked up as given and then lower-case as B4A stores them.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String Combine(String Dir, String FileName) {
        return new java.io.File(Dir, FileName).toString();
    }

    public static boolean Exists(String Dir, String FileName) throws IOException {
        if (Dir.equals(getDirAssets())) {
            try {
                openInput(Dir, FileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(Dir, FileName).exists();
    }

    public static boolean Delete(String Dir, String FileName) {
        return new java.io.File(Dir, FileName).delete();
    }

    public static String ReadString(String Dir, String FileName) throws IOException {
        InputStream in = openInput(Dir, FileName);
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void WriteString(String Dir, String FileName, String Text) throws IOException {
        OutputStream out = openOutput(Dir, FileName);
        try {
            out.write(Text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /** Each line of the file is a String item. */
    public static List ReadList(String Dir, String FileName) throws IOException {
        List l = new List();
        l.Initialize();
        BufferedReader r = new BufferedReader(new InputStreamReader(openInput(Dir, FileName), StandardCharsets.UTF_8));
        try {
            for (String line = r.readLine(); line != null; line = r.readLine())
                l.Add(line);
        } finally {
            r.close();
        }
        return l;
    }

    /** Writes each item as a line. */
    public static void WriteList(String Dir, String FileName, List List) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < List.getSize(); i++)
            sb.append(List.Get(i)).append('\n');
        WriteString(Dir, FileName, sb.toString());
    }

    /**
     * Copies a file on another thread; returns the object that then raises complete(Success) through ba
     * (Wait For ("complete") with it as the sender).
     */
    public static Object CopyAsync(final BA ba, final String DirSource, final String FileSource, final String DirTarget,
                                   final String FileTarget) throws IOException {
        final Object sender = new Object();
        new Thread(new Runnable() {
            public void run() {
                boolean success;
                try {
                    InputStream in = openInput(DirSource, FileSource);
                    try {
                        OutputStream out = openOutput(DirTarget, FileTarget);
                        try {
                            in.transferTo(out);
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                    success = true;
                } catch (Exception e) {
                    BA.LogError("CopyAsync: " + e);
                    success = false;
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, "complete", true, new Object[]{success});
            }
        }).start();
        return sender;
    }

    private static InputStream openInput(String Dir, String FileName) throws IOException {
        if (!Dir.equals(getDirAssets()))
            return new FileInputStream(new java.io.File(Dir, FileName));
        AssetManager assets = BA.applicationContext.getAssets();
        try {
            return assets.open(FileName);
        } catch (IOException e) {
            if (FileName.equals(FileName.toLowerCase(BA.cul)))
                throw e;
            return assets.open(FileName.toLowerCase(BA.cul));
        }
    }

    private static OutputStream openOutput(String Dir, String FileName) throws IOException {
        if (Dir.equals(getDirAssets()))
            throw new IOException("DirAssets is read-only: " + FileName);
        return new FileOutputStream(new java.io.File(Dir, FileName));
    }
}
