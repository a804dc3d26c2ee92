/*
 * Shows a one-slide intro for the broker profile feature using the AppIntro library. On creation
 * it records an analytics screen view and a Crashlytics log line. It also stores in shared
 * preferences that the intro has been seen.
 */
package se.torlenor.android.v2.brokerprofile.discovery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroCustomLayoutFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R

@AndroidEntryPoint
class BrokerProfileIntroActivity : AppIntro() {
    @Inject
    lateinit var introTracker: BrokerProfileDiscoveryTracker

    @Inject
    lateinit var settingsRepository: BrokerProfileIntroSettingsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setColorDoneText(ContextCompat.getColor(this, R.color.black))
        showStatusBar(true)
        setStatusBarColorRes(R.color.torlenor_g2)
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_broker_profile))
        introTracker.trackGaScreenView()
        FirebaseCrashlytics.getInstance().log("Broker Profile Intro was shown")
        // Marking the intro as seen here, and not only on Done, means it counts as seen even if
        // the user leaves without pressing Done.
        settingsRepository.brokerProfileSeen = true
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        // Repeats the write from onCreate; setting true a second time changes nothing.
        settingsRepository.brokerProfileSeen = true
        finish()
    }
}
