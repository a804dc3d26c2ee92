/*
 * Checks how push target strings become destinations: a listing URL gives its property id, a
 * subscription path gives a saved-search id, and anything else falls back to Home.
 */
package se.torlenor.android.pushnotifications.parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The parser needs android.net.Uri only, not the app
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TorlenorPushParserTest {

    private val parser = TorlenorPushParser()

    @Test
    fun pushTargetOpensListingOrSavedSearch() {
        val listing = parser.parse("https://www.listings.test/listing/123")
        assertTrue(listing is TorlenorPushParser.TargetType.Property)
        assertEquals("123", (listing as TorlenorPushParser.TargetType.Property).propertyId)
        // A relative path is enough; the parser does not need the host here.
        val search = parser.parse("/subscription/9")
        assertEquals("9", (search as TorlenorPushParser.TargetType.SavedSearch).savedSearchId)
    }

    @Test
    fun anyOtherTargetOpensHome() {
        // The cases are null, a listing path with no id, an id that decodes to a single space, and
        // an unknown path; the target doubles as the assertion message, so a failure names the
        // case.
        for (target in listOf(null, "/listing", "/listing/%20", "/broker/5")) {
            assertSame(target, TorlenorPushParser.TargetType.Home, parser.parse(target))
        }
    }
}
