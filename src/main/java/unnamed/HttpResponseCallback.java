/*
 * The raw interface that HttpClient calls on its worker thread; HttpCallback builds JSON handling
 * on top of it.
 */
package unnamed;

import org.apache.http.Header;

/** What HttpClient answers: a 2xx answer, or the failure (status 0 when no answer came). */
public abstract class HttpResponseCallback {
    public abstract void onSuccess(int statusCode, Header[] headers, byte[] content);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error);
}
