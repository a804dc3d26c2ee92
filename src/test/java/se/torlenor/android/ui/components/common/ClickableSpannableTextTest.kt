/*
 * Renders ClickableSpannableText in a ComponentActivity started by ActivityScenario under
 * Robolectric, then reads the annotated string back from the node's semantics to check which
 * colour covers the first of two links. The activity must be registered with the shadow package
 * manager before the launch, and the empty compose rule then finds whatever content that activity
 * set.
 */
package se.torlenor.android.ui.components.common

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// text with links: every link keeps its link colour over the base text colour
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ClickableSpannableTextTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aLinkBeforeTheLastOneKeepsItsLinkColor() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's package manager does not know ComponentActivity unless it is added here,
        // and ActivityScenario needs to resolve the activity to launch it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val fullText = "Read the terms and the policy"
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.setContent {
                    ClickableSpannableText(Modifier, fullText, Color.Black, listOf("terms", "policy"), Color.Blue, FontWeight.Bold, listOf("a", "b"), 2, 14.sp)
                }
            }
            // The Text property holds a list of annotated strings; the first is the whole rendered
            // text together with its span styles.
            val text = compose.onNodeWithText(fullText).fetchSemanticsNode().config[SemanticsProperties.Text].first()
            // This is the start index of "terms", the link before the last one.
            val at = fullText.indexOf("terms")
            // of the styles covering a character, the last one added wins
            assertEquals(Color.Blue, text.spanStyles.last { style -> at in style.start until style.end }.item.color)
        }
    }
}
