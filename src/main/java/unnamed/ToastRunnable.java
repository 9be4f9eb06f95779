/*
 * Shows a long toast with the message on the listener's activity; ToastStatusListener posts it
 * through runOnUiThread, so it runs on the UI thread.
 */
package unnamed;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final ToastStatusListener listener;
    final String message;

    ToastRunnable(ToastStatusListener listener, String msg) {
        this.listener = listener;
        this.message = msg;

    }

    public final void run() {
        Toast.makeText(this.listener.activity, this.message, Toast.LENGTH_LONG).show();
    }
}
