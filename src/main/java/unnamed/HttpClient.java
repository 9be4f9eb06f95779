/*
 * Sends form POSTs to the mediation server. post queues the request on a shared pool of daemon
 * worker threads. send then opens the connection, writes the encoded fields, reads the status,
 * body and headers, and calls exactly one of the callback's two methods on that worker thread.
 * Transport errors give status 0 with no headers or body; any status outside 200–299 gives a
 * failure that keeps the headers and body.
 */
package unnamed;

import android.content.Context;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Form POSTs to the mediation server, each sent on a worker thread that then answers the callback.
 * The system property mediation.server (e.g. http://127.0.0.1:8099) replaces the server's origin.
 */
public final class HttpClient {
    static final String ORIGIN = "https://med.mediation.example";
    private static final ExecutorService workers = Executors.newCachedThreadPool(ExecutorProvider.DAEMON);

    public static void post(Context context, String url, RequestParams params, HttpResponseCallback callback) {
        workers.execute(() -> send(url, params, callback));
    }

    private static void send(String url, RequestParams params, HttpResponseCallback callback) {
        // Every occurrence of ORIGIN in the url is replaced by the property's value, so tests can
        // point all requests at a local server.
        String server = System.getProperty("mediation.server");
        if (server != null) url = url.replace(ORIGIN, server);
        int status;
        byte[] body;
        List<Header> headers = new ArrayList<Header>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts are in milliseconds: 10 s to connect and 30 s for each read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(params.toString().getBytes(StandardCharsets.UTF_8));
            status = connection.getResponseCode();
            // For 4xx and 5xx answers the body comes from the error stream, which may be null;
            // that case becomes the empty array below.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? new byte[0] : in.readAllBytes();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The status line comes under a null key.
                if (field.getKey() == null) continue;
                for (String value : field.getValue()) headers.add(new BasicHeader(field.getKey(), value));
            }
        } catch (IOException e) {
            callback.onFailure(0, null, null, e);
            return;
        }
        Header[] headerArray = headers.toArray(new Header[0]);
        // For example, 204 / 100 is 2, a success; 404 / 100 is 4, a failure carrying an
        // IOException that names the status and the url.
        if (status / 100 == 2) {
            callback.onSuccess(status, headerArray, body);
        } else {
            callback.onFailure(status, headerArray, body, new IOException("HTTP " + status + " from " + url));
        }
    }
}
