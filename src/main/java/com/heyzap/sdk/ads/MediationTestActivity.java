/*
 * Debug screen for mediation. onCreate lists the network names and asks the server for their
 * statuses. makeSecondaryUI then swaps the list for one network's page, with its status line and
 * fetch and display buttons that act through the static manager.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.heyzap.sdk.mediation.testactivity.NetworkStatus;
import com.influencie.MyPayTube.R;

import java.util.Locale;
import java.util.Map;

import unnamed.AdType;
import unnamed.DisplayButtonListener;
import unnamed.FetchButtonListener;
import unnamed.HttpClient;
import unnamed.MediationManager;
import unnamed.NetworkItemClickListener;
import unnamed.NetworkNameList;
import unnamed.NetworkStatusHandler;
import unnamed.NetworkStatusMap;
import unnamed.RequestParams;
import unnamed.ToastStatusListener;

/** Lists the networks with their status on the mediation server, and fetches and shows each one's ads alone. */
public class MediationTestActivity extends Activity {
    /**
     * Indexed by NetworkStatus's remote status, so the order must stay no credentials, enabled,
     * disabled, unknown.
     */
    static final String[] STATUS = {"No credentials", "Enabled", "Disabled", "Unknown"};
    /** Keeps only the chosen network's sessions. */
    public static MediationManager manager;
    public Map<String, NetworkStatus> currentNetworks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentNetworks = new NetworkStatusMap(this);
        ArrayAdapter<String> names = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new NetworkNameList(this));
        ListView list = new ListView(this);
        list.setAdapter(names);
        list.setOnItemClickListener(new NetworkItemClickListener(this, names));
        setContentView(list);
        // The parameters are empty. Until the handler answers, a NetworkStatus that has not been
        // updated reads "Unknown", its default of 3.
        HttpClient.post(this, "https://med.mediation.example/status", new RequestParams(), new NetworkStatusHandler(this));
    }

    public void makeSecondaryUI(String displayName) {
        // Locale.US keeps the lowercasing the same on every device; for example "AdColony" becomes
        // "adcolony", the key looked up in currentNetworks.
        String network = displayName.toLowerCase(Locale.US);
        // Replaces the static manager on every call, so fetch and display act only for the network
        // chosen last.
        manager = new MediationManager(this, network);
        ToastStatusListener toasts = new ToastStatusListener(this);
        for (AdType type : AdType.values()) manager.provider.setListener(type, toasts);
        setContentView(R.layout.mediation_network);
        ((TextView) findViewById(R.id.network)).setText(displayName + ": " + STATUS[currentNetworks.get(network).getRemoteStatus()]);
        RadioGroup adTypes = findViewById(R.id.ad_types);
        findViewById(R.id.fetch).setOnClickListener(new FetchButtonListener(this, adTypes));
        findViewById(R.id.display).setOnClickListener(new DisplayButtonListener(this, adTypes));
    }
}
