/*
 * Holds six composable lambdas. Each takes the PaddingValues its caller supplies and draws the
 * body of an information sheet from string resources, in secondary text color and body typography.
 * The caller's padding is applied first and the theme padding is added inside it, so the text
 * clears whatever the surrounding sheet reserves before getting its own margin. Four lambdas show
 * a single Text. Two wrap their content in a full-width Column, and the last of these adds two
 * NestSubheading title-and-content pairs. CommonStrings and ListingDetailsStrings alias the same
 * resource class, so either name reaches any string.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.boldSubstrings
import se.torlenor.android.R.string as CommonStrings
import se.torlenor.android.R.string as ListingDetailsStrings
@Suppress("LocalVariableName", "ObjectPropertyName", "ClassName")
object `ComposableSingletons$SummaryBottomSheetControllerKt` {
    /**
     * Only this lambda combines two resources: the body string goes through boldSubstrings with
     * the separate highlight string as its argument.
     */
    internal val `lambda$_2095819474`: @Composable (PaddingValues) -> Unit = { padding ->
        Text(
            text = stringResource(ListingDetailsStrings.property_details_energy_class_dialog_body).boldSubstrings(
                stringResource(ListingDetailsStrings.property_details_energy_class_dialog_body_highlight)
            ),
            modifier = Modifier
                .padding(padding)
                .padding(NestTheme.size.horizontalPadding),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body
        )
    }

    /**
     * The single-value padding applies NestTheme.size.horizontalPadding to all four sides, inside
     * the caller's padding. For example, caller padding of 16 dp and a theme value of 16 dp leave
     * the text 32 dp in from each edge.
     */
    internal val `lambda$960462181`: @Composable (PaddingValues) -> Unit = { padding ->
        Text(
            text = stringResource(ListingDetailsStrings.property_details_services_cost_dialog_body),
            modifier = Modifier
                .padding(padding)
                .padding(NestTheme.size.horizontalPadding),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body
        )
    }

    /**
     * This uses the same layout as the two lambdas above; only the resource differs, here the
     * upcoming-summary body.
     */
    internal val `lambda$_308207898`: @Composable (PaddingValues) -> Unit = { padding ->
        Text(
            text = stringResource(ListingDetailsStrings.listing_detail_upcoming_summary_sheet_body),
            modifier = Modifier
                .padding(padding)
                .padding(NestTheme.size.horizontalPadding),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body
        )
    }

    /**
     * This uses the same layout again, this time with the times-viewed body text.
     */
    internal val `lambda$_1576877977`: @Composable (PaddingValues) -> Unit = { padding ->
        Text(
            text = stringResource(CommonStrings.times_viewed_dialog_body),
            modifier = Modifier
                .padding(padding)
                .padding(NestTheme.size.horizontalPadding),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body
        )
    }

    /**
     * Here the theme padding is split into distinct horizontal and vertical values, unlike the
     * single-value padding of the Text-only lambdas. Because fillMaxWidth sits between the two
     * paddings, the column takes the full width left after the caller's padding, and the inner
     * padding then narrows its content.
     */
    internal val `lambda$180749161`: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
                .padding(
                    horizontal = NestTheme.size.horizontalPadding,
                    vertical = NestTheme.size.verticalPadding
                )
        ) {
            // The Text takes its placement from the Column and needs no modifier of its own.
            Text(
                text = stringResource(CommonStrings.association_ownership_status_description_bottom_sheet_body),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.body
            )
        }
    }

    /**
     * This uses the same column layout as the previous lambda. Children stack top to bottom in
     * call order: the description first, then the pure subheading, then the not-pure one.
     */
    internal val `lambda$_1087920918`: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
                .padding(
                    horizontal = NestTheme.size.horizontalPadding,
                    vertical = NestTheme.size.verticalPadding
                )
        ) {
            Text(
                text = stringResource(CommonStrings.association_status_info_bottom_sheet_description),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.body
            )
            // Each NestSubheading pairs a title resource with a body resource, and reordering
            // these calls reorders them on screen.
            NestSubheading(
                title = stringResource(CommonStrings.association_status_info_bottom_sheet_is_pure_title),
                content = stringResource(CommonStrings.association_status_info_bottom_sheet_is_pure_body)
            )
            // This second pair mirrors the first, using the not-pure title and body.
            NestSubheading(
                title = stringResource(CommonStrings.association_status_info_bottom_sheet_is_not_pure_title),
                content = stringResource(CommonStrings.association_status_info_bottom_sheet_is_not_pure_body)
            )
        }
    }
}
