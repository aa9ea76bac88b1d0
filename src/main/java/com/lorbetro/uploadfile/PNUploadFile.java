package com.lorbetro.uploadfile;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads one file as a multipart HTTP request on an AsyncTask. Results arrive as
 * eventName_onfileuploaded(response, tag) or eventName_onerror(message, tag).
 */
@BA.Author("Arman Sadeghi")
@BA.ShortName("PNUploadFile")
@BA.Version((float) 1.5)
//using AsyncTask for uploadfile operations
public class PNUploadFile {
    private BA ba;
    private String eventName;
    public static String ABOUT="نسخه 1.5 " + "\n"+
            " توسعه دهنده: آرمان صادقی "+ "\n"+
            " @SampleChannel";
    /**
     * initialize object
     * @param ba        // application context
     * @param eventName // event name
     */
    public void Initialize(final BA ba, final String eventName) {
        this.ba = ba;
        // Event names are built by appending lowercase suffixes, so this is stored lowercased and
        // trimmed.
        this.eventName = eventName.toLowerCase().trim();
    }

    /**
     * Only the most recently started task is kept. Earlier uploads keep running and cannot be
     * cancelled.
     */
    private UploadFileAsync task;

    /**
     * create a upload request and start process
     * @param strMethod     // POST (recommended) GET
     * @param strEncType    // multipart/form-data
     * @param strFilePath   // sample : /storage/emulated/0/DCIM/Camera/6248f87bee240de2e56e4ef88d512753_XL.jpg
     * @param strUrl        // target url on the server that receives the file
     * @param strParName    // parameter_name in a html input file (field name must be same as webpage)
     * @param strTag        // object tag (used for identification _onfileuploaded and _onerror events)
     */
    public void StartUpload(String strMethod, String strEncType, String strFilePath, String strUrl, String strParName, final Object strTag) {
        // A blank value or the literal text "null" falls back to POST. A Java null throws here
        // instead.
        final String strMethodFinal = (strMethod.trim().isEmpty() || strMethod.equals("null")) ? "POST" : strMethod;
        final String strEncTypeFinal = (strEncType.trim().isEmpty() || strEncType.equals("null")) ? "multipart/form-data" : strEncType;
        task = new UploadFileAsync();
        // strTag travels as params[5] and is returned with every event, so the caller can match
        // replies to requests.
        task.execute(strMethodFinal, strEncTypeFinal, strFilePath, strUrl, strParName, strTag);
    }

    /**
     * cancell current upload progress (if any)
     */
    public void CancellAll() {
        // cancel(true) may interrupt the worker thread. doInBackground never checks isCancelled.
        if(task!=null)
            task.cancel(true);
    }

    private class UploadFileAsync extends AsyncTask<Object, Void, String> {
        @Override
        protected void onPreExecute() {
            // before each execution
        }

        @Override
        protected String doInBackground(final Object... params) {
            try {
                // String concatenation turns a null parameter into the text "null".
                String strMethod = "" + params[0];
                String strEncType = "" + params[1];
                String strFilePath = "" + params[2];
                String strUrl = "" + params[3];
                String strParName = "" + params[4];
                // A missing path or a directory takes the else branch and raises _onerror.
                File selectedFile = new File(strFilePath);
                // check if the file exists
                if (selectedFile.isFile()) {
                    try {
                        // request some varrible for uploading to server
                        DataOutputStream dos;
                        String lineEnd = "\r\n";
                        String twoHyphens = "--";
                        // multipart boundary
                        String boundary = "*****";
                        int bytesRead, bytesAvailable;
                        // Chunks are at most 1 MiB (1,048,576 bytes). A 2.5 MiB file is sent as 1
                        // MiB, 1 MiB, then 0.5 MiB.
                        int minSize = 1 * 1024 * 1024;
                        int bufferSize = minSize;
                        byte[] buffer;
                        // set up file
                        FileInputStream fileInputStream = new FileInputStream(selectedFile);
                        // url target at server for receiving uploaded files
                        URL url = new URL(strUrl);

                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.setDoOutput(true);
                        connection.setUseCaches(false);
                        connection.setRequestMethod(strMethod);
                        connection.setRequestProperty("Connection", "Keep-Alive");
                        connection.setRequestProperty("ENCTYPE", strEncType);
                        connection.setRequestProperty("Content-Type", strEncType + ";boundary=" + boundary);
                        connection.setRequestProperty(strParName, strFilePath);
                        // write file to server
                        dos = new DataOutputStream(connection.getOutputStream());
                        // The part opens with "--*****", then a Content-Disposition line and a
                        // blank line, and only then the file bytes.
                        dos.writeBytes(twoHyphens + boundary + lineEnd);
                        dos.writeBytes(
                                "Content-Disposition: form-data; name=" + "\"" + strParName + "\"" +
                                        ";filename=\"" + strFilePath + "\"" + lineEnd);
                        dos.writeBytes(lineEnd);

                        bytesAvailable = fileInputStream.available();// get max size of file
                        bufferSize = Math.min(bytesAvailable, minSize);// compare maxsize and minsize and choose min for using by buffer
                        buffer = new byte[bufferSize];
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                        // When available() reaches 0, bufferSize becomes 0 and read returns 0,
                        // which ends the loop.
                        while (bytesRead > 0) {
                            dos.write(buffer, 0, bufferSize);
                            bytesAvailable = fileInputStream.available();// get max size of file
                            bufferSize = Math.min(bytesAvailable, minSize);// compare maxsize and minsize and choose min for using by buffer
                            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                        }
                        // The closing delimiter adds trailing hyphens: "--*****--".
                        dos.writeBytes(lineEnd);
                        dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                        // Sends the request and blocks until the server replies.
                        int serverResponseCode = connection.getResponseCode();
                        // receive the result of uploading from server as string
                        if (serverResponseCode == 200) {
                            InputStream inputStream = connection.getInputStream();
                            InputStreamReader isr = new InputStreamReader(inputStream, "UTF-8");
                            BufferedReader reader = new BufferedReader(isr);
                            String line = "";
                            StringBuilder sb = new StringBuilder();
                            while ((line = reader.readLine()) != null) {
                                // readLine strips line breaks, so a multi-line response arrives
                                // joined with no separators.
                                sb.append(line);
                            }
                            final String serverResponses = sb.toString();

                            //can't edit UI in another thread ? okay, we do event in main thread
                            Handler mainHandler = new Handler(ba.applicationContext.getMainLooper());
                            Runnable myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        //raise event
                                        //_onfileuploaded (in main thread)
                                        ba.raiseEventFromDifferentThread(null, null, 1, eventName + "_onfileuploaded", false, new Object[]{serverResponses, params[5]});
                                    }
                                    catch (Exception ex) {
                                        //sub not defined, ignore
                                    }
                                }
                            };
                            mainHandler.post(myRunnable);

                        } else {

                            Handler mainHandler = new Handler(ba.applicationContext.getMainLooper());
                            Runnable myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ba.raiseEventFromDifferentThread(null, null, 1, eventName + "_onerror", false, new Object[]{"404 Not Found", params[5]});
                                    }
                                    catch (Exception ex) {
                                        //sub not defined, ignore
                                    }
                                }
                            };
                            mainHandler.post(myRunnable);


                        }
                        fileInputStream.close();
                        dos.flush();
                        dos.close();
                    } catch (final Exception ex) {
                        // Any failure opening, writing or reading the connection is reported with
                        // its stack trace.
                        Handler mainHandler = new Handler(ba.applicationContext.getMainLooper());
                        Runnable myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ba.raiseEventFromDifferentThread(null, null, 1, eventName + "_onerror", false, new Object[]{Log.getStackTraceString(ex), params[5]});
                                }
                                catch (Exception ex) {
                                    //sub not defined, ignore
                                }
                            }
                        };
                        mainHandler.post(myRunnable);
                        //log the error
                        BA.LogError("PNUploadFile - ERROR02: " + Log.getStackTraceString(ex));
                        ex.printStackTrace();
                    }

                } else {

                    Handler mainHandler = new Handler(ba.applicationContext.getMainLooper());
                    Runnable myRunnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ba.raiseEventFromDifferentThread(null, null, 1, eventName + "_onerror", false, new Object[]{"مسیر فایل اشتباه است", params[5]});
                            }
                            catch (Exception ex) {
                                //sub not defined, ignore
                            }
                        }
                    };
                    mainHandler.post(myRunnable);
                    //log the error
                    BA.LogError("PNUploadFile-ERROR01: " + " مسیر فایل اشتباه است!");
                }

            } catch (final Exception ex) {
                // Catches failures from outside the inner block as well, so an error event is
                // still raised.
                Handler mainHandler = new Handler(ba.applicationContext.getMainLooper());
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ba.raiseEventFromDifferentThread(null, null, 1, eventName + "_onerror", false, new Object[]{Log.getStackTraceString(ex), params[5]});
                        }
                        catch (Exception ex) {
                            //sub not defined, ignore
                        }
                    }
                };
                mainHandler.post(myRunnable);
                //log the error
                BA.Log("error: " + Log.getStackTraceString(ex));
                ex.printStackTrace();
            }
            // The result is unused, since onPostExecute does nothing.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // runs in UI thread, after the doInBackground()
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            // runs in UI thread, when publishProgress() is called
        }
    }
}
