/*
 * Tries the sessions in list order, removing each from the list, until one is ready. Each attempt
 * sets the executor's context as the activity, configures the adapter, and waits up to 60 s on the
 * fetch future. A failed attempt cancels the adapter, records a timeout error if none was set,
 * then logs and reports. The first ready session is reported and returned, or null once the list
 * is empty.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WaterfallStrategy implements MediationStrategy
{
	private static Integer timeoutMs = 60000;
	
	public final String getName()
	{
		return "waterfall";
	}
	
	public final MediationSession fetch(Context context, LinkedList<MediationSession> search)
	{
		MediationSession returnSession = null;
		
		while(true)
		{
			// no session left that could be fetched
			if(search.isEmpty())
			{
				returnSession = null;
				break;
			}
			
			returnSession = search.remove();
			
			if(returnSession != null)
			{
				// Holds the session's monitor for the whole attempt, including the wait on the
				// future.
				synchronized(returnSession)
				{
					AdLog.log("(WATERFALL) Attempting fetch from %s...",
							returnSession.adapter.getMarketingName());
					
					Future myFuture = null;
					Exception exception = null;
					
					try
					{
						returnSession.setActivity(returnSession.request.executor.getContext());

						returnSession.adapter.configure(returnSession.activity);
					
						if(returnSession.adapter != null ? returnSession.adapter.doesPerSessionFetch() : true)
						{
							myFuture = returnSession.fetchAsync();
							// A timeout is caught and ignored, so control reaches the readiness
							// check in finally; a fetch that finished late can still win.
							myFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
						}
					} catch (TimeoutException timeoutException) {
						// the session may still have become ready; checked below
					} catch (Exception e) {
						exception = e;
						AdLog.log(exception);
					} finally {
						// cancel(true) interrupts the thread waiting in FetchCallable, which ends
						// its wait loop.
						if (myFuture != null && !myFuture.isDone()) myFuture.cancel(true);
						
						// This break inside finally leaves the while loop with the ready session.
						if (exception == null && returnSession.isReady()) {
							AdLog.log("(WATERFALL) Successful fetch from %s", returnSession.adapter.getMarketingName());
							// immediately breaking out of the while-loop
							break;
						}
						
						// if we reach here, we've failed and are iterating to the next 
						// session (if there is one), so handle failure cases here
						
						if(returnSession != null)
						{
							returnSession.cancel(CancelReason.FETCH_FAILED);
							
							// Example: a network that neither signals ready nor fails within 60 s
							// has no error, so it gets TIMEOUT.
							if(returnSession.error == null)
							{
								returnSession.errorType = ErrorCode.TIMEOUT;
								returnSession.setError(new Throwable("Network not ready in time or no ad."));
							}
							
							// Logging.
							try {
								AdLog.log("(WATERFALL) Error in fetch from %s: \"%s\" (%s)",
										returnSession.adapter.getMarketingName(),
										returnSession.error.toString(),
										returnSession.errorType.toString());
							} catch (Exception loggingError) {
								AdLog.log(loggingError);
							}
							
							if(returnSession.reportingEnabled) returnSession.report(context);
						}
					}
				}

			}
		}
		
		// report is one-shot per session, so this posts only for the session that won; the failed
		// ones were reported in the loop.
		if(returnSession != null && returnSession.reportingEnabled) returnSession.report(context);
		
		return returnSession;
	}
}
