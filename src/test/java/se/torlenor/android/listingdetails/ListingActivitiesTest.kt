/*
 * Launches the listing page's Activities straight from their intents under Robolectric and asserts
 * on their view trees; a class-wide StandInServer backs the ones that fetch data. views() flattens
 * a view hierarchy, and waitFor() polls a scenario until a predicate on its activity holds.
 * Together they let each test wait for asynchronous content before asserting. onEachLiveStream
 * repeats one WebView check against two live stream Activities, launched in turn. Some tests build
 * objects directly: a Bank, an ImageViewTouch fed synthetic touch events, and a WebResourceRequest
 * passed to the live stream's WebViewClient.
 */
package se.torlenor.android.listingdetails

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.viewpager2.widget.ViewPager2
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.bank.details.BankCalculatorActivityV2
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity
import se.torlenor.android.imagegallery.gallery.pager.imagezoom.ImageViewTouch
import se.torlenor.android.listingdetails.live.LiveStreamActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// The listing page's manifest Activities by their intents: the bank calculator of a listing (against the
// stand-in server), the listing's image gallery and map, and a showing's live stream
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ListingActivitiesTest {
    /**
     * A static ClassRule starts the server once before all of the class's tests and stops it
     * after.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Depth-first and pre-order: the view itself, then each child's subtree in child order. A view
     * that is not a ViewGroup yields only itself, so a FrameLayout with two TextViews gives three
     * views.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Makes seconds × 5 attempts, 200 ms apart, so waitFor(20) tries 100 times. Each attempt runs
     * the tasks queued on the main looper and tests the predicate inside onActivity. The sleep
     * gives background work real time between attempts.
     */
    private fun <A : android.app.Activity> ActivityScenario<A>.waitFor(seconds: Int, done: (A) -> Boolean): A {
        // onActivity's callback returns nothing, so a match is passed out through this variable.
        var activity: A? = null
        repeat(seconds * 5) {
            shadowOf(Looper.getMainLooper()).idle()
            onActivity { if (done(it)) activity = it }
            // Returns from waitFor itself on the first match; repeat is inline, so the return
            // leaves the loop.
            activity?.let { return it }
            Thread.sleep(200)
        }
        // Reached only when every attempt fails.
        throw AssertionError("the activity did not show its content")
    }

    @Test
    fun theBankCalculatorStartsFromTheListingsPrice() {
        // on a device Picasso's provider (from its manifest) hands it the context; Robolectric installs no providers
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val intent = Intent(app, BankCalculatorActivityV2::class.java).putExtra(BankCalculatorActivityV2.PROPERTY_ID, "1001")
        // use() closes the scenario after the block. The wait below compares texts after turning
        // non-breaking spaces into plain ones, so a price grouped with U+00A0 still matches.
        ActivityScenario.launch<BankCalculatorActivityV2>(intent).use { scenario ->
            scenario.waitFor(20) { activity -> views(activity.window.decorView).any { (it as? TextView)?.text?.toString()?.replace('\u00A0', ' ') == "4 950 000 kr" } }
        }
    }

    // the amortization info starts closed, and a tap on its row opens it
    @Test
    fun theBankCalculatorsAmortizationRowOpensItsInfo() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val intent = Intent(app, BankCalculatorActivityV2::class.java).putExtra(BankCalculatorActivityV2.PROPERTY_ID, "1001")
        // ViewModelProvider on the activity returns the instance the activity already holds, so
        // the wait ends once that model has loaded a bank.
        ActivityScenario.launch<BankCalculatorActivityV2>(intent).use { scenario ->
            val activity = scenario.waitFor(20) { activity -> androidx.lifecycle.ViewModelProvider(activity)[se.torlenor.android.bank.details.BankCalculatorDetailsViewModel::class.java].currentBank.value != null }
            activity.findViewById<View>(se.torlenor.android.R.id.rl_row_two).performClick()
            // Moves Robolectric's clock 2 seconds ahead, so delayed tasks and animations started
            // by the click complete before the check.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertEquals(View.VISIBLE, activity.findViewById<View>(se.torlenor.android.R.id.rl_amortization_expandable).visibility)
        }
    }

    // the calculator's default colour is the bank's own brand colour, and its darker colour a darkened one
    @Test
    fun aBanksDefaultColourIsItsBrandColour() {
        val bank = se.torlenor.android.core.network.dtos.Bank(1, "Bank", se.torlenor.android.core.network.dtos.BankParameters(brandColor = "#336699"))
        // parseColor turns "#336699" into the opaque ARGB int 0xFF336699.
        assertEquals(android.graphics.Color.parseColor("#336699"), bank.getDefaultColor())
        // Only checks that the darker colour differs; its value is not asserted.
        assertTrue(bank.getDarkerColor() != bank.getDefaultColor())
    }

    @Test
    fun theLiveStreamOpensItsPageInPlainLayout() {
        ActivityScenario.launch<LiveStreamActivity>(LiveStreamActivity.createIntent(app, "https://live.listings.test/stream/1001")).use { scenario ->
            val url = shadowOf(views(scenario.waitFor(10) { activity -> views(activity.window.decorView).any { it is WebView } }.window.decorView)
                .filterIsInstance<WebView>().single()).lastLoadedUrl
            // Matched by prefix because the loaded URL carries query parameters after the stream
            // URL; the URL is also the failure message.
            assertTrue(url, url.startsWith("https://live.listings.test/stream/1001"))
            assertEquals("plain", android.net.Uri.parse(url).getQueryParameter("layout"))
        }
    }

    // both live stream activities (the listing page's and the older listing sections'), each with its page's WebView
    private fun onEachLiveStream(url: String, check: (WebView) -> Unit) = listOf(
        LiveStreamActivity.createIntent(app, url),
        se.torlenor.android.live.LiveStreamActivity.getIntent(app, url),
    ).forEach { intent ->
        ActivityScenario.launch<android.app.Activity>(intent).use { scenario ->
            check(views(scenario.waitFor(10) { activity -> views(activity.window.decorView).any { it is WebView } }.window.decorView).filterIsInstance<WebView>().single())
        }
    }

    // a logged-in user's email reaches the stream page as it is: its plus sign stays a plus, not a space
    @Test
    fun theLiveStreamPassesTheUsersEmailAsItIs() {
        // The key store and BouncyCastle providers are each added only if absent.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        (app as TorlenorApplication).user.login("1", "token", "anna+live@example.com")
        // Android's Uri.getQueryParameter decodes a literal '+' as a space, so this only passes if
        // the loaded URL carries the plus escaped as %2B.
        onEachLiveStream("https://live.listings.test/stream/1001") { webView ->
            assertEquals("anna+live@example.com", Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("email"))
        }
    }

    // a link off the stream page that no installed app opens leaves the page as it is
    @Test
    fun theLiveStreamStaysOnALinkThatNoAppOpens() {
        // With activity checks on, startActivity throws ActivityNotFoundException for an intent
        // that no activity resolves, instead of only recording it.
        shadowOf(app).checkActivities(true)
        // A main-frame GET with a user gesture, to a scheme that no app handles.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("unknown-scheme://stream/1001")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true return means the WebView does not load the URL itself, so the stream page stays
        // loaded.
        onEachLiveStream("https://live.listings.test/stream/1001") { webView ->
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        }
    }

    @Test
    fun theGalleryOpensOnAListingAndClosesWithoutOne() {
        // Picasso needs its provider to have run before the gallery loads images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        ActivityScenario.launch<ImageGalleryActivity>(ImageGalleryActivity.getCallingIntent(app, 0, "1001")).use { scenario ->
            // the listing's six pictures, each a page and a thumbnail
            val activity = scenario.waitFor(10) { activity -> !activity.isFinishing && activity.findViewById<ViewPager2>(se.torlenor.android.R.id.pager)?.adapter?.itemCount == 6 }
            // The thumbnail strip holds the same six items as the pager.
            assertEquals(6, activity.findViewById<androidx.recyclerview.widget.RecyclerView>(se.torlenor.android.R.id.thumbnails)?.adapter?.itemCount)
            // the screen's own loader, beside the pager (each page has one of its own)
            val screen = activity.findViewById<View>(se.torlenor.android.R.id.pager)!!.parent as ViewGroup
            // The parent check keeps only the loader beside the pager; first throws if no such
            // view exists.
            assertEquals(View.GONE, views(screen).first { it.id == se.torlenor.android.R.id.loader && it.parent == screen }.visibility)
        }
        // An intent with no listing extras: setup() runs create, start and resume, and the
        // activity is expected to finish itself.
        assertTrue(Robolectric.buildActivity(ImageGalleryActivity::class.java, Intent(app, ImageGalleryActivity::class.java)).setup().get().isFinishing)
    }

    @Test
    fun aGalleryImageDraggedAtItsFittedSizeStaysInView() {
        // a 200x100 picture fitted into a 100x100 page, then dragged 50 px to the left
        val image = ImageViewTouch(app).apply {
            setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
            // Layout without a parent gives the view 100x100 bounds. Fitting the 200x100 bitmap
            // scales it by 0.5 to 100x50, so it has no horizontal room to pan.
            layout(0, 0, 100, 100)
        }
        // All four events share this down time and are spaced 20 ms apart, with x going 50, 25, 0,
        // 0 and y held at 50.
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 25f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)
            .forEachIndexed { i, (action, x) -> image.onTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, 50f, 0)) }
        // nothing is left to pan, so the pager takes the swipe either way
        assertFalse(image.canScroll(1))
        // canScroll is checked in both directions.
        assertFalse(image.canScroll(-1))
    }

    @Test
    fun theMapShowsTheAddressAndHidesAnEmptyArea() {
        // The intent sets coordinates, an address and the listing id, but no area.
        val intent = Intent(app, PropertyDetailsMapActivity::class.java)
            .putExtra(PropertyDetailsMapActivity.LATITUDE, 59.33).putExtra(PropertyDetailsMapActivity.LONGITUDE, 18.06)
            .putExtra(PropertyDetailsMapActivity.ADDRESS, "Storgatan 1").putExtra(PropertyDetailsMapActivity.PROPERTY_ID, "1001")
        ActivityScenario.launch<PropertyDetailsMapActivity>(intent).use { scenario ->
            val activity = scenario.waitFor(10) { activity -> activity.findViewById<TextView>(se.torlenor.android.R.id.header_address)?.text.toString() == "Storgatan 1" }
            // The safe call makes a missing view fail as null rather than as GONE.
            assertEquals(View.GONE, activity.findViewById<View>(se.torlenor.android.R.id.header_area)?.visibility)
        }
    }
}
