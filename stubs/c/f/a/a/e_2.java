package c.f.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Stand-in for the weather library's request: t(callback) sends an HTTP GET with the options as
 * query parameters on a background thread and hands the status and body to the callback on the
 * main thread (or the I/O failure).
 */
public class e_2 {
    private final String url;

    e_2(String endpoint, Map<String, String> options) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> option : options.entrySet()) {
                query.append(query.length() == 0 ? '?' : '&')
                        .append(URLEncoder.encode(option.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(option.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        this.url = endpoint + query;
    }

    public void t(a_2 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                        in.close();
                    }
                    main.post(() -> callback.b(code, body.toString()));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                main.post(() -> callback.a(e));
            }
        }).start();
    }
}
