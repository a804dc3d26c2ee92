/*
 * Lays out the tablet housing-cooperative section from an AssociationState.Available: each
 * displayed value is read from its housingCooperative, and each user action is forwarded to the
 * matching callback on that same state. Content runs top to bottom in one centered column: a
 * heading row with an ad tag, a collaboration note, an optional highlighted block, the about list,
 * the economy subheading, an optional rating section, the economy and report-purchase block, and
 * the report-error section. The rating appears at most once, either inside a HIGH_RATING
 * highlighted block or as its own section below the subheading. Two previews render the layout
 * inside NestApp.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.components.asscociation.AssociationDetailsListAboutTablet
import se.torlenor.android.ui.components.asscociation.AssociationEconomyAndBuyProductSectionTablet
import se.torlenor.android.ui.components.asscociation.AssociationHighlightedInfo
import se.torlenor.android.ui.components.asscociation.AssociationRatingSection
import se.torlenor.android.ui.components.asscociation.AssociationReportSection
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagGroup
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import unnamed.HousingCooperative
import unnamed.HousingCooperative.Rating as HousingCooperativeRating
import unnamed.NestApp
import unnamed.spaceLarge
import unnamed.spaceNormal

@Deprecated("Replaced by BrfSection as part of the TIC BRF migration (android-use-tic-brf-data flag).")
@Composable
internal fun ListingAssociationTablet(
    availableAssociationData: AssociationState.Available,
) {
    // The composable keeps no remembered state; every value below comes from this one cooperative
    // object.
    val association: HousingCooperative = availableAssociationData.housingCooperative

    // A null rating hides the standalone rating section. It also makes the economy subheading show
    // body text instead of an info button.
    val rating: HousingCooperativeRating? = association.rating

    Box(modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ){
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading takes weight(1f), so the ad tag keeps its measured width at the row's
            // end and the name gets the remaining space.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = NestTheme.size.horizontalPadding)
                    .fillMaxWidth(),
            ) {
                NestSectionHeading(
                    modifier = Modifier
                        .weight(1f),
                    text = association.name,
                    prominence = NestSectionHeadingProminence.Medium
                )

                NestDisplayTag(
                    NestDisplayTagParams(
                        label = stringResource(id = R.string.association_ad_tag),
                        style = NestDisplayTagParams.TagStyle.DEFAULT
                    ),
                    modifier = Modifier
                        .padding(NestTheme.size.horizontalPadding, 0.dp, 0.dp, 0.dp)
                )
            }

            Text(
                text = stringResource(id = R.string.association_heading_collaboration_with_allabrf),
                style = NestTheme.typography.bodyMedium,
                color = NestTheme.colors.text.secondary,
                modifier = Modifier
                    .padding(horizontal = NestTheme.size.horizontalPadding, vertical = 0.dp)
                    .align(Alignment.Start)
            )

            // When highlightedSection is null, the whole block is skipped, including its spacing
            // and tag group.
            association.highlightedSection?.let{ highlightedSection ->
                val label = if (highlightedSection.type == HousingCooperativeHighlightedSectionType.HIGH_RATING) {
                    rating?.value?.name
                } else {
                    null
                }
                AssociationHighlightedInfo(
                    logoImageDescription = label,
                    text = highlightedSection.title,
                    logoImageUrl = highlightedSection.iconUrl,
                    onEvent = { availableAssociationData.onHighlightedSectionClicked(
                        highlightedSection.type == HousingCooperativeHighlightedSectionType.HIGH_RATING
                    )}
                )

                spaceNormal()

                // Each highlighted tag becomes a success-tinted checkmark tag. An empty tags list
                // gives an empty group.
                NestDisplayTagGroup(
                    true,
                    highlightedSection.tags.map { tag ->
                        NestDisplayTagParams(label = tag.name,
                            leadingIcon = IconType.CircleCheckmark,
                            style = NestDisplayTagParams.TagStyle.DEFAULT,
                            tint = NestTheme.colors.icon.success
                        )
                    }
                )

                spaceLarge()
            }

            // Values are passed through unchanged, and the two info callbacks are handed over
            // directly rather than wrapped.
            AssociationDetailsListAboutTablet(
                pure = association.isPure,
                ownsLand = association.ownsProperty,
                apartments = association.totalUnits,
                registrationYear = association.registeredAt,
                onStatusClick = availableAssociationData.onAssociationStatusInfoClicked,
                onOwnsLandClick = availableAssociationData.onOwnershipInfoClicked,
            )

            spaceNormal()

            NestSubheading(
                modifier = Modifier.padding(
                    start = NestTheme.size.horizontalPadding,
                    top = 0.dp,
                    bottom = 0.dp,
                    end = NestTheme.size.endPadding
                ),
                title = stringResource(id = R.string.association_economy_title),
                subtitle =
                    if (association.rating == null) stringResource(id = R.string.association_economy_body)
                    else null,
                action =
                    if (association.rating != null) {
                        NestSectionHeadingItemAction.plainButton(
                            iconType = IconType.CircleInfo,
                            onClick = { availableAssociationData.onRatingInfoClicked() }
                        )
                    } else {
                        null
                    }
            )

            // This check avoids showing the rating twice. Example: a rating with a HIGH_RATING
            // highlighted section shows it only in the highlighted block. The same rating with no
            // highlighted section, or with another type, shows it here.
            if (rating != null && association.highlightedSection?.type != HousingCooperativeHighlightedSectionType.HIGH_RATING) {
                AssociationRatingSection(rating.value.name)
                spaceNormal()
            }

            AssociationEconomyAndBuyProductSectionTablet(
                annualFee = association.feePerSqm ?: "",
                debtLevel = association.debtPerSqm ?: "",
                reportUrl = association.allabrfAnnualReport?.url,
                reportYear = association.allabrfAnnualReport?.year,
                onMoreInfoClick = { availableAssociationData.onMoreInfoClicked(it) },
                onDownloadClick = { availableAssociationData.onDownloadReportClicked() },
                onBuyClick = { availableAssociationData.onBuyReportClicked(it) },
                onUpgradeClick = { allabrfSlug: String -> availableAssociationData.onReadMoreAndSubscribeClicked(allabrfSlug)  }
            )

            spaceNormal()

            // The year is null when the cooperative has no annual report. Taps go straight to
            // onReportErrorClicked.
            AssociationReportSection(
                year = association.allabrfAnnualReport?.year,
                onClick = availableAssociationData.onReportErrorClicked,
            )

            spaceNormal()
        }
    }
}

/**
 * Preview rendering the layout with AssociationState.available inside the NestApp wrapper.
 */
@ThemesPreviewTabletPortrait
@Composable
fun ListingAssociationTabletWithPlusPreview() {
    NestApp {
        ListingAssociationTablet(
            availableAssociationData = AssociationState.available
        )
    }
}

/**
 * Preview rendering the layout with AssociationState.notAvailable inside the NestApp wrapper.
 */
@ThemesPreviewTabletPortrait
@Composable
fun ListingAssociationTabletWithoutPlusPreview() {
    NestApp {
        ListingAssociationTablet(
            availableAssociationData = AssociationState.notAvailable,
        )
    }
}
