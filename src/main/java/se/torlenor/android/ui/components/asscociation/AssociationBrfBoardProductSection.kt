/*
 * Shows a full-width section with a subheading, a tag placed over the subheading's top-end corner,
 * and below them a secondary button with a trailing external-arrow icon. The caller supplies only
 * the click handler. All text comes from string resources, and the button hands one of those
 * strings to the handler. A themed preview renders the section inside NestApp with a handler that
 * does nothing.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R

@Composable
fun AssociationBoardProductSection(
    onClick: (contentUrl: String) -> Unit,
) {
    // Read once so that the button label and the value passed to onClick are the same resource
    // string; editing this resource changes both at once.
    val contentUrl = stringResource(R.string.association_upgrade_association)
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A Box lets the tag sit on top of the subheading rather than below it. The tag is
        // declared after the subheading, so it is drawn over it.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            NestSubheading(
                title = stringResource(R.string.association_board_product_title),
                subtitle = stringResource(R.string.association_board_product_body),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = NestTheme.size.medium),
            )
            // Aligned to the Box's top-end corner. Its end padding equals the subheading's
            // horizontal medium inset, so the tag lines up with the text edge.
            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = stringResource(R.string.association_ad_tag),
                    style = NestDisplayTagParams.TagStyle.DEFAULT,
                ),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = NestTheme.size.small,
                        end = NestTheme.size.medium,
                    ),
            )
        }
        // The lambda captures contentUrl from above, so every click reports the same string that
        // is shown as the label.
        NestButton(
            label = contentUrl,
            icon = ButtonIcon.TrailingIcon(
                iconType = IconType.ArrowExternal,
            ),
            onClick = { onClick(contentUrl) },
            variant = ButtonVariant.Secondary,
            modifier = Modifier.padding(horizontal = NestTheme.size.medium),
        )
    }
}

@ThemesPreview
@Composable
fun AssociationBoardProductSectionPreview() {
    NestApp {
        // The empty onClick ignores the string, so tapping the button in the preview has no
        // effect.
        AssociationBoardProductSection(
            onClick = {},
        )
    }
}
