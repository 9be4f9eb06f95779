/*
 * Turns HttpClient's raw answers into JSON callbacks. A 2xx body is parsed as UTF-8 JSON and
 * passed to onSuccess(JSONObject). A missing answer, a non-2xx status and an unparsable body each
 * reach their own hook, and both status hooks fall through to onFailure by default.
 */
package unnamed;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** An HttpResponseCallback for JSON answers. */
public abstract class HttpCallback extends HttpResponseCallback {
    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] content) {
        JSONObject response;
        try {
            // An empty body also fails to parse, so it ends in onHttpError.
            response = new JSONObject(new String(content, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            onHttpError(statusCode, e);
            return;
        }
        onSuccess(response);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
        // HttpClient reports status 0 when the connection itself failed, so no status hook applies
        // in that case.
        if (statusCode == 0) {
            onFailure(error);
        } else {
            onHttpFailure(statusCode, error);
        }
    }

    public abstract void onSuccess(JSONObject response);

    /** No answer came. */
    public abstract void onFailure(Throwable error);

    /** A non-2xx answer; a failure like any other unless overridden. */
    public void onHttpFailure(int statusCode, Throwable error) {
        onFailure(error);
    }

    /** A 2xx answer that is not JSON; a failure like any other unless overridden. */
    public void onHttpError(int statusCode, Throwable error) {
        onFailure(error);
    }
}
