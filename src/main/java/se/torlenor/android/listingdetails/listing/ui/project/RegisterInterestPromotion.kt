/*
 * Shows a register-interest promotion laid over a blurred, non-interactive placeholder list of
 * project units. A Box stacks the two: the list is drawn first, and a semi-opaque overlay column
 * with a title, a description and a button is drawn on top of it. The box's height comes from the
 * intrinsic heights of its children, so the overlay stretches to cover the blurred list. The
 * button's click is the only action the caller can handle.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.NestApp
import unnamed.ProjectUnitFilter
import unnamed.RegularUnitItem
import unnamed.StringResourceIds5

/**
 * The caller supplies only the button's click handler; every interaction in the placeholder list
 * underneath is a no-op.
 */
@Composable
fun RegisterInterestPromotion(
    onClick: () -> Unit,
) {
    // The box's minimum-intrinsic height is the larger of its two children's minimum intrinsic
    // heights. This lets the overlay's fillMaxSize fill exactly that height instead of growing
    // without bound. The placeholder list uses fixed sample data, five room filters and two copies
    // of the same sample unit, and is blurred so its content can't be read. Its semantics are
    // cleared so screen readers skip it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        // Placeholder unit list, blurred behind the promotion
        ProjectUnitList(
            Modifier
                .semantics(mergeDescendants = true) { }
                .clearAndSetSemantics { } // Hides the blurred content from accessibility services
                .blur(
                    radiusX = 10.dp,
                    radiusY = 10.dp
                ),
            listOf(
                ProjectUnitFilter(1.0, "1 rum"),
                ProjectUnitFilter(2.0, "2 rum"),
                ProjectUnitFilter(3.0, "3 rum"),
                ProjectUnitFilter(4.0, "4 rum"),
                ProjectUnitFilter(5.0, "5 rum")
            ),
            2,
            listOf(
                RegularUnitItem.sample,
                RegularUnitItem.sample,
            ),
            { _, _ -> },
            { _, _ -> },
            { },
            { _, _ -> },
        )
        // Declared after the list, so it is drawn on top of it. The overlay background covers the
        // blurred list, and the content is centred both ways with itemSpacing between the items.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(NestTheme.colors.background.overlay)
                .padding(NestTheme.size.contentPadding),
            verticalArrangement = Arrangement.spacedBy(
                space = NestTheme.size.itemSpacing,
                alignment = Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and description are centre-aligned so that wrapped lines stay centred
            // within the overlay.
            Text(
                text = stringResource(StringResourceIds5.premium_project_register_interest_promo_title),
                style = NestTheme.typography.heading,
                color = NestTheme.colors.text.primary,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(StringResourceIds5.premium_project_register_interest_promo_description),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.primary,
                textAlign = TextAlign.Center,
            )
            // The top padding adds sectionSpacing on top of the column's itemSpacing, which
            // separates the button from the text above it.
            NestButton(
                modifier = Modifier.padding(top = NestTheme.size.sectionSpacing),
                label = stringResource(StringResourceIds5.premium_project_register_interest_button_text),
                behaviour = ButtonBehaviour.Flex,
                onClick = onClick,
            )
        }
    }
}

/**
 * Renders the promotion inside NestApp with an empty click handler, for previews and screenshot
 * tests.
 */
@Composable
@ScreenshotTestPreview
fun RegisterInterestPromotionPreview() {
    NestApp {
        RegisterInterestPromotion(
            onClick = {}
        )
    }
}
