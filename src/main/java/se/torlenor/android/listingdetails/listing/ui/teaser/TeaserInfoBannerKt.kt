/*
 * Renders a teaser banner: a tag, a body text and, only when a login callback is given, a login
 * button, stacked in a rounded, tinted column. A null onLoginClick both hides the button and
 * switches the body to the logged-in text, so callers signal login state through that one
 * parameter. The JvmName annotation fixes the JVM class name for this file's top-level functions.
 */
@file:JvmName("TeaserInfoBannerKt")

package se.torlenor.android.listingdetails.listing.ui.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth

@Composable
fun TeaserInfoBanner(onLoginClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    // The width limit is applied to the caller's modifier before any padding or background below.
    val contentModifier = modifier.fillMaxTorlenorContentWidth()

    // Modifier order matters: the first padding insets the background horizontally, background
    // paints the rounded shape, and the last padding spaces the content inside it.
    Column(
        modifier =
            contentModifier
                .padding(horizontal = NestTheme.size.contentPadding)
                .background(
                    color = NestTheme.colors.background.teaser,
                    shape = NestTheme.shape.rounded.medium,
                ).padding(NestTheme.size.contentPadding),
    ) {
        NestDisplayTag(
            params =
                NestDisplayTagParams(
                    label = stringResource(R.string.search_result_teaser_tag),
                    style = NestDisplayTagParams.TagStyle.TEASER,
                ),
        )

        // A login action is only offered to users who are not logged in
        Text(
            text =
                stringResource(
                    if (onLoginClick != null) R.string.listing_teaser_banner_body else R.string.listing_teaser_banner_body_logged_in,
                ),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.body,
            modifier =
                Modifier.padding(
                    top = NestTheme.size.itemSpacing,
                ),
        )

        // Same null check as the body text, so the button and the logged-out text always appear
        // together.
        if (onLoginClick != null) {
            val text = stringResource(R.string.listing_teaser_banner_login_button)

            NestButton(
                onClick = onLoginClick,
                label = text,
                modifier = Modifier
                    .padding(
                        top = NestTheme.size.itemSpacing,
                    ),
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Small,
            )
        }
    }
}
