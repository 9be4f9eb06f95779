/*
 * Called once a result is ready; the call carries no data.
 */
package unnamed;

public interface WheelResultCallback {
    void onResult();
}
