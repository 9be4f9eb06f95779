/*
 * Shows a long toast on the owning listener's activity to announce that a fetch started;
 * FetchButtonListener posts it after each click.
 */
package unnamed;

import android.widget.Toast;

final class FetchToastRunnable implements Runnable {
    final FetchButtonListener owner;

    FetchToastRunnable(FetchButtonListener listener) {
        owner = listener;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.activity, "Fetching (may take up to 60 seconds)", Toast.LENGTH_LONG).show();
    }
}
