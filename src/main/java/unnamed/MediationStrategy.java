/*
 * Strategy contract: fetch picks one session from a list of candidates.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;

public interface MediationStrategy {
	
	String getName();
	MediationSession fetch(Context context, LinkedList<MediationSession> sessionList);

}
