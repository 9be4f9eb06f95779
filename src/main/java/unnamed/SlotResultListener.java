/*
 * Forwards a wheel result callback to the static FlatGameActivity.handleSlotResult for the bound
 * activity.
 */
package unnamed;

import com.influencie.MyPayTube.game.FlatGameActivity;

public final class SlotResultListener implements WheelResultCallback {
    final FlatGameActivity activity;

    public SlotResultListener(FlatGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult() {
        FlatGameActivity.handleSlotResult(activity);
    }
}
