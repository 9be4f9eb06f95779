/*
 * Starts a Heyzap ad fetch for the format chosen in a RadioGroup, then shows a toast. It uses the
 * checked radio button's label, AdConstants.DEFAULT_TAG and the shared
 * MediationTestActivity.manager. It mirrors DisplayButtonListener but calls fetch instead of
 * display.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.MediationTestActivity;
import com.heyzap.sdk.ads.VideoAd;

public final class FetchButtonListener implements View.OnClickListener {
    final MediationTestActivity activity;
    final RadioGroup group;

    public FetchButtonListener(MediationTestActivity activity, RadioGroup adSelector) {
        this.activity = activity;
        group = adSelector;
    }

    @Override
    public final void onClick(View v) {
        TextView checkedButton = activity.findViewById(group.getCheckedRadioButtonId());
        String adType = checkedButton.getText().toString();

        if (adType.equals("Interstitial")) {
            InterstitialAd.fetch(AdConstants.DEFAULT_TAG, MediationTestActivity.manager);
        } else if (adType.equals("Rewarded Video")) {
            IncentivizedAd.fetch(AdConstants.DEFAULT_TAG, MediationTestActivity.manager);
        } else if (adType.equals("Video")) {
            VideoAd.fetch(AdConstants.DEFAULT_TAG, MediationTestActivity.manager);
        }

        // The toast is queued on every click, even when the label matched no format and nothing
        // was fetched.
        activity.runOnUiThread(new FetchToastRunnable(this));
    }
}
