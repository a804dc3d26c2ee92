package se.torlenor.android.contactform

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer

// B15: the broker profile's contact bar opens the contact form for that broker (after asking what it is about), through MainActivity's broker link
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class BrokerContactFormTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theContactBarOpensTheBrokersContactForm() {
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/maklare/stadsmaklarna/201"))
            .setClass(app, MainActivity::class.java)).use {
            waitForText("Broker contact")
            compose.onNodeWithText("Broker contact", useUnmergedTree = true).performClick()
            // the first sheet asks what the contact is about
            waitForText("Broker contact sheet sell contact")
            compose.onNodeWithText("Broker contact sheet sell contact", useUnmergedTree = true).performClick()
            waitForText("Broker contact form sheet")
            waitForText("Broker contact form send")
        }
    }
}
