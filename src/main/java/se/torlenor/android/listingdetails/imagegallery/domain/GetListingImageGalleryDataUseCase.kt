/*
 * Builds the image gallery screen state for a listing by combining three flows: the cached
 * listing, the image results from the listing image repository, and the presence of the HQ
 * branding feature config. Each time any of them emits, their latest values are merged. Failure
 * and loading from the image flow pass straight through. A successful image list becomes either a
 * listing-based state or a plain standard gallery.
 */
package se.torlenor.android.listingdetails.imagegallery.domain

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import unnamed.Result as Result3
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.listingdetails.data.repository.CacheMode
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.imagegallery.model.ListingImageGalleryItem
import se.torlenor.android.listingdetails.imagegallery.model.asListingImageGalleryDataState
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService
import unnamed.ListingImageRepository

class GetListingImageGalleryDataUseCase @Inject constructor(
    private val listingRepository: ListingRepository,
    private val imageGalleryRepository: ListingImageRepository,
    private val featureConfigManager: FeatureConfigManager
) {
    /**
     * combine waits until each of the three flows has emitted once, so nothing comes out before
     * the cached listing lookup and the feature config have both emitted. The listing is read from
     * the cache only, with at most 100 images, and any listing result that is not a success
     * becomes null.
     */
    operator fun invoke(
        listingId: String,
        isFloorPlan: Boolean
    ): Flow<Result3<ImageGalleryState, GalleryImagesService.GalleryResultError>> = combine(
        listingRepository.getListing(
            id = listingId,
            imagesLimit = 100,
            cacheMode = CacheMode.CACHE_ONLY
        ).map { result -> if (result is Result3.Success) result.data else null },
        imageGalleryRepository.loadImages(listingId, isFloorPlan),
        featureConfigManager.getFeatureConfig(FeatureConfigKeys.HQ_BRANDING)
    ) { listingData, result, featureConfig ->
        when (result) {
            is Result3.Success -> {
                val images = result.data
                // Falls back to the standard gallery when there is no listing or no listing-based state
                val imageGalleryContent =
                    when {
                        listingData != null -> {
                            // Branding is added only when the HQ branding config is present and
                            // the broker agency has an EnhancedBranding entitlement. A missing
                            // agency section or entitlement list counts as false.
                            val hasEntitlements =
                                if (featureConfig.isPresent()) {
                                    listingData.broker.brokerAgencySection?.entitlements
                                        ?.any { entitlement -> entitlement is BrokerAgencySection.Entitlement.EnhancedBranding }
                                        ?: false // Assume false if no entitlements
                                } else {
                                    false
                                }
                            listingData.asListingImageGalleryDataState(
                                isHQBrandingEnabled = featureConfig.isPresent(),
                                addBranding = hasEntitlements,
                                images = images
                            )
                        }
                        else -> null
                    } ?: ImageGalleryState.Standard(
                        items = images.map {
                            // In the fallback gallery, each image is wrapped as a plain image
                            // item, in the order the repository returned.
                            ListingImageGalleryItem.ImageItem(it)
                        }.toImmutableList(),
                        null,
                        false,
                        null
                    )
                Result3.Success(imageGalleryContent)
            }
            is Result3.Failure -> Result3.Failure(result.error)
            is Result3.Loading -> Result3.Loading()
        }
    }
}
