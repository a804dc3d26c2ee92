/*
 * Drives SettingsViewModel.loadSellersPage inside a launched MainActivity against one
 * StandInServer shared by both tests, then checks the model's flags. load() gets the activity's
 * model, starts the load and pumps the main looper until loading ends or 20 s pass. It then hands
 * the model to the test's assertions while the activity is still open.
 */
package se.torlenor.android.sellers

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.settings.SettingsViewModel
import se.torlenor.android.settings.sellerspage.network.SellersPageQueryVariables

// The settings tab's sellers page card: SettingsViewModel.loadSellersPage runs get_sellers_page.graphql against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SellersPageLoadTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    private fun load(propertyId: String, token: String, check: (SettingsViewModel) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var model: SettingsViewModel
            // onActivity runs synchronously on the main thread, so model is assigned before the
            // load starts.
            scenario.onActivity { model = ViewModelProvider(it)[SettingsViewModel::class.java] }
            model.loadSellersPage(SellersPageQueryVariables(propertyId, token))
            val end = System.currentTimeMillis() + 20_000
            // The reply arrives on another thread and is posted to the main looper. Idling runs
            // that posted work, and the sleep lets real time pass. A null loading value ends the
            // wait just as false does. If the deadline passes, the checks run on whatever state
            // the model has reached.
            while (model.isSellersPageLoading.value == true && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            check(model)
        }
    }

    @Test
    fun theSellersLinkLoadsItsListingIntoTheCard() = load("1001", "4f9c2e71d0a83b56") { model ->
        assertEquals(false, model.isSellersPageError.value)
        // Error and visible are expected to be opposite in both tests.
        assertEquals(true, model.isSellersPageVisible.value)
        assertEquals("Götgatan 48", model.sellersPageAddress.value)
    }

    @Test
    fun aWrongTokenShowsTheErrorInsteadOfTheCard() = load("1001", "0000000000000000") { model ->
        assertEquals(true, model.isSellersPageError.value)
        assertEquals(false, model.isSellersPageVisible.value)
    }
}
