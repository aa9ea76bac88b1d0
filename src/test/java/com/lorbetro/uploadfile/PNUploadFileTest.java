package com.lorbetro.uploadfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PNUploadFileTest {
    static String message;
    static Object tag;

    public static void _pnupload_onfileuploaded(String serverMessage, Object t) {
        message = serverMessage;
        tag = t;
    }

    @Test
    public void theFileReachesTheServerWholeAndItsAnswerIsRaised() throws Exception {
        // 300000 bytes, far more than one buffer, filled with (byte) (i * 31) so a dropped or
        // reordered chunk changes the bytes.
        byte[] image = new byte[300_000];
        for (int i = 0; i < image.length; i++)
            image[i] = (byte) (i * 31);
        File f = File.createTempFile("upload", ".jpg");
        Files.write(f.toPath(), image);
        byte[][] received = new byte[1][];
        // Port 0 picks a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/up.php", ex -> {
            received[0] = ex.getRequestBody().readAllBytes();
            byte[] out = "uploaded".getBytes();
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        try {
            BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "t", "t");
            ba.loadHtSubs(PNUploadFileTest.class);
            PNUploadFile up = new PNUploadFile();
            up.Initialize(ba, "PNUpload");
            // The last argument, 1, is the tag handed back with the event.
            up.StartUpload("POST", "", f.getPath(), "http://127.0.0.1:" + server.getAddress().getPort() + "/up.php", "uploaded_file", 1);
            // Waits at most 500 x 10 ms = 5 s, idling the main looper so the event posted there
            // can run.
            for (int i = 0; i < 500 && message == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stopped in finally, so the port is freed even when the upload fails.
            server.stop(0);
        }
        assertEquals("uploaded", message);
        assertEquals(1, tag);
        // Expected head: boundary "*****", the full file path as filename, then a blank line
        // straight before the bytes.
        String head = "--*****\r\nContent-Disposition: form-data; name=\"uploaded_file\";filename=\"" + f.getPath() + "\"\r\n\r\n";
        // ISO-8859-1 maps each byte to one char, so head.length() is also the byte offset of the
        // file data.
        String all = new String(received[0], StandardCharsets.ISO_8859_1);
        assertTrue(all.startsWith(head));
        assertTrue(all.endsWith("\r\n--*****--\r\n"));
        assertArrayEquals(image, Arrays.copyOfRange(received[0], head.length(), head.length() + image.length));
    }
}
