/*
 * Collects form fields in insertion order through Uri.Builder, which percent-encodes each key and
 * value.
 */
package unnamed;

import android.net.Uri;

/** The fields of a form POST. */
public final class RequestParams {
    private final Uri.Builder form = new Uri.Builder();

    public void put(String key, String value) {
        form.appendQueryParameter(key, value);
    }

    /** The fields, URL-encoded as a form body. */
    @Override
    public String toString() {
        String query = form.build().getEncodedQuery();
        // With no fields the encoded query is null, so the body is empty.
        return query == null ? "" : query;
    }
}
