/*
 * Makes the WatchSoldPriceService mock throw an IOException for any arguments and records each
 * event the view model emits after watchSoldPrice is called. The test expects exactly a
 * Loading(true) event followed by an Error(false) event, with nothing after them.
 */
package se.torlenor.android.v2.sections.watchsoldprice

import android.app.Application
import android.os.Looper
import io.mockk.coEvery
import io.mockk.mockk
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType
import se.torlenor.android.v2.data.WatchSoldPriceService

// Sending the sold price watch form when the request fails
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchSoldPriceViewModelTest {
    @Test
    fun aFailedRequestEndsTheLoadingWithAnErrorToRetry() {
        val service = mockk<WatchSoldPriceService> {
            // coEvery stubs the suspending call, so the exception is raised inside the view
            // model's coroutine rather than at the call site.
            coEvery { watchSoldPrice(any(), any(), any(), any(), any(), any(), any(), any()) } throws IOException("offline")
        }
        val viewModel = WatchSoldPriceViewModel(mockk(relaxed = true), service, mockk(relaxed = true))
        val events = mutableListOf<WatchSoldPriceViewModel.Event>()
        viewModel.events.observeForever { events += it }

        viewModel.watchSoldPrice("1001", null, "0701234567", SellingPriceWatcherDeliveryType.SMS, "Anna", "Lund", true, false)
        // Idling the main looper lets the coroutine run and post its events before the list is
        // compared.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(WatchSoldPriceViewModel.Event.Loading(true), WatchSoldPriceViewModel.Event.Error(false)), events)
    }
}
