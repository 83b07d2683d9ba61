// Stand-in for the HTTP request library's request and its GET builder:
// getAsString(listener) runs the GET on a background thread and answers on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends through HttpURLConnection on AsyncTask.THREAD_POOL_EXECUTOR rather than through the
 * library's OkHttp client and executors, and offers no tags or cancelling.
 */
public class ANRequest {
    private final String url;
    private final Map<String, String> headers;

    ANRequest(GetRequestBuilder builder) {
        url = builder.url;
        headers = new LinkedHashMap<>(builder.headers);
    }

    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * The priority is dropped, whereas in the library it orders the requests waiting on its
         * executor.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public GetRequestBuilder addHeaders(String header, String value) {
            headers.put(header, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public void getAsString(final StringRequestListener listener) {
        // On the shared background pool; the answer is posted to the main thread.
        android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            int code = 0;
            String body = null;
            ANError error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(encode(url)).openConnection();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                code = connection.getResponseCode();
                boolean ok = code >= 200 && code < 300;
                body = read(ok ? connection.getInputStream() : connection.getErrorStream());
                connection.disconnect();
                if (!ok) {
                    error = new ANError(code, body, null);
                }
            } catch (IOException e) {
                error = new ANError(code, body, e);
            }
            final String response = body;
            final ANError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure == null) {
                    listener.onResponse(response);
                } else {
                    listener.onError(failure);
                }
            });
        });
    }

    /** Percent-encodes (as UTF-8) the characters a URL may not hold raw, such as spaces and marks. */
    private static String encode(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c > 0x20 && c < 0x7f && "\"<>\\^`{|}".indexOf(c) < 0) {
                out.append((char) c);
            } else {
                out.append('%').append(String.format("%02X", c));
            }
        }
        return out.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
