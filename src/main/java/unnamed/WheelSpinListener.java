/*
 * Tracks whether the slot wheels of a FlatGameActivity are spinning. Each start sets the flag true
 * and each stop sets it false.
 */
package unnamed;

import com.influencie.MyPayTube.R;
import com.influencie.MyPayTube.game.FlatGameActivity;
import com.influencie.MyPayTube.wheel.WheelView;

public final class WheelSpinListener implements WheelStateListener {
    final FlatGameActivity activity;

    public WheelSpinListener(FlatGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        FlatGameActivity.setSpinning(activity, true);
    }

    @Override
    public final void onStop(WheelView view) {
        FlatGameActivity.setSpinning(activity, false);
        // Only the wheel with id slot_3 triggers onSpinStopped, so stops of other wheels only
        // clear the flag.
        if (view.getId() == R.id.slot_3) {
            FlatGameActivity.onSpinStopped(activity);
        }
    }
}
