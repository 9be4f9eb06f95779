/*
 * When run, hands the stored context and request to the request's own launcher, so a launch can be
 * queued as a Runnable.
 */
package unnamed;

import android.content.Context;

final class RequestRunnable implements Runnable {

    final MediationRequest request;
    final Context context;

    RequestRunnable(MediationRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    public final void run() {
        request.launcher.launch(context, request);
    }
}
