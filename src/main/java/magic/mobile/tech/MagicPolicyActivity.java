/*
 * Decides on each start whether the policy screen is needed. While the stored FIRST_TIME_OPEN flag
 * reads true, which is also its value when nothing is stored, the policy layout is inflated and
 * the screen waits for the agree button. Otherwise y() runs at once and no layout is set.
 */
package magic.mobile.tech;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.PolicyAcceptClickListener;

/**
 * First screen: on the first run it shows the privacy policy with an agree button; afterwards
 * (pref FIRST_TIME_OPEN cleared by PolicyAcceptClickListener) it goes on at once through y().
 */
public class MagicPolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.getBoolean(this, "FIRST_TIME_OPEN", true)) {
            y();
            // Returning here skips setContentView, so on later runs this activity never inflates a
            // layout.
            return;
        }
        setContentView(R.layout.act_policy);
        findViewById(R.id.policy_agree).setOnClickListener(new PolicyAcceptClickListener(this));
    }

    public void onPolicyAccepted() {
        y();
    }

    /**
     * Goes on to the app; the subclass names the next screen.
     */
    public void y() {
        // Unless overridden, moving on only closes this screen.
        finish();
    }
}
