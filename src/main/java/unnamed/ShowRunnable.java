/*
 * Posted to the main thread by MediationSession.show, it asks the adapter to show the ad. A false
 * result is reported to the status listener as onFailedToShow.
 */
package unnamed;

final class ShowRunnable implements Runnable {

    final MediationSession session;
    ShowRunnable(MediationSession session) {
        this.session = session;
    }

    public final void run() {
        if(!session.adapter.show(session.request.requestType.adUnit, session.activity)) {
            session.request.executor.getListener(session.request.requestType.adUnit).onFailedToShow(session.request.requestType.getTag());
        }
    }
}
