/*
 * Holds everything the image gallery screen renders as one immutable value: the gallery content
 * state, save and full-screen flags, listing identity, the starting image index and the image list
 * including generated images, plus restyle feedback tracking.
 */
package se.torlenor.android.listingdetails.imagegallery.model

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.domain.imageloading.Image
import unnamed.LoadResult

/**
 * UI state for the image gallery screen.
 */
data class ImageGalleryUiState(
    val data: ImageGalleryState,
    val isSaved: Boolean?,
    val isSaveable: Boolean,
    val isFullScreen: Boolean,
    val listingUrl: String?,
    val listingId: String,
    val listingTitle: String,
    val isFloorPlan: Boolean,
    val listingPage: ListingOrSoldPage,
    val initialImageIndex: Int,
    val imagesWithGeneratedImages: List<Image>,
    val restyleFeedbackGivenIds: Set<String> = emptySet(),
    val hasSeenRestyleIntro: Boolean = false,
    val restyleFeedbackEvent: LoadResult? = null,
) {
    companion object {
        /**
         * Preset instance built from the standard default gallery with fixed listing values; the
         * three restyle fields keep their defaults of an empty set, false and null.
         */
        val DEFAULT = ImageGalleryUiState(
            data = ImageGalleryState.Standard.DEFAULT,
            isSaved = false,
            isSaveable = true,
            isFullScreen = false,
            listingUrl = "url",
            listingId = "123",
            listingTitle = "Title",
            isFloorPlan = false,
            listingPage = ListingOrSoldPage.ListingPage.Example,
            initialImageIndex = 0,
            imagesWithGeneratedImages = emptyList(),
        )
    }
}
