/*
 * Describes a section's display state as a sealed interface with two variants that share a title,
 * an optional annual report, a footer and a more-click callback; WithData adds lists of about and
 * economy items, while Empty carries only the shared fields.
 */
package se.torlenor.android.listingdetails.listing.ui.brf

import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.ui.nest.icons.IconType

internal sealed interface BrfSectionState {

    val title: String
    val annualReport: Report?
    val footer: String
    val onMoreClick: () -> Unit

    data class WithData(
        override val title: String,
        override val annualReport: Report?,
        override val footer: String,
        override val onMoreClick: () -> Unit,
        val aboutItems: ImmutableList<InfoItem>,
        val economyItems: ImmutableList<InfoItem>
    ) : BrfSectionState

    data class Empty(
        override val title: String,
        override val annualReport: Report?,
        override val footer: String,
        override val onMoreClick: () -> Unit
    ) : BrfSectionState

    data class Report(val year: Int, val onClick: () -> Unit)
    /**
     * Only iconType and title must be given; value may be null, and trailingIcon and onClick
     * default to null when omitted.
     */
    data class InfoItem(
        val iconType: IconType,
        val title: String,
        val value: String?,
        val trailingIcon: IconType? = null,
        val onClick: (() -> Unit)? = null
    )
}
