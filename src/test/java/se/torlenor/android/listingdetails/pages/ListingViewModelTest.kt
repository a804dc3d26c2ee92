/*
 * Tests the listing page's view model with relaxed mocks for each dependency except the saved
 * listings service and the save-state changes. The trampoline schedulers run the changes' work on
 * the calling thread, so an emitted change reaches isSaved before the next assertion. The
 * SavedStateHandle gives the view model listing id 1001.
 */
package se.torlenor.android.listingdetails.pages

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import io.mockk.coEvery
import io.mockk.mockk
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.main.interactors.SharedSubject
import se.torlenor.android.property.PropertySavedStateChanges

// The saved flag of the listing page's view model, fed by the app's shared save-state changes
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListingViewModelTest {
    private val changes = PropertySavedStateChanges({ Schedulers.trampoline() }, { Schedulers.trampoline() }, SharedSubject())
    /**
     * A relaxed mock returns default values for calls that are not stubbed; the refusal test stubs
     * saveListing.
     */
    private val savedListings = mockk<SavedListingsService>(relaxed = true)

    private val viewModel = ListingViewModel(
        mockk(relaxed = true), mockk(relaxed = true), savedListings, changes, mockk(relaxed = true),
        mockk(relaxed = true), SavedStateHandle(mapOf("listingId" to "1001")), mockk(relaxed = true), mockk(relaxed = true),
    )

    @Test
    fun onlyThisListingsSaveChangesMarkItSaved() {
        // A change for another id must leave this listing unsaved.
        changes.emitPropertySavedChange(PropertySavedStateChanges.State("2002", true))
        assertFalse(viewModel.isSaved.value)

        changes.emitPropertySavedChange(PropertySavedStateChanges.State("1001", true))
        assertTrue(viewModel.isSaved.value)
    }

    @Test
    fun aSaveTheServiceRefusesLeavesTheListingUnsavedAndUnconfirmed() {
        // coEvery because saveListing is a suspend function.
        coEvery { savedListings.saveListing("1001") } returns false

        viewModel.saveListing("1001")
        // Runs the work the save queued on the paused main looper, so the asserts see its outcome.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.isSaved.value)
        // A refused save posts no SavedConfirmed event, so events stays null.
        assertNull(viewModel.events.value)
    }
}
