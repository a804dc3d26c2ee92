/*
 * Drives MainActivity through the broker and agency contact forms in Robolectric. Each test opens
 * a page through a link intent, clicks through the sheets by their visible text, fills the form by
 * test tag and waits for the result text. One StandInServer is a class rule, so it starts once and
 * all three tests share it. The Compose rule is empty because ActivityScenario launches the
 * activity, not the rule. The captcha token goes into the form by calling the JavaScript interface
 * of the WebView found among the window root views, and this happens before the send button is
 * clicked.
 */
package se.torlenor.android.contactform

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.ui.components.common.MessageJavascriptInterface
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer

// B15: the broker profile's and the agency page's contact forms (after asking what the contact is about), through MainActivity's links, are
// sent to the stand-in server with the token that the captcha's page posts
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

    /**
     * Polls for up to 20 seconds until some node in the unmerged tree contains text as a
     * substring. waitUntil throws on timeout, which fails the test. The unmerged tree lets it
     * match text on children that a merged parent would hide.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The ACTION_VIEW intent carries the path on the listings host, so MainActivity's own link
     * handling decides what opens. setClass fixes the component, so no intent resolution is
     * involved. Each test closes the returned scenario in its use block.
     */
    private fun open(path: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/$path")).setClass(app, MainActivity::class.java))

    /**
     * Waits first because onNodeWithText throws at once when nothing matches. With substring false
     * the whole text must match; only the street suggestion click passes true.
     */
    private fun click(text: String, substring: Boolean = false) {
        waitForText(text)
        compose.onNodeWithText(text, substring, useUnmergedTree = true).performClick()
    }

    // fills in the open form and ticks its agreement; the captcha's page posts its token to its WebView's interface (or
    // posts none); then the form is sent
    private fun fillInAndSend(token: String?) {
        // No wait comes before this lookup, so the form must already be composed after the
        // preceding click. The test tags must exist in both the broker and the agency form.
        compose.onNodeWithTag("broker_contact_form_first_name_input", useUnmergedTree = true).performTextInput("Anna")
        compose.onNodeWithTag("broker_contact_form_last_name_input", useUnmergedTree = true).performTextInput("Svensson")
        compose.onNodeWithTag("broker_contact_form_email_input", useUnmergedTree = true).performTextInput("anna@example.com")
        compose.onNodeWithTag("broker_contact_form_message_input", useUnmergedTree = true).performTextInput("Hur går en värdering till?")
        click("Broker contact form agreement confirmation")
        // With a null token nothing is posted to the interface, and the third test relies on this
        // to reach the missing-captcha message.
        if (token != null) {
            // Collects the root view of every window in the process, so a WebView in any window is
            // found, not only one in the activity. firstNotNullOf throws if no window holds a
            // WebView.
            val captcha = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }.firstNotNullOf(::webView)
            (shadowOf(captcha).getJavascriptInterface("Android") as MessageJavascriptInterface).postMessage(token)
        }
        // Sending comes after the token is posted, so the form already holds the token when it
        // submits.
        click("Broker contact form send")
    }

    /**
     * Depth-first search that returns the view itself if it is a WebView, otherwise the first
     * WebView among its children in child order, or null for a leaf that is not one.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun theBrokersSellEnquiryPicksItsStreetAndIsSent() {
        open("maklare/stadsmaklarna/201").use {
            click("Broker contact")
            // the first sheet asks what the contact is about
            click("Broker contact sheet sell contact")
            waitForText("Broker contact form sheet")
            // Typing a prefix brings up address suggestions. The next click picks the suggestion
            // containing the full street name, and only after that is the street number typed.
            compose.onNodeWithTag("broker_contact_form_address_input", useUnmergedTree = true).performTextInput("Svartb")
            click("Svartbäcksgatan", substring = true)
            compose.onNodeWithTag("broker_contact_form_street_number_input", useUnmergedTree = true).performTextInput("40")
            fillInAndSend("captcha-token")
            // The test passes once the confirmation text appears within the 20-second wait.
            waitForText("Broker contact confirmation")
        }
    }

    @Test
    fun theAgencysFormIsSentWithTheCaptchasToken() {
        open("maklare/302").use {
            click("Broker contact form")
            click("Broker contact sheet general")
            fillInAndSend("captcha-token")
            waitForText("Broker contact confirmation")
        }
    }

    @Test
    fun withoutTheCaptchasTokenTheFormShowsItsCaptchaError() {
        open("maklare/302").use {
            click("Broker contact form")
            click("Broker contact sheet general")
            // With no token posted, the form is expected to show the server's missing-captcha
            // message instead of the confirmation.
            fillInAndSend(null)
            waitForText("The captcha is missing")
        }
    }
}
