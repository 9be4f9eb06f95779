/*
 * Displays a Heyzap ad of the format chosen in a RadioGroup when the button is clicked. The
 * checked radio button's label selects interstitial, rewarded video or video. Each display uses
 * the activity, AdConstants.DEFAULT_TAG and the shared MediationTestActivity.manager.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.MediationTestActivity;
import com.heyzap.sdk.ads.VideoAd;

public final class DisplayButtonListener implements View.OnClickListener {
    final MediationTestActivity activity;
    final RadioGroup group;

    public DisplayButtonListener(MediationTestActivity activity, RadioGroup adSelector) {
        this.activity = activity;
        group = adSelector;
    }

    @Override
    public final void onClick(View v) {
        TextView checkedButton = activity.findViewById(group.getCheckedRadioButtonId());
        String adType = checkedButton.getText().toString();
        // Labels must match exactly, including case; any other label displays nothing.
        if (adType.equals("Interstitial")) {
            InterstitialAd.display(activity, AdConstants.DEFAULT_TAG, MediationTestActivity.manager);
        } else if (adType.equals("Rewarded Video")) {
            IncentivizedAd.display(activity, AdConstants.DEFAULT_TAG, MediationTestActivity.manager);
        } else if (adType.equals("Video")) {
            VideoAd.display(activity, AdConstants.DEFAULT_TAG, MediationTestActivity.manager);
        }
    }
}
