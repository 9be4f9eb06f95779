/*
 * Holds the VungleAdapter for a Vungle EventListener; the constructor only stores that adapter.
 */
package unnamed;

import com.heyzap.sdk.mediation.adapter.VungleAdapter;
import com.vungle.publisher.EventListener;

public final class VungleEventListener implements EventListener {
    final VungleAdapter adapter;

    public VungleEventListener(VungleAdapter adapter) {
        this.adapter = adapter;
    }
}
