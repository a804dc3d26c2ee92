/*
 * Draws a compact housing-cooperative block for a listing as a single Compose column: a name
 * heading with an ad tag, an optional highlighted section, the about list, the economy heading and
 * figures, a rating, a buy-report entry, an optional subscription product and a report-error
 * button. All data is read from the callbacks object's housingCooperative and
 * housingCooperativeDetails. Every click is forwarded to a lambda on that same object, so the
 * composable keeps no state of its own. The rating is passed into the highlighted info when the
 * highlighted section type is HIGH_RATING, and is otherwise drawn in its own rating section, never
 * in both.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.ui.components.asscociation.AssociationBoardProductSection
import se.torlenor.android.ui.components.asscociation.AssociationBuyReport
import se.torlenor.android.ui.components.asscociation.AssociationDetailsListAbout
import se.torlenor.android.ui.components.asscociation.AssociationDetailsListEconomy
import se.torlenor.android.ui.components.asscociation.AssociationHighlightedInfo
import se.torlenor.android.ui.components.asscociation.AssociationRatingSection
import se.torlenor.android.ui.nest.components.button.NestButtonItem
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagGroup
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestApp
import unnamed.R
import unnamed.spaceLarge
import unnamed.spaceNormal

@Deprecated("Replaced by BrfSection as part of the TIC BRF migration (android-use-tic-brf-data flag).")
@Composable
fun ListingAssociationCompact(callbacks: ListingAssociationItem.ListingAssociationCallbacks) {
    val association = callbacks.housingCooperative
    // The rating is read once here and reused below. When it is null, the rating section is
    // skipped and the economy subheading shows body text instead of an info button.
    val rating = association.rating
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.horizontalPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the heading all width the tag does not use, so the tag stays pinned
            // to the row's end even with a long name.
            NestSectionHeading(
                modifier = Modifier.weight(1f),
                text = association.name,
                prominence = NestSectionHeadingProminence.Medium,
            )

            NestDisplayTag(
                params = NestDisplayTagParams(
                    text = stringResource(R.string.association_ad_tag),
                    style = NestDisplayTagParams.TagStyle.DEFAULT,
                ),
                modifier = Modifier.padding(start = NestTheme.size.horizontalPadding),
            )
        }

        // align(Alignment.Start) overrides the column's centred horizontal alignment for this
        // caption only.
        Text(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.horizontalPadding)
                .align(Alignment.Start),
            text = stringResource(R.string.association_heading_collaboration_with_allabrf),
            color = NestTheme.colors.foregroundColor.secondary,
            style = NestTheme.typography.caption,
        )

        spaceNormal()

        val highlightedSection = association.addHighlightedSection
        // With no highlighted section, nothing is drawn here, including the spacing that would
        // follow it.
        when {
            highlightedSection == null -> {}
            else -> {
                // Only a HIGH_RATING section receives the rating's value name; it is null for
                // other types, or when the rating or its value is missing. For example, a section
                // of another type yields null even when a rating exists.
                val ratingYear = if (
                    highlightedSection.type == HousingCooperativeHighlightedSectionType.HIGH_RATING
                ) {
                    rating?.value?.name
                } else {
                    null
                }

                // The click handler re-checks the type and tells onHighlightedSectionClicked
                // whether this was the rating variant.
                AssociationHighlightedInfo(
                    rating = ratingYear,
                    nestHeading = highlightedSection.title,
                    description = highlightedSection.iconUrl,
                    onCtaClick = {
                        val isRatingSection = highlightedSection.type == HousingCooperativeHighlightedSectionType.HIGH_RATING
                        callbacks.onHighlightedSectionClicked(isRatingSection)
                    },
                )
                spaceNormal()
                // Each tag becomes a default-style display tag with a check-mark icon in the
                // secondary accent colour. An empty tag list still composes the group, with no
                // tags in it.
                NestDisplayTagGroup(true, tags = highlightedSection.tags.map { tag ->
                    NestDisplayTagParams(
                        text = tag.name,
                        style = NestDisplayTagParams.TagStyle.DEFAULT,
                        icon = IconType.CircleCheckmark,
                        iconColor = NestTheme.colors.accentSecondaryColor.icon,
                    )
                })
                spaceLarge()
            }
        }

        AssociationDetailsListAbout(
            isPure = association.isPure,
            ownsProperty = association.ownsProperty,
            housingCooperativeDetails = callbacks.housingCooperativeDetails,
            totalApartmentQuantity = association.totalUnits,
            registeredAt = association.registeredAt,
            onLinkClicked = callbacks.onAboutLinkClicked,
        )

        spaceNormal()
        // The subheading shows either explanatory body text (when there is no rating) or an info
        // button that calls onOwnershipInfoClicked (when there is a rating), never both.
        NestSubheading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = NestTheme.size.horizontalPadding, end = NestTheme.size.trailingPadding),
            text = stringResource(R.string.association_economy_title),
            text2 = if (association.rating == null) {
                stringResource(R.string.association_economy_body)
            } else null,
            trailingItemAction = if (association.rating == null) null else NestSectionHeadingItemAction.plainButton(
                icon = IconType.CircleInfo,
                onClick = { callbacks.onOwnershipInfoClicked() },
            ),
        )

        // This repeats the HIGH_RATING check from the highlighted section, so a rating already
        // shown there is not drawn twice.
        if (rating != null && association.addHighlightedSection?.type != HousingCooperativeHighlightedSectionType.HIGH_RATING) {
            // The !! requires rating.value to be non-null whenever the rating itself is present;
            // otherwise composition throws here.
            AssociationRatingSection(rating = rating.value!!.name)
            spaceNormal()
        }

        // Missing figures are replaced with an empty string, so the economy list always receives
        // Strings.
        val debtPerSqm = association.debtPerSqm ?: ""
        val feePerSqm = association.feePerSqm ?: ""
        // Year and URL are both null when there is no annual report, and are passed on as-is.
        val year = association.allabrfAnnualReport?.year
        val url = association.allabrfAnnualReport?.url
        AssociationDetailsListEconomy(
            feePerSqm = feePerSqm,
            debtPerSqm = debtPerSqm,
            annualReport = url,
            annualReportYear = year,
            onMoreInfoClicked = { callbacks.onMoreInfoClicked(it) },
            onDownloadReportClicked = { callbacks.onDownloadReportClicked() }
        )
        spaceNormal()
        // The buy-report entry is drawn unconditionally, whatever data the cooperative has.
        AssociationBuyReport { callbacks.onBuyReportClicked(it) }
        spaceNormal()

        // Only the subscription URL's presence matters here; the URL itself is never passed to the
        // product section.
        if (association.allabrfPlusSubscriptionUrl == null) {
        } else {
            AssociationBoardProductSection { callbacks.onReadMoreAndSubscribeClicked(it) }
            spaceNormal()
        }

        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The button uses buttonPadding rather than horizontalPadding, and the row's Start
            // arrangement keeps it at the left edge.
            NestPlainButton(
                modifier = Modifier.padding(horizontal = NestTheme.size.buttonPadding),
                text = stringResource(R.string.association_report_error),
                onClick = callbacks.onReportErrorClicked,
                leadingItem = NestButtonItem.Icon(IconType.BubbleExclamationMark),
                size = PlainButtonSize.Small,
            )
        }

        spaceNormal()
    }
}

/**
 * The preview content comes from compactPreview, called on the receiver of the NestApp block.
 */
@Preview
@Composable
fun ListingAssociationWithPlusPreview() {
    NestApp {
        this.compactPreview()
    }
}

@Preview
@Composable
fun ListingAssociationWithoutPlusPreview() {
    // This is the same setup as the preview above, but it draws compactAltPreview instead.
    NestApp() {
        this.compactAltPreview()
    }
}
