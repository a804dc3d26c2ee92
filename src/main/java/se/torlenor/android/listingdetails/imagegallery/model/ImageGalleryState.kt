/*
 * Models what a listing's image gallery can show as one sealed set of states. Standard and Project
 * share their gallery fields through GalleryContent and differ only in Project's sales-start
 * counter. Deactivated has no gallery items and carries listing details such as address, housing
 * form, district and broker phone. Each state's companion holds fixed sample instances built from
 * shared library samples, and the later samples are copies of the first ones.
 */
package se.torlenor.android.listingdetails.imagegallery.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.branding.BrandingState
import unnamed.BrokerContactPromotionData
import unnamed.District
import unnamed.ListingHousingForm
import unnamed.VideoSource

sealed interface ImageGalleryState {

    /**
     * Gallery state for an ordinary listing, whose isTeaserLocked is false unless set.
     */
    data class Standard(
        override val items: ImmutableList<ListingImageGalleryItem>,
        override val brokerAgencyLogoUrl: String?,
        override val largerImageSizeEnabled: Boolean,
        override val brandingState: BrandingState?,
        override val isTeaserLocked: Boolean = false
    ) : GalleryContent {

        companion object {
            /**
             * Three items in order: an image, a video from VideoSource.fallback and a second
             * image, with an agency logo URL and no branding.
             */
            val DEFAULT = Standard(
                items = persistentListOf(
                    ListingImageGalleryItem.ImageItem(
                        image = Image.sample.copy("image 1")
                    ),
                    ListingImageGalleryItem.VideoItem(VideoSource.fallback),
                    ListingImageGalleryItem.ImageItem(
                        image = Image.sample.copy("image 2")
                    )
                ),
                brokerAgencyLogoUrl = "https://www.listings.test/agency",
                largerImageSizeEnabled = false,
                brandingState = null,
                isTeaserLocked = false
            )

            /**
             * Appending the promotion item gives four items with the promotion last; the logo is
             * dropped, larger images are on, agency branding is set and isTeaserLocked stays false
             * from DEFAULT.
             */
            val TEASER = DEFAULT.copy(
                items = (DEFAULT.items + ListingImageGalleryItem.PromotionItem(BrokerContactPromotionData.DEFAULT)).toImmutableList(),
                brokerAgencyLogoUrl = null,
                largerImageSizeEnabled = true,
                brandingState = BrandingState.defaultAgency
            )
        }
    }

    /**
     * These fields are shared by Standard and Project, so code that reads only the gallery can
     * handle both through this one type.
     */
    sealed interface GalleryContent : ImageGalleryState {
        val items: ImmutableList<ListingImageGalleryItem>
        val brokerAgencyLogoUrl: String?
        val largerImageSizeEnabled: Boolean
        val brandingState: BrandingState?
        val isTeaserLocked: Boolean
    }

    /**
     * Like Standard, but it also carries a nullable sales-start counter.
     */
    data class Project(
        override val items: ImmutableList<ListingImageGalleryItem>,
        override val brokerAgencyLogoUrl: String?,
        override val brandingState: BrandingState?,
        override val largerImageSizeEnabled: Boolean,
        override val isTeaserLocked: Boolean = false,
        val salesStartCounter: ProjectListing.Entitlement.SalesStartCounter?
    ) : GalleryContent {

        companion object {
            val SAMPLE = Project(
                items = persistentListOf(
                    ListingImageGalleryItem.ImageItem(
                        image = Image.sample.copy("image 1")
                    ),
                    ListingImageGalleryItem.VideoItem(VideoSource.fallback),
                    ListingImageGalleryItem.ImageItem(
                        image = Image.sample.copy("image 2")
                    )
                ),
                brokerAgencyLogoUrl = "https://www.listings.test/agency",
                brandingState = null,
                largerImageSizeEnabled = false,
                salesStartCounter = ProjectListing.Entitlement.SalesStartCounter.DEFAULT
            )

            /**
             * Keeps SAMPLE's three items and counter, but drops the logo and turns on larger
             * images.
             */
            val SAMPLE_LOCKED = SAMPLE.copy(
                brokerAgencyLogoUrl = null,
                brandingState = null,
                largerImageSizeEnabled = true,
                salesStartCounter = ProjectListing.Entitlement.SalesStartCounter.DEFAULT
            )
        }
    }

    /**
     * This state is not GalleryContent, so it has no items list; most of its fields are nullable,
     * while housingForm must be given.
     */
    data class Deactivated(
        val brandingState: BrandingState? = null,
        val soldPropertyId: String? = null,
        val deactivatedAt: Double?,
        val streetAddress: String?,
        val housingForm: ListingHousingForm,
        val district: District?,
        val brokerPhoneNumber: String?,
        val isTeaser: Boolean = false
    ) : ImageGalleryState {
        companion object {
            /**
             * Leaves isTeaser at its default of false and sets no deactivation time or district.
             */
            val SAMPLE = Deactivated(
                brandingState = null,
                soldPropertyId = "sold-123",
                deactivatedAt = null,
                streetAddress = "Testgatan 1",
                housingForm = ListingHousingForm.default,
                district = null,
                brokerPhoneNumber = "+46123459087"
            )

            /**
             * Differs from SAMPLE only by the default agency branding.
             */
            val SAMPLE_WITH_BRANDING = SAMPLE.copy(
                brandingState = BrandingState.defaultAgency
            )
        }
    }
}
