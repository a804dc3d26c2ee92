/*
 * Renders a bottom sheet about a housing association: its economy heading, its rating section, a
 * description, tags for the highlighted economy labels, a subheading with a description, an
 * external-link button and a report section. The wrapper composable resolves the button label once
 * and passes it, with every other input unchanged, to the content composable inside
 * NestBottomSheet's body. The content stacks these parts in one column with fixed spacers between
 * groups. User actions go back to the caller only through callbacks, and the button callback
 * receives the button's own label. A preview renders the content with sample values.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.asscociation.AssociationRatingSection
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
import se.torlenor.android.ui.nest.theme.NestApp
import unnamed.StringResourceIds5
import unnamed.spaceLarge
import unnamed.spaceNormal

@Composable
@Deprecated("Replaced by SummaryBottomSheetController")
fun AllaBrfPlusHighlightedRatingBottomSheet(
    highlightedEconomyLabels: List<String>,
    associationId: String,
    torlenorFeedbackId: Int?,
    onButtonClick: (String) -> Unit,
    onReportClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Resolving the label here means the same string is both shown on the button and passed to
    // onButtonClick.
    val buttonText = stringResource(StringResourceIds5.association_plus_rating_more_info_bottom_sheet)
    // The body lambda's parameter is turned into padding on the content's modifier, so the sheet
    // decides the content's outer insets.
    NestBottomSheet(
        false,
        title = stringResource(StringResourceIds5.association_plus_rating_bottom_sheet_title),
        onDismissRequest = onDismissRequest,
        bottomSheetBody = {
            AllaBrfPlusHighlightedRatingBottomSheetContent(
                modifier = Modifier.padding(it),
                buttonText = buttonText,
                highlightedEconomyLabels = highlightedEconomyLabels,
                associationId = associationId,
                torlenorFeedbackId = torlenorFeedbackId,
                onButtonClick = onButtonClick,
                onReportClick = onReportClick
            )
        }
    )
}

/**
 * The content takes buttonText as a parameter and does not resolve it itself, so the wrapper and
 * the click callback share one value; the modifier defaults to an empty Modifier when the content
 * is used outside the sheet.
 */
@Composable
@Deprecated("Replaced by SummaryBottomSheetController")
fun AllaBrfPlusHighlightedRatingBottomSheetContent(
    modifier: Modifier = Modifier,
    buttonText: String,
    highlightedEconomyLabels: List<String>,
    associationId: String,
    torlenorFeedbackId: Int?,
    onButtonClick: (String) -> Unit,
    onReportClick: () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so padding passed in from the sheet is
    // applied before the width constraint.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NestSubheading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.h()),
            text = stringResource(StringResourceIds5.association_economy_title)
        )

        // The rating section gets only the association id; everything it shows depends on that id.
        AssociationRatingSection(associationId = associationId)

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.h()),
            text = stringResource(StringResourceIds5.association_rating_and_economy_bottom_sheet_description),
            color = NestTheme.colors.d().d(),
            style = NestTheme.typography.e()
        )

        spaceNormal()

        // Each label becomes one tag with a checkmark icon, in list order; three labels give three
        // tags, and an empty list gives an empty group. Duplicate labels are not removed.
        val economyLabels = highlightedEconomyLabels.map {
            NestDisplayTagParams(
                icon = IconType.CircleCheckmark,
                text = it,
                style = NestDisplayTagParams.TagStyle.DEFAULT,
                iconColor = NestTheme.colors.b().z(),
            )
        }

        // The group has horizontal padding but no fillMaxWidth, unlike the subheadings and text
        // around it.
        NestDisplayTagGroup(
            false,
            modifier = Modifier.padding(horizontal = NestTheme.size.h()),
            tags = economyLabels
        )

        NestSubheading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.h()),
            text = stringResource(StringResourceIds5.association_plus_description_bottom_sheet_title),
            prominence = NestSectionSubheadingProminence.Small,
            description = stringResource(StringResourceIds5.association_plus_rating_description_bottom_sheet_body),
        )

        spaceNormal()

        // On click the callback gets buttonText itself, for example "Allabrf+ cta" in the preview,
        // not an id or URL.
        NestButton(
            modifier = Modifier.padding(horizontal = NestTheme.size.h()),
            label = buttonText,
            trailingIcon = ButtonIcon.Trailing(IconType.ArrowExternal),
            variant = ButtonVariant.Secondary,
            onClick = {
                onButtonClick(buttonText)
            }
        )

        // The large spacers above and below separate the report section from the button and from
        // the sheet's bottom edge.
        spaceLarge()

        // torlenorFeedbackId is passed through unchanged, including null.
        AssociationReportSection(
            torlenorFeedbackId = torlenorFeedbackId,
            onReportClick = onReportClick
        )

        spaceLarge()
    }
}

@ThemesPreview
@Composable
fun AllaBrfPlusHighlightedRatingBottomSheetContentPreview() {
    NestApp {
        // The preview uses a non-null feedback id and three labels, so the report section and a
        // multi-tag group both render; both callbacks do nothing.
        AllaBrfPlusHighlightedRatingBottomSheetContent(
            buttonText = "Allabrf+ cta",
            highlightedEconomyLabels = listOf("God ekonomi", "Sparsam", "Låg skuldsättning",),
            associationId = "some-id",
            torlenorFeedbackId = 123,
            onButtonClick = { },
            onReportClick = { }
        )
    }
}
