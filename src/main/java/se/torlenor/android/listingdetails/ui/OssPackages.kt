/*
 * Renders a promotion block with a headline, two tappable cards side by side and a full-width
 * compare button, all centred in a width-limited column. The component holds no state, and each
 * tap goes straight to the matching callback from the caller, so any navigation or tracking
 * happens outside it. A preview function renders it with no-op callbacks.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * The three callbacks map one-to-one: onPlusClick to the first card, onPremiumClick to the second
 * card and onPackageCompareClick to the button below the row.
 */
@Composable
fun OssPackages(
    onPlusClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onPackageCompareClick: () -> Unit,
) {
    // The outer Box spans the full width and centres the column, which is limited by
    // fillMaxTorlenorContentWidth, so wide screens get centred content.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The explicit fontSize of 18.sp overrides the size that titleLarge would give, while
            // the style's other attributes still apply.
            Text(
                text = stringResource(id = ResourceIds.oss_packages_promotion_headline),
                modifier = Modifier.fillMaxWidth().padding(bottom = TorlenorSize.space_medium),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            // The large side padding insets both cards from the column edges, and spacedBy puts
            // one medium gap between them. The button below uses the same side padding, so its
            // edges line up with the cards.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = TorlenorSize.space_large, end = TorlenorSize.space_large),
                horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both cards have weight 1f, so they split what is left of the row equally. For
                // example, if the padding and gap left 300dp, each card would get 150dp.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable { onPlusClick() },
                    shape = MaterialTheme.shapes.large,
                    colors = CardDefaults.cardColors(
                        containerColor = TorlenorTheme.colors.cardBackground
                    ),
                    elevation = CardDefaults.elevatedCardElevation()
                ) {}
                // This card matches the first in shape, colour and elevation and differs only in
                // its callback, so the two always render alike.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable { onPremiumClick() },
                    shape = MaterialTheme.shapes.large,
                    colors = CardDefaults.cardColors(
                        containerColor = TorlenorTheme.colors.cardBackground
                    ),
                    elevation = CardDefaults.elevatedCardElevation()
                ) {}
            }
            // The top padding separates the button from the card row, and W700 renders its label
            // bold.
            TorlenorPrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(start = TorlenorSize.space_large, top = TorlenorSize.space_medium, end = TorlenorSize.space_large),
                text = stringResource(id = ResourceIds.oss_packages_promotion_compare_packages),
                onClick = onPackageCompareClick,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.W700,
            )
        }
    }
}

@ThemesPreview
@Composable
fun OssPackagesPreview() {
    // Wrapped in TorlenorApp3 so the theme values the component reads are available in the preview.
    TorlenorApp3 {
        OssPackages(
            onPlusClick = {},
            onPremiumClick = {},
            onPackageCompareClick = {}
        )
    }
}
