/*
 * Hears a wheel start and stop; onStop hands over the WheelView that stopped.
 */
package unnamed;

import com.influencie.MyPayTube.wheel.WheelView;

public interface WheelStateListener {
    void onStart();
    void onStop(WheelView wheel);
}
