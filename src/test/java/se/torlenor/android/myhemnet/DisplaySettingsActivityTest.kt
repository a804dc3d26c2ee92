/*
 * Checks that both DisplaySettingsActivity classes, the one in this package and the one under
 * ui.account, apply dark mode when it is chosen. For each class it resets the default night mode,
 * launches the activity and runs the option's click action. It then lets Compose settle and reads
 * AppCompatDelegate's default night mode back.
 */
package se.torlenor.android.myhemnet

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The display setting in each DisplaySettingsActivity that the manifest names: choosing dark mode applies it
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class DisplaySettingsActivityTest {
    /**
     * Attaches to each activity the loop launches in turn.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun choosingDarkModeAppliesIt() {
        for (activity in listOf<Class<out Activity>>(DisplaySettingsActivity::class.java, se.torlenor.android.myhemnet.ui.account.DisplaySettingsActivity::class.java)) {
            // The default night mode is process-wide. Without this reset, the second activity
            // would pass on the first one's setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            ActivityScenario.launch<Activity>(Intent(ApplicationProvider.getApplicationContext(), activity)).use {
                // Runs the option's click action directly through semantics, without a touch
                // gesture.
                compose.onNodeWithText("Darkmode on").performSemanticsAction(SemanticsActions.OnClick)
                // Lets the click and its recomposition finish before the mode is read.
                compose.waitForIdle()
                
                // The activity's class name is the failure message, telling which of the two did
                // not apply dark mode.
                assertEquals(activity.name, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            }
        }
    }
}
