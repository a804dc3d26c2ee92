/*
 * Shows a disclaimer line in secondary text followed by a CircleInfo NestIcon, with the two merged
 * into one accessibility node. A non-null onClick makes the whole row a button. Null leaves it
 * non-interactive, so callers decide whether the disclaimer opens anything.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon
import androidx.compose.ui.semantics.Role
import unnamed.StringResourceIds5

@Composable
fun RestyleAiDisclaimer(
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The clickable modifier is chained only when onClick is non-null. Otherwise the empty
    // Modifier is appended, so the row gets no button role and no click handling.
    Row(
        modifier = modifier
            // Merges the text and the icon into a single accessibility node
            .semantics(mergeDescendants = true) { }
            .then(if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.extraSmall),
    ) {
        // The Row's spacedBy arrangement puts the theme's extraSmall gap between text and icon, so
        // no Spacer is needed.
        Text(
            text = stringResource(id = StringResourceIds5.restyle_ai_disclaimer),
            style = NestTheme.typography.bodySmall,
            color = NestTheme.colors.text.secondary,
        )

        // The secondary icon color pairs with the secondary text color above.
        NestIcon(type = IconType.CircleInfo, size = IconSize.Small, color = NestTheme.colors.icon.secondary)
    }
}

@ThemesPreview
@Composable
private fun RestyleAiDisclaimerPreview() {
    NestApp {
        // A no-op lambda is passed so the preview renders the clickable variant.
        RestyleAiDisclaimer(onClick = {})
    }
}
