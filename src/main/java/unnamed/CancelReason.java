/*
 * Plain int codes rather than an enum, passed around as ints.
 */
package unnamed;

/** Why a session tells its adapter to cancel. */
public final class CancelReason {
    public static final int FETCH_FAILED = 1;
    public static final int DISMISS = 2;
}
