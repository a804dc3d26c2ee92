/*
 * Shows a bottom sheet explaining an association's status. The outer composable formats a title
 * and a body from the given value and a pure or not-pure phrase, then passes the explanatory
 * column to NestBottomSheet as its content. Both sheet functions are marked deprecated, and the
 * column also has a preview.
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
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResourceIds

@Deprecated(message = "Replaced by SummaryBottomSheetController")
@Composable
fun AllaBrfStatusInfoBottomSheet(
    brfValue: String,
    isPure: Boolean,
    onDismissRequest: () -> Unit,
) {
    // Dismissal is left entirely to the caller through onDismissRequest.
    NestBottomSheet(
        true,
        onDismissRequest = onDismissRequest,
        title = stringResource(
            StringResourceIds.association_status_info_bottom_sheet_title,
        ),
        body = stringResource(
            StringResourceIds.association_status_info_bottom_sheet_body,
            brfValue,
            if (isPure) {
                stringResource(StringResourceIds.association_status_pure_true_bottom_sheet)
            } else {
                stringResource(StringResourceIds.association_status_pure_false_bottom_sheet)
            },
        ),
        content = { AllaBrfStatusInfoBottomSheetContent() },
    )
}

@Deprecated(message = "Replaced by SummaryBottomSheetController")
@Composable
fun AllaBrfStatusInfoBottomSheetContent(modifier: Modifier = Modifier) {
    // Padding comes from theme sizes, and children stack from the top, centered horizontally.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = NestTheme.size.contentHorizontalPadding, vertical = NestTheme.size.contentVerticalPadding),  verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(StringResourceIds.association_status_info_bottom_sheet_description),
            color = NestTheme.colors.description.primary,
            style = NestTheme.typography.p1Regular,
        )

        // Both the pure and not-pure explanations are always shown, because this content takes no
        // status argument and does not depend on isPure.
        NestSubheading(
            heading = stringResource(StringResourceIds.association_status_info_bottom_sheet_is_pure_title),
            body = stringResource(StringResourceIds.association_status_info_bottom_sheet_is_pure_body),
        )

        NestSubheading(
            heading = stringResource(StringResourceIds.association_status_info_bottom_sheet_is_not_pure_title),
            body = stringResource(StringResourceIds.association_status_info_bottom_sheet_is_not_pure_body),
        )
    }
}

/**
 * Previews only the explanatory column, wrapped in NestApp, without the surrounding sheet.
 */
@ThemesPreview
@Composable
fun AllaBrfStatusInfoBottomSheetContentPreview() {
    NestApp {
        AllaBrfStatusInfoBottomSheetContent()
    }
}
