/*
 * Keeps sessions for reuse across requests. Every method is synchronized on the pool, so lookups
 * and changes don't interleave. Lookups filter by ad unit and resolved tag, and as a side effect
 * they prune hidden (dismissed) sessions.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionPool
{
	public ArrayList<MediationSession> sessions;

	public SessionPool()
	{
		sessions = new ArrayList<MediationSession>();
	}
	
	public synchronized final MediationSession acquire(AdType adUnit, String tag)
	{
		// Looks through all of the avaliable sessions to 
		// find one that matches adUnit and tag

		List<MediationSession> matching = this.findMatching(adUnit, tag);

        // Returns the earliest-added live match, or null when none matches.
        return(matching.size() > 0 ? matching.get(0) : null);
	}

	public synchronized final List<MediationSession> findMatching(AdType adUnit, String tag) {
        ArrayList<MediationSession> invalid = new ArrayList<MediationSession>();
        ArrayList<MediationSession> matching = new ArrayList<MediationSession>();

        for(MediationSession session : this.sessions) {
            if(session.hidden) {
                invalid.add(session);
                continue;
            }

            // The session's tag is resolved with getTag, so a session with a null tag matches a
            // lookup for the default tag.
            if(session.request.requestType.adUnit.equals(adUnit) && session.request.requestType.getTag().equals(tag)) {
                matching.add(session);
            }
        }

        // Hidden sessions are removed after the loop, because removing from the list while
        // iterating it would throw ConcurrentModificationException.
        for(MediationSession invalidSession : invalid) {
            this.sessions.remove(invalidSession);
        }

        return matching;
    }
	
	public synchronized final void add(MediationSession session)
	{
		// A null session is ignored rather than stored.
		if(session != null) {
            this.sessions.add(session);
        }
	}

	public synchronized final void remove(MediationSession session)
	{
		if(this.sessions.remove(session)) AdLog.log("(POOL) Removed session: %s", session);
	}
	
	public synchronized final void switchActivity(Activity activity)
	{
		// Point every pooled session at the new activity.
		
		final Iterator itr = this.sessions.iterator();
		
		while(itr.hasNext()) ((MediationSession)itr.next()).setActivity(activity);
	}

}
