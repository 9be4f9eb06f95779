/*
 * Ties one network adapter to one request and tracks its lifecycle flags. fetchAsync submits a
 * FetchCallable to the request's executor, which waits on lock until onReady (via
 * SessionEventHandler) or setError notifies it. show configures the adapter and posts the display
 * to the main thread. dismiss removes the session from the executor's sessions, sends one hide,
 * and cancels tracked tasks and the adapter. report posts one outcome report per session, guarded
 * by reportLock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class MediationSession
{
	/**
	 * Wait slice for FetchCallable: each wait on lock lasts at most 250 ms before the ready and
	 * error checks run again, so a missed notify delays the loop by at most this long.
	 */
	static Integer waitIntervalMs = 250;
    public NetworkAdapter adapter;
    public Activity activity;
    public int state = AdConstants.DEFAULT_STATE;
    Boolean hidden = false;
    public ErrorCode errorType = null;
    public Throwable error = null;
    public String networkName;
    public String networkId;
    public String networkKey;
    public Integer priority;
    public Boolean reportingEnabled = true;
    public SessionEventHandler listener;
    public MediationRequest request;
    public TaskTracker tracker;

    private Boolean reported = false;
    private Boolean stopped = false;
    Boolean impressionSent = false;
    Boolean completeSent = false;
    Boolean ready = false;
    Boolean finished = false;
    private Boolean hideSent = false;
    Boolean shown = false;
    /**
     * Monitor shared with FetchCallable; setError and the ready handler notify on it to end the
     * fetch wait early.
     */
    final Object lock = new Object();
    private Object reportLock = new Object();

    public MediationSession(MediationRequest request, NetworkAdapter adapter)
    {
        this.init(request, adapter);
    }

    public MediationSession(String name, String id, String key, Integer priority, MediationRequest request, NetworkAdapter adapter)
    {
        this.networkName = name;
        this.networkId = id;
        this.networkKey = key;
        this.priority = priority;
        this.init(request, adapter);
    }

    private void init(MediationRequest request, NetworkAdapter adapter)
    {
        this.request = request;
        this.listener = new SessionEventHandler(this);
        this.tracker = new TaskTracker(this);
        this.adapter = adapter;
        // Registers this session with the adapter so adapter callbacks can reach it; both
        // constructors pass through here.
        this.adapter.setSession(this);
    }

	public final void setActivity(Activity newActivity)
	{
		activity = newActivity;
        // The adapter is told of the new activity too, but only when one is set.
        if(adapter != null) this.adapter.switchActivity(newActivity);
	}
	
	public final void show()
	{

		try {
			adapter.configure(activity);

		} catch (AdException e) {
			// If configure fails, nothing is posted and the status listener gets onFailedToShow
			// instead.
			AdLog.log(e);
			request.executor.getListener(request.requestType.adUnit).onFailedToShow(request.requestType.getTag());
			return;

        }

		// The adapter's show runs later on the main looper, after this method has returned.
		new Handler(Looper.getMainLooper()).post(new ShowRunnable(this));
		
	}
	
	public final Future fetchAsync() {

        Future myFuture = null;
        // Returns null when the adapter can't serve this ad unit, so a caller must check the
        // result.
        if (adapter.isAdUnitCapable(request.requestType.adUnit)) {
		    Callable<Boolean> fetchCallable = new FetchCallable(this);
		    FutureTask<Boolean> fetchTask = new FutureTask<Boolean>(fetchCallable);
		    ExecutorService pool = request.executor.getExecutor();

		    myFuture = pool.submit(fetchTask);
		    // Registered under key 4, the key that dismiss cancels.
		    tracker.add(4, myFuture);
        }

		return myFuture;
	}
	
	public final void cancel(int reason)
	{
		if(this.adapter != null) this.adapter.cancel(reason);
	}
	
	public final void report(Context context)
	{
        synchronized (this.reportLock) {
            // reported makes the report one-shot. The flag is set even when reportingEnabled is
            // false, so a later call never posts.
            if (!this.reported) {
                Throwable myError = error;
                if (reportingEnabled) {
                    RequestParams params = ReportParams.create(this);
                    // Example: with an error, the params get failure_reason from errorType and
                    // success=0; without one they get only success=1.
                    if (myError != null) params.put("failure_reason", this.errorType.toString());

                    // Success
                    if (myError != null) {
                        params.put("success", "0");
                    } else {
                        params.put("success", "1");
                    }

                    HttpClient.post(context, "https://med.mediation.example/fetch", params, new FetchReportCallback());

                }

                // Set the flag.
                this.reported = true;
            }
        }
	}

    public final Boolean isReady() {
        // Once onReady has set ready, the adapter isn't asked; otherwise the adapter's readiness
        // for the ad unit decides.
        if(this.ready) return true;
        return this.adapter.isReady(request.requestType.adUnit);
    }
	
	public final void dismiss() {
		
		request.executor.sessions.remove(this);
		
		// The condition reduces to finished or shown. hideSent keeps onHide to one call even when
		// dismiss runs more than once, as with onClose followed by onDismiss.
		if((this.finished || (this.shown && !this.finished))
			&& !this.hideSent) {
			this.hideSent = true;
			request.executor.getListener(request.requestType.adUnit).onHide(request.requestType.getTag());
		}
		
		// hidden marks the session so SessionPool.findMatching drops it on its next scan.
		this.hidden = true;

		this.tracker.cancel(4);
		
		// While feature flag 1 is off, a default-tag interstitial also cancels tracker key 8.
		if(!FeatureFlags.getInstance().isEnabled(1)) {
			if(request != null
					&& request.requestType.adUnit.equals(AdType.INTERSTITIAL)
					&& request.requestType.getTag().equals(AdConstants.DEFAULT_TAG)) {
				this.tracker.cancel(8);
			}
		}
		
		if(this.adapter != null) {
			this.adapter.cancel(CancelReason.DISMISS);
		}
	}
	
	public final void setError(Throwable newError) {
		// error is set before the notify so the woken fetch loop sees it and stops waiting.
		this.error = newError;
		synchronized(this.lock) {
			this.lock.notify();
		}
	}
	
	public final String toString() {
		if(this.adapter != null) {
		return String.format("Session<n:%s au:%s t:%s>", this.adapter.getCanonicalName(), this.request.requestType.adUnit.toString(), this.request.requestType.getTag());
		} else {
			return super.toString();
		}
	}
}
