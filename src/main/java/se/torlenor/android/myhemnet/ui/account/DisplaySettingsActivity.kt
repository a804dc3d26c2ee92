/*
 * Shows a settings screen where the user picks the dark-mode setting. Hilt supplies a
 * DisplayConfiguration; the Compose content shows its current darkModeSetting, and each choice is
 * written back to it and applied at once. On phones the screen is locked to portrait, and the top
 * bar's navigation icon closes the activity.
 */
package se.torlenor.android.myhemnet.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.DisplayConfiguration
import se.torlenor.android.ui.components.settings.DisplaySettingsCompose
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.theme.TorlenorApp3

/**
 * Activity for editing the display setting.
 */
@AndroidEntryPoint
class DisplaySettingsActivity : ComponentActivity() {
    companion object {
        /**
         * Builds an explicit intent with no extras, so callers need only a context to open this
         * screen.
         */
        fun createIntent(context: Context): Intent = Intent(
            context,
            DisplaySettingsActivity::class.java
        )
    }

    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    /**
     * Silences the lint warning about fixing the orientation in code, which happens below for
     * phones.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Hilt injection happens inside this call, so displayConfiguration must not be read
        // before it.
        super.onCreate(savedInstanceState)

        // Tablets keep the orientation the system chooses, and only other devices are pinned to
        // portrait.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContent {
            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = stringResource(StringRes2.settings),
                            navigationIcon = { finish() }
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.background,
                ) { paddingValues ->
                    Column(Modifier.padding(paddingValues)) {
                        // The new value is stored before applyDisplaySetting runs, so the setting
                        // that gets applied is always the one just chosen.
                        DisplaySettingsCompose(
                            selectedValue = displayConfiguration.darkModeSetting,
                            onChanged = { selectedValue ->
                                displayConfiguration.darkModeSetting = selectedValue
                                displayConfiguration.applyDisplaySetting()
                            }
                        )
                    }
                }
            }
        }
    }
}
