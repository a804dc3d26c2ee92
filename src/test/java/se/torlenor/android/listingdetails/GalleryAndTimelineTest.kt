/*
 * Builds the listing image gallery use case and the sold-property timeline repository by hand,
 * over Apollo clients from a class-wide StandInServer, with no user token. Each flow under test is
 * read through loaded(), which blocks until its first Result.Success and returns that result's
 * data. A mocked FeatureConfigManager answers every feature-config lookup with null, so each flag
 * reads as unset. One test calls no server: it maps a one-image gallery state to its overlay UI
 * state and checks the click callback. The application is a plain Application, so the app's own
 * Application class is not created.
 */
package se.torlenor.android.listingdetails

import android.app.Application
import io.mockk.every
import io.mockk.mockk
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.ConfigKey
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.data.source.apollo.ListingGraphService
import se.torlenor.android.listingdetails.imagegallery.data.ImageGalleryRepositoryImpl
import se.torlenor.android.listingdetails.imagegallery.domain.GetListingImageGalleryDataUseCase
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.imagegallery.model.ListingImageGalleryItem
import se.torlenor.android.listingdetails.imagegallery.network.FloorplanImagesGraphService
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesGraphService
import se.torlenor.android.listingdetails.listing.ui.imagegallery.GalleryOverlayState
import se.torlenor.android.listingdetails.listing.ui.imagegallery.toUiState
import se.torlenor.android.server.StandInServer
import se.torlenor.android.soldpropertytimeline.data.repository.SoldPropertyTimelineRepository
import unnamed.Result
import unnamed.SoldPropertyTimelineService

// A listing's image gallery and floor plans, and a home's sold-price timeline, through their use case and
// repositories, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryAndTimelineTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * filterIsInstance skips loading and failure emissions. withTimeout throws after 20 s if no
     * Success arrives. first() throws if the flow completes without one.
     */
    private fun <T> Flow<Result<T, *>>.loaded(): T = runBlocking { withTimeout(20_000) { filterIsInstance<Result.Success<T, *>>().first() }.data }

    /**
     * Only getFeatureConfig is stubbed; any other call on this strict mock throws. flowOf(null)
     * emits a single null and completes.
     */
    private val noFlags = mockk<FeatureConfigManager> {
        every { getFeatureConfig(any<ConfigKey<FeatureConfig>>()) } returns flowOf(null)
    }

    @Test
    fun loadsTheGalleryAndTheFloorPlans() {
        // token = null sends the requests unauthenticated.
        val apollo = server.apollo(token = null)
        // The listing and gallery services share one Apollo client, and the same flag mock feeds
        // the listing service and the use case.
        val gallery = GetListingImageGalleryDataUseCase(
            ListingRepository(ListingGraphService(apollo, noFlags)),
            ImageGalleryRepositoryImpl(GalleryImagesGraphService(apollo), FloorplanImagesGraphService(apollo)),
            noFlags,
        )
        // The use case is invoked with the listing id. The cast throws ClassCastException if any
        // other state loads first. Listing 1001 gives 6 gallery images here and 1 floor plan on
        // the next line.
        assertEquals(6, gallery("1001", isFloorPlan = false).loaded().let { it as ImageGalleryState.GalleryContent }.items.size)
        assertEquals(1, gallery("1001", isFloorPlan = true).loaded().let { it as ImageGalleryState.GalleryContent }.items.size)
    }

    @Test
    fun theGalleryOfACachedListingIsNotBrandedWithoutTheBrandingFlag() {
        val apollo = server.apollo(token = null)
        // The repository is kept so that the later gallery call goes through this same instance
        // and client after the listing has been fetched.
        val listings = ListingRepository(ListingGraphService(apollo, noFlags))
        // the listing page has fetched the listing, so the gallery finds it in the cache
        listings.getListing("1001", imagesLimit = 100).loaded()
        val gallery = GetListingImageGalleryDataUseCase(
            listings,
            ImageGalleryRepositoryImpl(GalleryImagesGraphService(apollo), FloorplanImagesGraphService(apollo)),
            noFlags,
        )("1001", isFloorPlan = false).loaded() as ImageGalleryState.GalleryContent
        // without the flag the gallery keeps its plain height
        assertFalse(gallery.largerImageSizeEnabled)
    }

    @Test
    fun tappingTheOnlyImageOfAListingOpensTheGallery() {
        // A Standard state holding a single image item.
        val oneImage = ImageGalleryState.Standard(persistentListOf(ListingImageGalleryItem.ImageItem(Image.sample)), null, false, null)
        // -1 marks a callback that never ran, so the assertion tells it apart from index 0.
        var opened = -1
        (oneImage.toUiState(onImageClick = { opened = it }) as GalleryOverlayState.Activated).onImageClick?.invoke(0)
        // Fails if the cast to Activated threw, or if onImageClick was null and the safe call
        // skipped it.
        assertEquals(0, opened)
    }

    @Test
    fun loadsTheSoldPriceTimelineOfAHomeForSale() {
        // Reads the timeline of listing 1001 over an unauthenticated client.
        val timeline = SoldPropertyTimelineRepository(SoldPropertyTimelineService(server.apollo(token = null))).getTimelineListing("1001").loaded()
        assertEquals("Götgatan 48", timeline.address)
        // first() takes the earliest entry of saleHistory and throws if the history is empty.
        assertEquals("3 850 000 kr", timeline.saleHistory.first().finalPrice)
    }
}
