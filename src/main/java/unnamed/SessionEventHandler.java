/*
 * Turns adapter events into session state, status listener calls and reporting posts. onReady and
 * onError wake the fetch wait through the session's lock. onError, onClose and onDismiss all end
 * in dismiss. Impression and completion each fire at most once per session through their sent
 * flags, while every click is forwarded and posted.
 */
package unnamed;

import android.app.Activity;

public final class SessionEventHandler implements SessionEvents
{
	final MediationSession session;
	
	public SessionEventHandler(MediationSession session)
	{
		this.session = session;
	}

	public final void onReady()
	{
		// ready is set before the notify so the woken FetchCallable finds isReady true.
		this.session.ready = true;
		synchronized(this.session.lock) {
			this.session.lock.notify();
		}
	}
	
	public final void onError(ErrorCode errorType, Throwable error)
	{
        // errorType is stored before setError wakes the fetch wait, so both are in place when the
        // wait ends.
        session.errorType = errorType;
		session.setError(error);

        session.dismiss();
	}
	
	public final void onDismiss() {
        this.session.dismiss();
	}
	
	public final void onImpression() {
        // shown is set on every impression, ahead of the once-only check; dismiss reads it to
        // decide whether to send onHide.
        this.session.shown = true;
		if(!this.session.impressionSent) {

            this.session.impressionSent = true;

            Activity context = this.session.activity;

            if(this.session.reportingEnabled) {

                final RequestParams params = ReportParams.create(this.session);
                HttpClient.post(context, "https://med.mediation.example/impression", params, new ImpressionCallback());

            }

            this.session.request.executor.getListener(this.session.request.requestType.adUnit).onShow(this.session.request.requestType.getTag());
		}
	}
	
	public final void onClose() {
		// finished is set first so that dismiss sends onHide.
		this.session.finished = true;
		this.session.dismiss();
	}
	
	public final void onClick()
	{
		this.session.request.executor.getListener(this.session.request.requestType.adUnit).onClick(this.session.request.requestType.getTag());
		
		if(this.session.reportingEnabled) {
            Activity context = this.session.activity;

            if(this.session.reportingEnabled) {

                final RequestParams params = ReportParams.create(this.session);
                HttpClient.post(context, "https://med.mediation.example/click", params, new ClickCallback());

            }
		}
	}

	public final void onComplete(Boolean complete)
	{

		if(!this.session.completeSent) {
			this.session.completeSent = true;
			
			if(this.session.reportingEnabled) {
				
				Activity context = this.session.activity;

				if(this.session.reportingEnabled) {

					final RequestParams params = ReportParams.create(this.session);
					
			        // Success
					if(complete) {
						params.put("complete", "1");
					} else {
						params.put("complete", "0");
					}
					
			        HttpClient.post(context, "https://med.mediation.example/complete", params, new CompleteCallback());
			
			    }
				
			}
			
			// send complete to developer here
			if (complete) {
				this.session.request.executor.getCompletionListener().onComplete(this.session.request.requestType.getTag());
			} else {
				
				this.session.request.executor.getCompletionListener().onIncomplete(this.session.request.requestType.getTag());
			}

        }
	}
	
}
