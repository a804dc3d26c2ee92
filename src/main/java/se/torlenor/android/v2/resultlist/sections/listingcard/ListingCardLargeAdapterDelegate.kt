/*
 * Builds the large listing card for each PropertyListingItem in a mixed ListItem list, as one
 * delegate inside an adapter-delegates RecyclerView adapter. The delegate holds the user and the
 * click callbacks and passes them unchanged to every view holder it creates. Each bind fills the
 * card from the item: the data-binding property and icon, up to three state labels, price, area,
 * room, fee and contextual texts chosen by housing form or group, and the save and deactivated
 * buttons. A button is shown only when its callback is present, and click callbacks receive the
 * adapter position read at the moment of the click.
 */
package se.torlenor.android.v2.resultlist.sections.listingcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common.extensions.decorateLabel
import se.torlenor.android.common.extensions.setFavoriteAnimation
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.extensions.dtos.findRemovedLabel
import se.torlenor.android.common.extensions.dtos.getPrioritizedLabels
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.core.config.User
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier
import se.torlenor.android.databinding.ListingCardItemLargeBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem

/**
 * Callback for card actions, given the clicked item and the holder's bindingAdapterPosition as
 * read when the click happens.
 */
typealias OnListCardLargeItemClick = (PropertyListingItem, Int) -> Unit

/**
 * Optional callbacks control which buttons appear: a null onSaveButtonClick hides the save button,
 * and with neither onOpenSoldListing nor onRemoved the deactivated buttons never show.
 */
class ListingCardLargeAdapterDelegate(
    private val user: User? = null,
    private val onItemClicked: OnListCardLargeItemClick,
    private val onSaveButtonClick: OnListCardLargeItemClick? = null,
    private val onRemoved: OnListCardLargeItemClick? = null,
    private val onOpenSoldListing: ((PropertyListingItem) -> Unit)? = null
) : AbsListItemAdapterDelegate<PropertyListingItem, ListItem, RecyclerView.ViewHolder>() {

    /**
     * Claims every PropertyListingItem at any position, so other delegates in the same adapter
     * must not also match this type.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is PropertyListingItem
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the holder's root
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ListingItemLargeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.listing_card_item_large, parent, false
            ),
            user,
            onItemClicked,
            onSaveButtonClick,
            onRemoved,
            onOpenSoldListing
        )
    }

    /**
     * Payloads are ignored, so every bind, partial updates included, rebinds the whole card.
     */
    override fun onBindViewHolder(
        item: PropertyListingItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ListingItemLargeViewHolder).bind(item)
    }

    class ListingItemLargeViewHolder(
        val binding: ListingCardItemLargeBinding,
        private val user: User?,
        private val onItemClicked: OnListCardLargeItemClick,
        private val onSaveButtonClick: OnListCardLargeItemClick?,
        private val onRemoved: OnListCardLargeItemClick?,
        private val onOpenSoldListing: ((PropertyListingItem) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the secondary deactivated button, because the last expression in the with block
         * is that button's apply call.
         */
        fun bind(item: PropertyListingItem): MaterialButton {
            return with(binding) {
                property = item

                propertyIcon = ContextCompat.getDrawable(itemView.context, item.housingFormEnum.getPropertyIconResId())
                root.run {
                    setOnClickListener {
                        // The position is read at click time rather than captured at bind, so a
                        // card that has moved reports its current position.
                        onItemClicked(item, bindingAdapterPosition)
                    }
                }
                // Label views without a matching prioritized label are hidden
                val prioritizedStateLabels = getPrioritizedStateLabels(item)
                // Views are filled in reverse order, so the highest-priority label lands in
                // stateLabel3; with two labels, stateLabel3 and stateLabel2 are decorated and
                // stateLabel1 is hidden.
                listOf(stateLabel3, stateLabel2, stateLabel1).forEachIndexed { index, textView ->
                    prioritizedStateLabels.getOrNull(index)?.let {
                        textView.decorateLabel(it)
                    } ?: run {
                        textView.visibility = View.GONE
                    }
                }
                tertiaryInfo1.text = getTertiaryInfo1(item)
                tertiaryInfo2.text = getTertiaryInfo2(item)
                tertiaryInfo2Supplement.text = getTertiaryInfo2Supplement(item)
                tertiaryInfo3.text = getTertiaryInfo3(item)
                quaternaryInfo1.text = getQuaternaryInfo1(item)
                quaternaryInfo2.text = getQuaternaryInfo2(item)
                contextualInfo.text = getContextualInfo(item)

                // The click listener is set on every bind because holders are recycled between
                // items.
                btnSavedListing.apply {
                    onSaveButtonClick?.let {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            user?.let {
                                // The favorite animation plays only for a logged-in user and uses
                                // isSaved as it was when the card was bound; the callback runs
                                // afterwards whether or not anyone is logged in.
                                if (user.isLoggedIn()) {
                                    isSavedIndicator.setFavoriteAnimation(item.isSaved)
                                }
                            }
                            onSaveButtonClick(item, bindingAdapterPosition)
                        }
                    } ?: kotlin.run {
                        visibility = View.GONE
                    }
                }

                deactivatedButtonPrimary.apply {
                    // Shown for listings deactivated either way, when at least one of the two
                    // deactivation callbacks exists; the click goes to the sold listing when a
                    // sold id exists and to removal otherwise.
                    if ((item.isDeactivated || item.isDeactivatedBeforeOpenHouse)
                        && (onOpenSoldListing != null || onRemoved != null)
                    ) {
                        visibility = View.VISIBLE
                        text = getPrimaryDeactivatedButtonText(item)
                        setOnClickListener {
                            if (item.soldPropertyId != null) {
                                onOpenSoldListing?.invoke(item)
                            } else {
                                onRemoved?.invoke(item, bindingAdapterPosition)
                            }
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

                deactivatedButtonSecondary.apply {
                    // The secondary button offers removal alongside the sold-price button, so it
                    // needs a non-empty sold id and an onRemoved callback.
                    if (item.soldPropertyId.isNotNullNorEmpty() && onRemoved != null) {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onRemoved.invoke(item, bindingAdapterPosition)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Falls back to a localized missing-price text when the item has no formatted price.
         */
        private fun getTertiaryInfo1(item: PropertyListingItem): String {
            return item.formattedAskingPrice ?: binding.root.resources.getString(R.string.missing_price)
        }

        /**
         * Homesteads and plots show land area here. Other forms show the formatted living area
         * only when there is no supplemental area; with a supplemental area, the numeric
         * livingArea is formatted instead so that getTertiaryInfo2Supplement can add the " +
         * supplement" part beside it.
         */
        private fun getTertiaryInfo2(item: PropertyListingItem): String {
            return when (item.housingFormEnum) {
                HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> {
                    getLandAreaDisplayString(item.formattedLandArea)
                }
                else -> {
                    when {
                        item.formattedLivingArea.isNotNullNorEmpty() && item.formattedSupplementalArea.isNullOrEmpty() -> {
                            item.formattedLivingArea ?: ""
                        }
                        item.formattedSupplementalArea != null && item.livingArea != null -> {
                            item.livingArea?.let {
                                with(NumberFormats) { it.toFloat().formatArea() }
                            } ?: ""
                        }
                        else -> ""
                    }
                }
            }
        }

        /**
         * Adds " + supplemental area" only when both formatted living and supplemental areas are
         * non-empty; for living "85 m²" and supplemental "20 m²" this gives " + 20 m²".
         */
        private fun getTertiaryInfo2Supplement(item: PropertyListingItem): String {
            return when (item.housingFormEnum) {
                HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> ""
                else -> {
                    if (item.formattedLivingArea.isNotNullNorEmpty() && item.formattedSupplementalArea.isNotNullNorEmpty()) {
                        " + ${item.formattedSupplementalArea}"
                    } else {
                        ""
                    }
                }
            }
        }

        /**
         * Room count is left empty for homesteads and plots.
         */
        private fun getTertiaryInfo3(item: PropertyListingItem): String {
            return when (item.housingFormEnum) {
                HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> ""
                else -> item.formattedRooms ?: ""
            }
        }

        /**
         * Apartments show the fee and houses and vacation homes the land area. Row houses prefer
         * land area whenever it is non-null, even if empty, which gives "", and fall back to the
         * fee. Others prefer the fee and fall back to land area.
         */
        private fun getQuaternaryInfo1(item: PropertyListingItem): String? {
            return when (item.housingFormGroup) {
                HousingFormGroup.APARTMENTS -> getFeeDisplayString(item.formattedFee)
                HousingFormGroup.HOUSES -> getLandAreaDisplayString(item.formattedLandArea)
                HousingFormGroup.ROW_HOUSES -> {
                    item.formattedLandArea?.let { getLandAreaDisplayString(it) } ?: getFeeDisplayString(item.formattedFee)
                }
                HousingFormGroup.VACATION_HOMES -> getLandAreaDisplayString(item.formattedLandArea)
                HousingFormGroup.OTHERS -> {
                    if (item.formattedFee != null) {
                        getFeeDisplayString(item.formattedFee)
                    } else {
                        getLandAreaDisplayString(item.formattedLandArea)
                    }
                }
                else -> ""
            }
        }

        /**
         * For row houses, the fee appears here only when land area is also present, because
         * getQuaternaryInfo1 already showed the fee when land area was missing.
         */
        private fun getQuaternaryInfo2(item: PropertyListingItem): String {
            return when (item.housingFormGroup) {
                HousingFormGroup.APARTMENTS -> item.formattedSquareMeterPrice ?: ""
                HousingFormGroup.ROW_HOUSES -> {
                    if (item.formattedFee != null && item.formattedLandArea != null) {
                        getFeeDisplayString(item.formattedFee)
                    } else {
                        ""
                    }
                }
                else -> ""
            }
        }

        /**
         * Either result may be an empty string, which leaves the view blank.
         */
        private fun getContextualInfo(item: PropertyListingItem): String? {
            // A null or empty sortingTerm falls back to days on Torlenor.
            return if (item.sortingTerm.isNullOrEmpty()) {
                getDaysOnTorlenor(item)
            } else {
                item.sortingTerm ?: ""
            }
        }

        /**
         * The unit is appended directly, without a space, unless the fee text already contains it;
         * an empty or null fee gives "".
         */
        private fun getFeeDisplayString(fee: String?): String {
            if (fee.isNullOrEmpty()) return ""
            val unit = binding.root.resources.getString(R.string.fee_per_month_extra_unit)
            return if (fee.contains(unit)) {
                fee
            } else {
                "$fee$unit"
            }
        }

        /**
         * The unit is appended after a space unless the text already contains it, so "1 200"
         * becomes "1 200 " followed by the unit text.
         */
        private fun getLandAreaDisplayString(landArea: String?): String {
            if (landArea.isNullOrEmpty()) return ""
            val unit = binding.root.resources.getString(R.string.land_area_extra_unit)
            return if (landArea.contains(unit)) {
                landArea
            } else {
                "$landArea $unit"
            }
        }

        /**
         * Active listings get a locally built top-listing label first, then their prioritized
         * labels; deactivated listings get only the removed label, if one exists. The list is cut
         * to the large-card maximum before bind spreads it over the three label views.
         */
        private fun getPrioritizedStateLabels(item: PropertyListingItem): List<Label> {
            val stateLabels = mutableListOf<Label>()
            if (!item.isDeactivated && !item.isDeactivatedBeforeOpenHouse) {
                if (item.isTopListing) {
                    stateLabels.add(
                        Label(
                            LabelCategory.PRODUCT,
                            LabelIdentifier.TOPLISTING,
                            binding.root.resources.getString(R.string.state_label_property_top_listing)
                        )
                    )
                }
                stateLabels.addAll(item.labels.getPrioritizedLabels())
            } else {
                item.labels.findRemovedLabel()?.let { stateLabels.add(it) }
            }
            return stateLabels.take(PrioritizedLabelsMax.LARGE_CARD.value)
        }

        /**
         * Matches the click routing in bind: with no sold id the button deletes, otherwise it
         * opens the sold price.
         */
        private fun getPrimaryDeactivatedButtonText(item: PropertyListingItem): String {
            return when (item.soldPropertyId) {
                null -> binding.root.resources.getString(R.string.common_delete)
                else -> binding.root.resources.getString(R.string.property_show_sold_price_button)
            }
        }

        private fun getDaysOnTorlenor(item: PropertyListingItem): String {
            val resources = binding.root.resources
            // Days on Torlenor appear only on tablets and only for listings that are not upcoming.
            return if (resources.isRunningOnTablet() && !item.isUpcoming && item.daysOnTorlenor != null) {
                val days = item.daysOnTorlenor
                when {
                    // Zero days shows "today" and one shows "yesterday"; any other count uses the
                    // plural resource with days as both the quantity and the format argument, so 5
                    // selects the plural form and inserts 5.
                    days == 0 -> resources.getString(R.string.property_days_on_torlenor_today)
                    days == 1 -> resources.getString(R.string.property_days_on_torlenor_yesterday)
                    else -> resources.getQuantityString(R.plurals.property_days_on_torlenor, days ?: 0, days)
                }
            } else {
                ""
            }
        }

    }
}
