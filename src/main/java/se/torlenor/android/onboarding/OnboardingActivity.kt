/*
 * Screen that shows the onboarding layout through data binding. It is opened with the Intent that
 * getIntent builds.
 */
package se.torlenor.android.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.databinding.ActivityOnboardingBinding

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<ActivityOnboardingBinding>(this, R.layout.activity_onboarding)

    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
