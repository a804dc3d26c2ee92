/*
 * Binds one listing item into a large card, filling its price, area, room and fee or land-area
 * text rows, up to three state labels and its buttons. The constructor can stretch the card to
 * fill its parent once, and bind does the rest each time the holder is reused for another item.
 * The private getters each turn one item into one display string, choosing fields by housing form
 * or form group and adding unit suffixes from string resources. Click handlers read
 * bindingAdapterPosition when the click happens, not when bind runs. bind returns the remove
 * button to its caller.
 */
package se.torlenor.android.resultlist.ui.listingcard

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import databinding.MapListingItemLargeBinding
import se.torlenor.android.R.string as ResourceIds
import listing.ListingItem
import housingform.LabelCountMapper
import formatting.AreaFormatter
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common.extensions.showSavedState
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.extensions.dtos.findRemovedLabel
import se.torlenor.android.common.extensions.dtos.getPrioritizedLabels
import se.torlenor.android.common.extensions.bindLabel
import se.torlenor.android.common.kotlin.extensions.hasValue
import se.torlenor.android.core.config.User
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier

/**
 * The nullable callbacks decide which buttons appear: a null onSaveButtonClick hides the save
 * button, and onRemoved and onOpenSoldListing gate the deactivated and remove buttons.
 */
@StabilityInferred(parameters = 0)
class MapListingItemLargeViewHolder(
    val binding: MapListingItemLargeBinding,
    private val user: User?,
    private val onItemClicked: (ListingItem, Int) -> Unit,
    private val onSaveButtonClick: ((ListingItem, Int) -> Unit)?,
    private val onRemoved: ((ListingItem, Int) -> Unit)?,
    private val onOpenSoldListing: ((ListingItem) -> Unit)?,
    isShowingOnMap: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    init {
        if (isShowingOnMap) {
            // This runs only once per holder, so a holder built with isShowingOnMap keeps
            // MATCH_PARENT card size for every item it later binds.
            binding.mapListingItemCard.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun getContextualInfo(item: ListingItem): String {
        return item.contextualInfo ?: ""
    }

    /**
     * Picks fee or land area by form group: apartments get fee, houses, homesteads and vacation
     * homes get land area, row houses prefer land area over fee, and others prefer fee over land
     * area. Any other group gives an empty string.
     */
    private fun getQuaternaryInfo1(item: ListingItem): String {
        return when (item.housingFormGroup) {
            HousingFormGroup.APARTMENTS -> getFeeDisplayString(item.fee)
            HousingFormGroup.HOMESTEADS, HousingFormGroup.HOUSES, HousingFormGroup.VACATION_HOMES -> getLandAreaDisplayString(
                item.landArea
            )
            HousingFormGroup.ROW_HOUSES -> if (item.landArea != null) {
                getLandAreaDisplayString(item.landArea)
            } else {
                getFeeDisplayString(item.fee)
            }
            HousingFormGroup.OTHERS -> if (item.fee != null) {
                getFeeDisplayString(item.fee)
            } else {
                getLandAreaDisplayString(item.landArea)
            }
            else -> ""
        }
    }

    /**
     * Gives a row house its fee here only when it has both a fee and a land area, because
     * getQuaternaryInfo1 then shows the land area. For example, landArea "500" and fee "3 000" put
     * the land area in row one and the fee in row two.
     */
    private fun getQuaternaryInfo2(item: ListingItem): String {
        return when (item.housingFormGroup) {
            HousingFormGroup.APARTMENTS -> item.apartmentInfo ?: ""
            HousingFormGroup.ROW_HOUSES -> if (item.fee != null && item.landArea != null) {
                getFeeDisplayString(item.fee)
            } else {
                ""
            }
            else -> ""
        }
    }

    private fun getTertiaryInfo1(item: ListingItem): String {
        // A null price falls back to the missing_price string, so this row is never empty.
        return item.price ?: binding.root.resources.getString(ResourceIds.missing_price)
    }

    private fun getTertiaryInfo2(item: ListingItem): String {
        return when (item.housingForm) {
            HousingFormEnum.PLOT -> getLandAreaDisplayString(item.landArea)
            else -> {
                // When there is no supplemental area, the preformatted livingArea text is used as
                // it is. When a supplemental area is present, the numeric livingAreaValue is
                // formatted instead, and the supplement is shown apart in tertiaryInfo2Supplement.
                if (item.livingArea.hasValue() && item.supplementalArea.isNullOrEmpty()) {
                    item.livingArea ?: ""
                } else if (item.livingAreaValue != null && item.supplementalArea != null) {
                    item.livingAreaValue?.let { AreaFormatter.format(it.toFloat()) } ?: ""
                } else {
                    ""
                }
            }
        }
    }

    private fun getTertiaryInfo3(item: ListingItem): String {
        return when (item.housingForm) {
            // Room count is left blank for homesteads and plots.
            HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> ""
            else -> item.rooms ?: ""
        }
    }

    /**
     * Yields " + " and the supplemental area only when both livingArea and supplementalArea have
     * values, and is always empty for plots.
     */
    private fun getTertiaryInfo2Supplement(item: ListingItem): String {
        return when (item.housingForm) {
            HousingFormEnum.PLOT -> ""
            else -> if (item.livingArea.hasValue() && item.supplementalArea.hasValue()) " + ${item.supplementalArea}" else ""
        }

    }

    private fun getPrioritizedStateLabels(item: ListingItem): List<Label> {
        val prioritizedStateLabels = mutableListOf<Label>()
        when {
            // A removed or deactivated item shows only the removed label found in its own labels,
            // or no label at all, and never the top-listing label.
            item.isRemoved || item.isDeactivated -> {
                prioritizedStateLabels.addAll(
                    listOfNotNull(findRemovedLabel(item.labels))
                )
            }
            else -> {
                if (item.isTopListing) {
                    // The top-listing label is built locally and placed first, so it comes before
                    // the item's own prioritized labels.
                    prioritizedStateLabels.add(
                        Label(
                            category = LabelCategory.PRODUCT,
                            identifier = LabelIdentifier.TOPLISTING,
                            labelName = binding.root.resources.getString(
                                ResourceIds.state_label_property_top_listing
                            )
                        )
                    )
                }
                prioritizedStateLabels.addAll(getPrioritizedLabels(item.labels))
            }
        }

        // Caps the list at the large-card maximum. bind fills only three views, so any labels past
        // the third are not shown.
        return prioritizedStateLabels.take(PrioritizedLabelsMax.LARGE_CARD.value)
    }

    private fun getFeeDisplayString(fee: String?): String {
        // The unit suffix is appended only when the fee does not already contain it, so it never
        // doubles. It is joined without a space, unlike the land-area suffix.
        val hasFee = !fee.isNullOrEmpty()
        return if (hasFee) {
            val feePerMonthString = binding.root.resources.getString(ResourceIds.fee_per_month_extra_unit)
            when {
                fee.contains(feePerMonthString) -> fee
                else -> "$fee$feePerMonthString"
            }
        } else {
            ""
        }
    }

    private fun getLandAreaDisplayString(landArea: String?): String {
        val hasLandArea = !landArea.isNullOrEmpty()
        return if (hasLandArea) {
            val landAreaString = binding.root.resources.getString(ResourceIds.land_area_extra_unit)
            when {
                // Same rule as the fee: the land-area unit is added, after a space, only if the
                // text lacks it. Null or empty input gives an empty string.
                landArea.contains(landAreaString) -> landArea
                else -> "$landArea $landAreaString"
            }
        } else {
            ""
        }
    }

    private fun getPrimaryDeactivatedButtonText(item: ListingItem): String {
        // An item with a sold listing gets the show-sold-price text. Every other item gets the
        // delete text.
        return when (item.soldListing != null) {
            true -> binding.root.resources.getString(ResourceIds.property_show_sold_price_button)
            else -> binding.root.resources.getString(ResourceIds.common_delete)
        }
    }

    fun bind(item: ListingItem): MaterialButton {
        val prioritizedStateLabels = getPrioritizedStateLabels(item)

        // The listeners are set again on every bind, so each lambda captures the current item
        // rather than an earlier one from this reused holder.
        binding.root.setOnClickListener {
            onItemClicked.invoke(item, bindingAdapterPosition)
        }

        binding.item = item
        binding.ribbonIcon = ContextCompat.getDrawable(
            binding.root.context,
            LabelCountMapper.map(item.housingForm)
        )

        // Labels
        val prioritizedStateLabelViews = listOf(
            binding.listingStateLabel1,
            binding.listingStateLabel2,
            binding.listingStateLabel3
        )

        // Slots without a label are hidden. For example, two labels fill slots one and two and
        // hide the third, which clears a label left over from the previous item.
        prioritizedStateLabelViews.forEachIndexed { index, it ->
            val label = prioritizedStateLabels.getOrNull(index)
            if (label != null) {
                it.bindLabel(label)
            } else {
                it.isVisible = false
            }
        }

        binding.tertiaryInfo1.text = getTertiaryInfo1(item)
        binding.tertiaryInfo2.text = getTertiaryInfo2(item)
        binding.tertiaryInfo2Supplement.text = getTertiaryInfo2Supplement(item)
        binding.tertiaryInfo3.text = getTertiaryInfo3(item)
        binding.quaternaryInfo1.text = getQuaternaryInfo1(item)
        binding.quaternaryInfo2.text = getQuaternaryInfo2(item)
        binding.contextualInfo.text = getContextualInfo(item)


        if (onSaveButtonClick != null) {
            binding.saveListingButton.isVisible = true
            binding.saveListingButton.setOnClickListener {
                // Only for a logged-in user, the saved indicator is set from item.isSaved before
                // the callback runs. For a null or logged-out user, only the callback runs.
                user?.takeIf { it.isLoggedIn() }?.run { binding.isSavedIndicator.showSavedState(item.isSaved) }
                onSaveButtonClick.invoke(item, bindingAdapterPosition)
            }
        } else {
            binding.saveListingButton.isVisible = false
        }

        // Shown only for removed or deactivated items, and only when at least one of the two
        // handlers exists.
        binding.primaryDeactivatedListingButton.isVisible =
            (item.isRemoved || item.isDeactivated) && (onOpenSoldListing != null || onRemoved != null)
        if (binding.primaryDeactivatedListingButton.isVisible) {
            binding.primaryDeactivatedListingButton.text = getPrimaryDeactivatedButtonText(item)
            binding.primaryDeactivatedListingButton.setOnClickListener {
                // The button's text and its action follow the same soldListing test: the
                // sold-listing handler runs when a sold listing exists, and the removal handler
                // runs otherwise.
                if (item.soldListing != null) {
                    onOpenSoldListing?.invoke(item)
                } else {
                    onRemoved?.invoke(item, bindingAdapterPosition)
                }
            }
        }

        // Shown only for items with a sold listing, and only when a removal handler exists.
        binding.removeListingButton.isVisible = item.soldListing.hasValue() && onRemoved != null
        if (binding.removeListingButton.isVisible) {
            binding.removeListingButton.setOnClickListener { onRemoved?.invoke(item, bindingAdapterPosition) }
        }
        // The remove button is returned whether or not it is visible.
        return binding.removeListingButton
    }
}
