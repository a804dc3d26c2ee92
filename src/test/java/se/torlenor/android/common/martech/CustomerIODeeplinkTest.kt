/*
 * Tests extractCustomerIODeeplink on intents that carry a CustomerIOParsedPushPayload under the
 * CIO_NotificationPayloadExtras extra. In the good case the link is built in the format the class
 * comment describes, and the payload's rendered URL is expected back, not its url field.
 */
package se.torlenor.android.common.martech

import android.content.Intent
import android.net.Uri
import io.customer.messagingpush.data.model.CustomerIOParsedPushPayload
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A Customer.io push carries its link as "CIO--LINK-" + URL-safe Base64 of a JSON payload
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerIODeeplinkTest {

    /**
     * Only the deep link varies; the other payload fields are fixed values.
     */
    private fun pushIntent(deepLink: String?) = Intent(Intent.ACTION_VIEW).putExtra(
        "CIO_NotificationPayloadExtras",
        CustomerIOParsedPushPayload(null, deepLink, "delivery", "token", "title", "body"),
    )

    @Test
    fun pushLinkOpensItsRenderedUri() {
        val json = """{"url":"https://cio.example/x","track":true,"url_params":false,"rendered":"https://www.listings.test/listing/123"}"""
        // The URL-safe alphabet without padding, matching the format the link expects.
        val encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        assertEquals(
            Uri.parse("https://www.listings.test/listing/123"),
            extractCustomerIODeeplink(pushIntent("CIO--LINK-$encoded")),
        )
    }

    @Test
    fun noPayloadOrBrokenLinkGivesNoDeeplink() {
        // Three ways to get null: no extra at all, a payload without a link, and text after the
        // prefix that is not Base64, since * is outside the alphabet.
        assertNull(extractCustomerIODeeplink(Intent(Intent.ACTION_VIEW)))
        assertNull(extractCustomerIODeeplink(pushIntent(null)))
        assertNull(extractCustomerIODeeplink(pushIntent("CIO--LINK-not*base64")))
    }
}
