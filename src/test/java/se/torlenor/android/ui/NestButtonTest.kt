package se.torlenor.android.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NestButtonTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theButtonShowsItsLabelInTheAppThemeAndRunsItsActionOnClick() {
        var clicks = 0
        compose.setContent {
            NestApp {
                NestButton(label = "Spara sökning", onClick = { clicks++ })
            }
        }

        compose.onNodeWithText("Spara sökning").assertIsDisplayed().performClick()

        assertEquals(1, clicks)
    }
}
