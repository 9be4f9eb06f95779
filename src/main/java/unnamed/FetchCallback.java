/*
 * Handles the HTTP response of a mediation request. On success it asks the manager to build a
 * session from the JSON and passes the result to the request's fetch listener. On any transport or
 * HTTP failure it tells the ad unit's status listener that the fetch failed. It then gives the
 * fetch listener a null session with the error.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

final class FetchCallback extends HttpCallback {

    final MediationManager owner;
    final Context context;
    final MediationRequest request;

    FetchCallback(MediationManager fetcher, Context context, MediationRequest request) {
        this.owner = fetcher;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        // Both start null so the finally block can tell which path ran. If the build throws, the
        // fetch listener gets a null session together with that exception.
        MediationSession session = null;
        Exception error = null;

        try {
            session = owner.buildSession(context, request, response);
        } catch (Exception exception) {
            error = exception;
            AdLog.log(error);
        } finally {

            if (error == null) {
                if (request.listener != null) request.listener.onFetchResult(session, error);

            } else {
                AdLog.log("(MEDIATOR) Error: %s", error.getMessage());
                // Only the failure branch notifies the status listener; a successful build reports
                // solely through the fetch listener.
                owner.provider.getListener(request.requestType.adUnit).onFailedToFetch(request.requestType.getTag());
                if (request.listener != null) request.listener.onFetchResult(session, error);

            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        reportFailure(error);
    }

    @Override
    public final void onHttpFailure(int statusCode, Throwable error) {
        reportFailure(error);
    }

    @Override
    public final void onHttpError(int responseCode, Throwable exception) {
        reportFailure(exception);
    }

    /**
     * All three failure callbacks end here, and the status or response code is dropped.
     */
    private void reportFailure(Throwable error) {
        AdLog.log("(MEDIATOR) -> HTTP Failure: %s", error);

        owner.provider.getListener(request.requestType.adUnit).onFailedToFetch(request.requestType.getTag());
        if (request.listener != null) request.listener.onFetchResult(null, error);
    }
}
