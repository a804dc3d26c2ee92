/*
 * Runs the text area showcase screen and a single disabled text area under Robolectric. Each test
 * registers ComponentActivity with the shadow package manager, launches it with ActivityScenario
 * and sets content wrapped in the NestApp theme. Queries use the unmerged tree so texts and tags
 * inside merged input nodes can be reached.
 */
package se.torlenor.android.ui.nest.components.textarea

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestApp

// the text area's showcase: typing into its error field clears that field's error
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class NestTextAreaScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun typingIntoTheErrorFieldClearsItsError() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { NestApp { NestTextAreaScreen("") } } }
            compose.onNodeWithText("Error description", useUnmergedTree = true).assertExists()
            // Every field in the showcase carries the same tag, so the field is chosen by index.
            // The third node is taken to be the error field, and the test depends on the showcase
            // keeping that order.
            compose.onAllNodesWithTag("test_tag", useUnmergedTree = true)[2].performTextInput("a")
            compose.onNodeWithText("Error description", useUnmergedTree = true).assertDoesNotExist()
        }
    }

    @Test
    fun aDisabledStringTextAreaIsNotEnabled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.setContent {
                    NestApp {
                        // This overload of NestTextArea that takes a String is deprecated, and the
                        // suppression keeps the call free of that warning.
                        @Suppress("DEPRECATION")
                        NestTextArea(viewState = NestInputViewState.DISABLED, text = "", onValueChange = {}, options = KeyboardOptions.Default, keyboardActions = KeyboardActions.Default, testTag = "disabled")
                    }
                }
            }
            // The DISABLED view state must leave the tagged node without enabled semantics.
            compose.onNodeWithTag("disabled", useUnmergedTree = true).assertIsNotEnabled()
        }
    }
}
