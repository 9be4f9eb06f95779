/*
 * Sends a prepared MediationRequest; MediationManager posts it to the mediation server.
 */
package unnamed;

import android.content.Context;

public interface RequestLauncher {
    void launch(Context context, MediationRequest request);
}
