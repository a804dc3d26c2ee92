/*
 * Covers the saved root's listings tab and the saved-properties map presenter. The tab test hosts
 * SavedRootFragment in MyHomeActivity after logging in and creating Picasso's provider. It then
 * selects the second tab and polls its label until a count appears. The presenter tests build
 * SavedPropertyMapPresenter with strict mock dependencies and a relaxed view that reports not
 * ready. The observer feeds a loaded result into that presenter, and the presenter's list switch
 * is checked against a mocked FragmentManager.
 */
package se.torlenor.android.saved

import android.app.Application
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.R
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.SavedListing
import se.torlenor.android.core.network.dtos.SavedPropertiesResult
import se.torlenor.android.databinding.FragmentSavedRootBinding
import se.torlenor.android.myhome.view.MyHomeActivity
import se.torlenor.android.savedproperty.list.SavedPropertyListFragment
import se.torlenor.android.savedproperty.map.SavedPropertiesObserver
import se.torlenor.android.savedproperty.map.SavedPropertyMapPresenter
import se.torlenor.android.savedroot.SavedRootFragment
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// The saved root's searches and listings tabs: the listings tab's count from the list, and the saved map's presenter
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SavedListingsTabsTest {
    /**
     * A class rule shares one server across the tests of this class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The constructor mocks are strict, so any call the presenter makes on them fails the test;
     * the view is relaxed, except that isReady returns false.
     */
    private fun presenter() = SavedPropertyMapPresenter(mockk(), mockk()).apply {
        attachView(mockk(relaxed = true) { every { isReady() } returns false })
        initialize()
    }

    /**
     * Finds the data binding already attached to the fragment's view; it fails if the view was not
     * inflated through data binding.
     */
    private fun tabs(root: SavedRootFragment) = DataBindingUtil.findBinding<FragmentSavedRootBinding>(root.requireView())!!.subscriptionTabs

    @Test
    fun theListingsTabShowsTheCountTheListLoaded() {
        // Providers are installed only if absent, before the login stores the user's token.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        runBlocking { (app as TorlenorApplication).userDao.loginNative(server.login()) }
        // the manifest's provider, as Android creates it at start (Robolectric creates none)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "se.torlenor.android.com.squareup.picasso")
        // any host that is an entry point and an OnReadyListener will do
        ActivityScenario.launch<MyHomeActivity>(MyHomeActivity.createIntent(app)).use { scenario ->
            val root = SavedRootFragment.newInstance()
            // commitNow runs the transaction synchronously, so the fragment's view exists for the
            // lookups that follow.
            scenario.onActivity { it.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, root).commitNow() }
            var tab = ""
            // Tab index 1 is the listings tab; selecting it starts its list loading.
            scenario.onActivity { tabs(root).getTabAt(1)!!.select() }
            val end = System.currentTimeMillis() + 20_000
            // Polls for 20 seconds, draining the main looper and then reading the label on the
            // main thread.
            while (System.currentTimeMillis() < end && !tab.startsWith("Saved properties: ")) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                scenario.onActivity { tab = tabs(root).getTabAt(1)!!.text.toString() }
            }
            // The last label read is the failure message.
            assertTrue(tab, tab.startsWith("Saved properties: "))
        }
    }

    @Test
    fun aMapLoadWhileTheViewIsNotReadyIsKept() {
        val property = mockk<Property>(relaxed = true)
        val presenter = presenter().apply {
            // Every item maps to the same relaxed property, so the kept set holds one element.
            searchResultModelMapper = mockk { every { mapItem(any()) } returns property }
            // A relaxed highlighter absorbs any call the load makes on it.
            legacyTorlenorHighlighter = mockk(relaxed = true)
        }
        // One listing is passed in, so exactly that one mapped property must be kept while the
        // view is not ready.
        SavedPropertiesObserver(presenter).onNext(SavedPropertiesResult(1, 1000, 0, "", listOf(SavedListing(mockk(), 0.0))))
        assertEquals(setOf(property), presenter.savedProperties)
    }

    @Test
    fun switchingToAListNotYetAddedAddsTheList() {
        // The transaction is relaxed, so every builder call on it succeeds and is recorded for
        // verification.
        val transaction = mockk<FragmentTransaction>(relaxed = true)
        val manager = mockk<FragmentManager> {
            every { beginTransaction() } returns transaction
            // The map fragment is reported present and the list fragment absent; the strict
            // manager throws on any other call.
            every { findFragmentByTag("savedPropertyMapFragment") } returns mockk<Fragment>(relaxed = true)
            every { findFragmentByTag("savedPropertyListFragment") } returns null
        }
        presenter().onChangeToList(manager)
        // Checks that a new list fragment is added to saved_container under its lookup tag.
        verify { transaction.add(R.id.saved_container, ofType<SavedPropertyListFragment>(), "savedPropertyListFragment") }
    }
}
