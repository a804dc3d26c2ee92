/*
 * Shows a bottom sheet about an association's highlighted rating. The outer composable resolves
 * the localized title and the "more info" label, opens the sheet, and passes the padding the sheet
 * supplies to the content composable. The content stacks, from top to bottom, the association
 * info, one checkmark tag per input string, a subheading, an external-link button and the report
 * section, with spacers between them. All state belongs to the caller, and user actions leave only
 * through the supplied callbacks.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.components.asscociation.AssociationHighlightedInfo
import se.torlenor.android.ui.components.asscociation.AssociationReportSection
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagGroup
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.StringResourceIds
import unnamed.spaceLarge
import unnamed.spaceNormal

@Deprecated("Replaced by SummaryBottomSheetController")
@Composable
fun AllaBrfPlusHighlightedBottomSheet(
    associationName: String?,
    ratingTitle: String,
    ratingDescription: String?,
    tags: List<String>,
    reportYear: Int?,
    onMoreInfoClick: (String) -> Unit,
    onReportClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The label is resolved here and passed down, so the button shows this exact text and
    // onMoreInfoClick receives the same string.
    val moreInfoText = stringResource(StringResourceIds.association_plus_rating_more_info_bottom_sheet)

    // The content lambda receives paddingValues from the sheet and applies them to the content's
    // modifier, which keeps the column inside the sheet's insets.
    NestBottomSheet(
        false,
        title = stringResource(StringResourceIds.association_plus_rating_bottom_sheet_title),
        onDismissRequest = onDismissRequest
    ) { paddingValues ->
        AllaBrfPlusTagBottomSheetContent(
            modifier = Modifier.padding(paddingValues),
            associationName = associationName,
            moreInfoText = moreInfoText,
            ratingTitle = ratingTitle,
            ratingDescription = ratingDescription,
            tags = tags,
            reportYear = reportYear,
            onMoreInfoClick = onMoreInfoClick,
            onReportClick = onReportClick,
        )
    }
}

@Deprecated("Replaced by SummaryBottomSheetController")
@Composable
fun AllaBrfPlusTagBottomSheetContent(
    modifier: Modifier = Modifier,
    associationName: String?,
    moreInfoText: String,
    ratingTitle: String,
    ratingDescription: String?,
    tags: List<String>,
    reportYear: Int?,
    onMoreInfoClick: (String) -> Unit,
    onReportClick: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so any padding the caller passes is
    // applied before the width is filled.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AssociationHighlightedInfo(
            associationName = associationName,
            ratingTitle = ratingTitle,
            ratingDescription = ratingDescription,
        )
        spaceNormal()

        // Each string becomes one tag, and every tag gets the same icon, style and colour. Input
        // order is kept. For example, the preview's four strings give four checkmark tags in the
        // same order, and an empty list gives an empty tag list.
        val tagParams = tags.map { tagText ->
            NestDisplayTagParams(
                text = tagText,
                icon = IconType.CircleCheckmark,
                tagStyle = NestDisplayTagParams.TagStyle.DEFAULT,
                iconColor = NestTheme.colors.surface.primary,
            )
        }

        // The tag group, subheading and button share NestTheme.size.normal horizontal padding, so
        // their edges line up. The info block and report section above and below get no padding
        // here.
        NestDisplayTagGroup(
            false,
            tags = tagParams,
            modifier = Modifier.padding(horizontal = NestTheme.size.normal),
        )

        NestSubheading(
            modifier = Modifier.padding(horizontal = NestTheme.size.normal),
            title = stringResource(StringResourceIds.association_plus_description_bottom_sheet_title),
            heroProminence = NestSectionSubheadingProminence.Medium,
            description = stringResource(StringResourceIds.association_plus_tag_description_bottom_sheet_body),
        )
        spaceNormal()
        // When clicked, the button calls onMoreInfoClick with the same text it shows as its label.
        NestButton(
            modifier = Modifier.padding(horizontal = NestTheme.size.normal),
            label = moreInfoText,
            icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
            variant = ButtonVariant.Secondary,
            onClick = { onMoreInfoClick(moreInfoText) },
        )
        spaceLarge()
        AssociationReportSection(
            reportYear = reportYear,
            onClick = onReportClick,
        )
        // This trailing large spacer leaves room under the report section at the bottom of the
        // sheet.
        spaceLarge()
    }
}

/**
 * The preview renders only the content inside NestApp, without the sheet wrapper, using sample
 * text, four tags and a report year.
 */
@ThemesPreview
@Composable
fun AllaBrfPlusTagBottomSheetContentPreview() {
    NestApp {
        AllaBrfPlusTagBottomSheetContent(
            associationName = "It doesn’t actually have a name",
            moreInfoText = "more info bottom sheet",
            ratingTitle = "There's a rating title here",
            ratingDescription = "here's a rating description...",
            tags = listOf("Peace and quiet", "Large conto décision", "Good economy", "Great accessibility"),
            reportYear = 2025,
            onMoreInfoClick = {},
            onReportClick = {},
        )
    }
}
