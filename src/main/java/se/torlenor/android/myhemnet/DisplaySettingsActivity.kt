package se.torlenor.android.myhemnet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import dr.R
import fr.DisplaySettingsTopBar
import javax.inject.Inject
import ps.AppTheme
import unnamed.BaseActivity
import se.torlenor.android.common_compose.components.settings.SettingsComponent
import ws.DisplayConfiguration
import sq.DeviceUtils

@AndroidEntryPoint
class DisplaySettingsActivity : BaseActivity() {

    /**
     * Hilt injects this during super.onCreate, so it is ready before setContent runs.
     */
    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep free rotation.
        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        DisplaySettingsTopBar(this, stringResource(id = R.string.settings))
                    },
                    backgroundColor = MaterialTheme.colors.n()
                ) { padding ->
                    Column(
                        modifier = Modifier
                            .padding(padding)
                    ) {
                        // Each change is stored first and then applied, so applyChanges acts on
                        // the new value.
                        SettingsComponent(displayConfiguration.currentValue()) {
                            displayConfiguration.setValue(it)
                            displayConfiguration.applyChanges()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Carries no extras because this screen reads none.
         */
        fun createIntent(context: Context) = Intent(context, DisplaySettingsActivity::class.java)
    }
}
