/*
 * Wraps a Property as a list row and turns its data into display strings, using Android resources
 * and an image URL factory. Address, price, fee and the sorting term are computed once at
 * construction; the other getters read the property on each call. imageUrl stays null until one of
 * the thumbnail methods runs and finds images. Saved state is stored on the wrapped property, so
 * changes made through this item show up on the property. Removed or deleted properties lose their
 * 3D and video labels and show only the removed state label, and deleted ones also get no
 * thumbnails.
 */
package se.torlenor.android.common.property.list

import android.content.res.Resources
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.findRemovedLabel
import se.torlenor.android.common.extensions.dtos.getPrioritizedLabels
import se.torlenor.android.common.extensions.dtos.has3DLabel
import se.torlenor.android.common.extensions.dtos.hasVideoLabel
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.extensions.getThumbnailsProductImages
import se.torlenor.android.domain.models.IPropertyListItem

@Deprecated("Use PropertyListing instead")
data class PropertyItem(val property: Property,
                        val selectedSortOption: String,
                        val imageUrlFactory: ImageUrlFactory,
                        val resources: Resources) : IPropertyListItem {

    override val id: String = property.propertyId
    val address: String = property.address
    val location: String = property.locationsDisplayString
    val price: String = property.getPriceDisplayString(resources)
    /**
     * A missing area becomes 0, and the area getters below treat 0 as "no area" and print nothing
     * for it.
     */
    val livingArea: Float = property.livingArea ?: 0.0f
    val supplementalArea: Float = property.supplementalArea ?: 0.0f
    val rooms: String = property.roomsToDisplayString
    /**
     * Empty when the property has no fee text; otherwise the fee text is placed in the
     * property_fee resource format.
     */
    val fee: String = if (property.feeToDisplayString.isNotEmpty()) resources.getString(R.string.property_fee, property.feeToDisplayString) else ""
    /**
     * Computed once from the sort option, so a new sort option needs a new item for this text to
     * change.
     */
    val sortingTerm: String = createSelectedSortItemText(selectedSortOption)
    var imageUrl: String? = null
    /**
     * The stored flag only counts while the property is removed or deleted, so setting it on an
     * active property still reads false.
     */
    var isRemovable = false
        get() = field && (isRemoved || isDeleted)

    // Reads the saved state from the property; setIsSaved updates the property itself
    var isSaved: Boolean
        get() = property.isSaved
        set(value: Boolean) {
            property.isSaved = value
        }

    private fun createSelectedSortItemText(selectedSortOption: String): String {
        return when {
            // The open-house sort takes priority; with any other sort, only tablets show days on
            // the site and phones show nothing.
            selectedSortOption == "NEXT_OPEN_HOUSE" -> property.nextOpenHouse()
            resources.isRunningOnTablet -> getDays()
            else -> ""
        }
    }

    private fun getDays(): String {
        val visibleDays = property.daysOnTorlenor

        // Upcoming properties and properties with an unknown day count get an empty string.
        return if (property.isUpcoming || visibleDays == null) {
            ""
        } else {
            // For example, 0 gives the "today" text, 1 gives "yesterday", and 5 picks the plural
            // form for 5 and also formats 5 into it.
            when (visibleDays) {
                0 -> resources.getString(R.string.property_days_on_torlenor_today)
                1 -> resources.getString(R.string.property_days_on_torlenor_yesterday)
                else -> resources.getQuantityString(R.plurals.property_days_on_torlenor, visibleDays, visibleDays)
            }
        }
    }

    private fun getFeeDisplayString(): String {
        // New construction projects show the formatted fee as it is, other properties wrap it in
        // the per-month format, and a missing fee gives "".
        return property.feeFormatted?.let {
            if (property.isNewConstructionProject) it
            else resources.getString(R.string.fee_per_month_format, it)
        } ?: ""
    }

    private val isImagesAvailable: Boolean
        get() = property.itemImageList.size > 0

    /**
     * Does nothing when there are no images, so imageUrl keeps its previous value.
     */
    fun createLargePropertyItemThumbnailUrl() {
        if (isImagesAvailable) {
            val width = resources.displayMetrics.widthPixels
            val height = (if (hasLargePropertyImage)
                resources.getDimension(R.dimen.property_item_common_image_height_large)
            else
                resources.getDimension(R.dimen.property_item_common_image_height)).toInt()
            // The gallery URL is used only for large-image properties on screens at least
            // full_hd_width pixels wide; otherwise a URL sized to the full screen width and the
            // chosen row height is built.
            imageUrl = if (hasLargePropertyImage && width >= resources.getInteger(R.integer.full_hd_width)) {
                // Uses the first image in the list, which must be an Image for the cast to
                // succeed.
                imageUrlFactory.createGalleryUrl(property.itemImageList[0] as Image)
            } else {
                imageUrlFactory.createUrl(property.itemImageList[0] as Image, width, height)
            }
        }
    }

    fun createMediumPropertyItemThumbnailUrl() {
        if (isImagesAvailable) {
            // Unlike the large variant, the width here is a fixed dimension, not the screen width.
            val width = resources.getDimension(R.dimen.property_item_medium_width).toInt()
            val height = resources.getDimension(R.dimen.property_item_common_image_height).toInt()
            imageUrl = imageUrlFactory.createUrl(property.itemImageList[0] as Image, width, height)
        }
    }

    fun getTypeId(): Int = PropertyIconDictionary.getSimplifiedHousingFormResourceId(property.housingForm.symbol)

    val brokerLogoUrl: String?
        get() = property.displayCustomization.brokerLogo

    fun hasBrokerLogoUrl() = brokerLogoUrl != null

    val hasLargePropertyImage: Boolean
        get() = property.hasLargeImage

    val isDeleted: Boolean
        get() = property.isDeleted

    val isRemoved: Boolean
        get() = property.isDeactivatedBeforeOpenHouse

    val isTopListing: Boolean
        get() = property.isTopListing

    fun getTopListingId(): String = property.topListingId

    val isProProject: Boolean
        get() = property.isProProject

    fun isSoldPriceAvailable() = property.soldPropertyId.isNotNullNorEmpty()

    /**
     * Apartments and others show the fee, and houses and vacation homes show land area or nothing.
     * Row houses show land area and fall back to the fee when there is none.
     */
    fun getQuaternaryInfo1(): String {
        return when (property.housingForm.primaryGroup) {
            HousingFormGroup.APARTMENTS,
            HousingFormGroup.OTHERS -> getFeeDisplayString()
            HousingFormGroup.HOUSES,
            HousingFormGroup.VACATION_HOMES -> {
                property.formattedLandArea?.let {
                    resources.getString(R.string.land_area_format, it)
                } ?: ""
            }
            HousingFormGroup.ROW_HOUSES -> {
                property.formattedLandArea?.let {
                    resources.getString(R.string.land_area_format, it)
                } ?: getFeeDisplayString()
            }
            else -> ""
        }
    }

    fun getQuaternaryInfo2(): String {
        return when (property.housingForm.primaryGroup) {
            HousingFormGroup.APARTMENTS -> property.pricePerSquareMeterFormatted
            HousingFormGroup.ROW_HOUSES -> {
                // The fee appears here only when info1 already used the slot for land area; with
                // no land area, info1 shows the fee and this stays empty.
                if (property.formattedLandArea != null && property.feeFormatted != null) {
                    getFeeDisplayString()
                } else ""
            } else -> ""
        }
    }

    fun getTertiaryInfo1(): String = property.getPriceDisplayString(resources)

    fun getTertiaryInfo2(): String = property.totalAreaFormatted ?: ""

    fun getTertiaryInfo3(): String {
        // Plots and homesteads have no room count.
        return when (property.housingForm.symbol) {
            HousingFormEnum.PLOT, HousingFormEnum.HOMESTEAD -> ""
            else -> property.roomsToDisplayString
        }
    }

    fun getTertiaryLivingArea(): String {
        // Plots and homesteads show land area. Other properties show the formatted range if there
        // is one, and otherwise "" for zero living area. The unit goes on the living area only
        // when there is no supplemental area, because getTertiarySupplementalArea then appends " +
        // " with the supplemental area and the unit.
        return when (property.housingForm.symbol) {
            HousingFormEnum.PLOT, HousingFormEnum.HOMESTEAD -> {
                val formattedLandArea = property.formattedLandArea ?: return ""
                resources.getString(R.string.land_area_format, formattedLandArea)
            }

            else -> property.formattedLivingAreaRange ?: if (livingArea == 0F) "" else if (supplementalArea == 0F) NumberFormats.run { livingArea.formatAreaNoGroupingWithUnit() } else NumberFormats.run { livingArea.formatArea() }
        }
    }

    fun getTertiarySupplementalArea(): String {
        return when (property.housingForm.symbol) {
            // Empty unless both areas are nonzero. For example, 120 and 30 gives " + " followed by
            // 30 with its unit, while 120 and 0 gives "".
            HousingFormEnum.PLOT, HousingFormEnum.HOMESTEAD -> ""
            else -> if (livingArea == 0F || supplementalArea == 0F) "" else " + ${NumberFormats.run { supplementalArea.formatAreaNoGroupingWithUnit() }}"
        }
    }

    fun show3DLabel(): Boolean = !isRemoved && !isDeleted && property.labels.has3DLabel()

    fun showVideoLabel(): Boolean = !isRemoved && !isDeleted && property.labels.hasVideoLabel()

    fun getThumbnails(): List<String> {
        // Empty when there are no active products or no thumbnail product images.
        return property.activeProducts?.getThumbnailsProductImages()?.map { it.url } ?: emptyList()
    }

    /**
     * Has the same effect as the isSaved setter.
     */
    fun setIsSaved(updateIsSaved: Boolean) {
        property.isSaved = updateIsSaved
    }

    fun isThumbnailsEnabled(): Boolean {
        // Only deletion is checked here; a removed but not deleted property can still show
        // thumbnails.
        if (isDeleted) {
            return false
        }
        val activeProducts = property.activeProducts ?: return false
        // Comparing with true turns a null result into false.
        return activeProducts.getThumbnailsProductImages()?.isNotEmpty() == true
    }

    @Deprecated("Use the extension in PropertyListing instead")
    fun getPrioritizedStateLabels(): List<Label> {
        val labels = mutableListOf<Label>()

        // Removed or deleted properties show at most the removed label. Otherwise the top-listing
        // label comes first, followed by the prioritized labels.
        if (property.isDeleted || isRemoved) {
            property.labels.findRemovedLabel()?.let { labels.add(it) }
        } else {
            if (isTopListing) {
                labels.add(Label(LabelCategory.PRODUCT, LabelIdentifier.TOPLISTING, resources.getString(R.string.state_label_property_top_listing)))
            }
            labels.addAll(property.labels.getPrioritizedLabels())
        }

        // Capped at labels_max. For example, with a cap of 3, a top listing with four prioritized
        // labels keeps the top-listing label and the first two of them.
        return labels.take(resources.getInteger(R.integer.labels_max))
    }
}
