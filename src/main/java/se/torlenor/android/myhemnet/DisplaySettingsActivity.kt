/*
 * Shows a Compose settings screen with a dark-mode control under a top bar whose navigation action
 * closes the activity. The injected DisplayConfiguration supplies the current dark-mode setting
 * and takes each change, which is stored and then applied at once. Phones are locked to portrait,
 * and tablets keep free rotation. createIntent builds the explicit intent used to start this
 * screen.
 */
package se.torlenor.android.myhemnet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.DisplayConfiguration
import se.torlenor.android.ui.components.settings.DisplaySettingsCompose
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.theme.TorlenorApp3
import unnamed.BaseActivity

@AndroidEntryPoint
class DisplaySettingsActivity : BaseActivity() {

    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContent {
            TorlenorApp3 {
                // The Scaffold's inner padding is passed to the Column so the settings are laid
                // out below the top bar.
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(title = stringResource(id = R.string.settings), navigationIcon = { finish() })
                    },
                    containerColor = MaterialTheme.colorScheme.background,
                ) { padding ->
                    Column(
                        modifier = Modifier
                            .padding(padding)
                    ) {
                        // The current value is read from displayConfiguration when the content is
                        // composed, and the lambda gets each newly chosen value.
                        DisplaySettingsCompose(displayConfiguration.darkModeSetting) {
                            displayConfiguration.darkModeSetting = it
                            // The setting is stored before this call, so applyDisplaySetting runs
                            // while the configuration already holds the new value.
                            displayConfiguration.applyDisplaySetting()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras because the screen reads all its state from the injected
         * configuration.
         */
        fun createIntent(context: Context) = Intent(context, DisplaySettingsActivity::class.java)
    }
}
