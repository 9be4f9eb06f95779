/*
 * Receives the outcome of a fetch; MediationManager implements it to pool ready sessions.
 */
package unnamed;

public interface FetchListener {
    /** The ready session, or null with the error. */
    void onFetchResult(MediationSession session, Throwable error);
}
