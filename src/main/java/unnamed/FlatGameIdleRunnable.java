/*
 * A Runnable tied to a FlatGameActivity whose run method does nothing, so running it has no
 * effect.
 */
package unnamed;

import com.influencie.MyPayTube.game.FlatGameActivity;

public final class FlatGameIdleRunnable implements Runnable {
    final FlatGameActivity activity;

    public FlatGameIdleRunnable(FlatGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
    }
}
