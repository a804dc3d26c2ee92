/*
 * Shows a full-width section with a subheading, a tag placed over its top-end corner, and below
 * them a button with a trailing external-arrow icon. It matches the board product section except
 * for its string resources and its button, which passes no variant and so gets NestButton's
 * default. The caller supplies only the click handler, and the button hands one resource string to
 * it.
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
fun AssociationBuyReport(
    onClick: (contentUrl: String) -> Unit,
) {
    // The same string is used as the button label and as the argument to onClick, so the two
    // cannot drift apart.
    val contentUrl = stringResource(R.string.association_button_buy)
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Box stacks its children, so the tag declared second is drawn over the subheading instead
        // of taking its own row.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            NestSubheading(
                title = stringResource(R.string.association_buy_report_title),
                subtitle = stringResource(R.string.association_buy_report_body),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = NestTheme.size.medium),
            )
            // The top-end alignment and the end padding of medium match the subheading's
            // horizontal inset, which keeps the tag inside the text margin.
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
        // No variant argument is given here, unlike the board product section's Secondary button,
        // so the variant is whatever NestButton defaults to.
        NestButton(
            label = contentUrl,
            icon = ButtonIcon.TrailingIcon(
                iconType = IconType.ArrowExternal,
            ),
            onClick = { onClick(contentUrl) },
            modifier = Modifier.padding(horizontal = NestTheme.size.medium),
        )
    }
}


@ThemesPreview
@Composable
fun AssociationBuyReportPreview() {
    NestApp {
        // Rendered inside NestApp with an empty onClick, so clicks in the preview do nothing.
        AssociationBuyReport(
            onClick = {},
        )
    }
}
