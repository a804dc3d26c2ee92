/*
 * Two composables for broker sections. One draws the broker logo through NestAvatar and loads the
 * image URL asynchronously. The other shows a short disclaimer in the secondary text colour.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import coil3.compose.rememberAsyncImagePainter
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter

/**
 * Hämtar mäklarens logotyp med fallback-image om imageUrl inte finns
 */
@Composable
fun BrokerLogoImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    size: AvatarSize,
    altText: String? = null,
    isRounded: Boolean,
) {
    // A null imageUrl is passed on as an empty string. All three painter states use
    // fallbackAvatarImagePainter, so loading, failure and missing data look the same. The test tag
    // is added after any modifiers the caller passes.
    NestAvatar(
        modifier = modifier.testTag("broker_logo"),
        img = rememberAsyncImagePainter(
            imageUrl ?: "",
            placeholder = fallbackAvatarImagePainter(),
            error = fallbackAvatarImagePainter(),
            fallback = fallbackAvatarImagePainter(),
        ),
        size = size,
        alternativeText = altText,
    )
}

@Composable
fun BrokerSoldDisclaimer(modifier: Modifier) {
    // The string resource is formatted with 12 as its only argument.
    Text(
        modifier = modifier,
        text = stringResource(
            id = R.string.broker_sold_section_disclaimer,
            formatArgs = arrayOf(12)
        ),
        color = NestTheme.colors.text.secondary,
        style = NestTheme.typography.bodySmall,
    )
}
