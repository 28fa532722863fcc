/*
 * Stand-in for xUtils' HttpUtils (xUtils 2 is not served by any registry): downloads for real
 * with the JDK's HttpURLConnection on a background thread, resuming a partly downloaded file
 * when asked and taking the server's file name when asked, and reports progress, success or
 * failure to the callback on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing, while xUtils' download returns an HttpHandler through which the request can
     * be cancelled. Each call here starts its own thread.
     */
    public void download(final String url, final String target, final boolean autoResume, final boolean autoRename,
                        final RequestCallBack<File> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = fetch(url, new File(target), autoResume, autoRename, callBack);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<File>(file));
                        }
                    });
                } catch (final HttpException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        }, "HttpUtils-download").start();
    }

    private File fetch(String url, File file, boolean autoResume, boolean autoRename,
                       final RequestCallBack<File> callBack) throws HttpException {
        HttpURLConnection conn = null;
        try {
            long have = autoResume && file.isFile() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416) {
                return file; // the file is already whole
            }
            if (code >= 300) {
                throw new HttpException("HTTP " + code + " " + conn.getResponseMessage(), null);
            }
            boolean append = code == 206;
            if (autoRename) {
                String disposition = conn.getHeaderField("Content-Disposition");
                int at = disposition == null ? -1 : disposition.indexOf("filename=");
                if (at >= 0) {
                    String name = disposition.substring(at + 9).replace("\"", "").trim();
                    File renamed = new File(file.getParentFile(), new File(name).getName());
                    if (!renamed.equals(file)) {
                        append = false;
                        file = renamed;
                    }
                }
            }
            final long start = append ? have : 0;
            final long total = conn.getContentLength() < 0 ? -1 : start + conn.getContentLength();
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buf = new byte[8192];
                long done = start;
                long reported = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (done - reported >= 64 * 1024 || done == total) {
                        reported = done;
                        final long current = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onLoading(total, current, false);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            return file;
        } catch (IOException e) {
            throw new HttpException(e.toString(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
