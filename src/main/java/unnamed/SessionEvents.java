/*
 * Lifecycle events reported for a session; SessionEventHandler implements them.
 */
package unnamed;

public interface SessionEvents
{
	void onReady();
	void onError(ErrorCode type, Throwable throwable);
	void onDismiss();
	void onClose();
	void onComplete(Boolean result);
	void onImpression();
	void onClick();
}
