/*
 * Handles a tap on a row of the network list. It opens the test activity's secondary view for the
 * tapped network, using the string item the adapter holds at the clicked position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.heyzap.sdk.ads.MediationTestActivity;

public final class NetworkItemClickListener implements AdapterView.OnItemClickListener {

    final MediationTestActivity activity;
    final ArrayAdapter adapter;

    public NetworkItemClickListener(MediationTestActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        this.activity.makeSecondaryUI((String) this.adapter.getItem(position));
    }
}
