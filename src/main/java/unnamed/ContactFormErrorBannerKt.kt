/*
 * Composable that shows all contact form errors as one danger banner, one error per line, with
 * small vertical padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun ContactFormErrorBanner(errors: ImmutableList<String>) {
    val errorText = errors.joinToString(separator = "\n")
    // An empty list, or one holding only an empty string, shows no banner; two empty strings join
    // to a newline and still show it.
    if (errorText.isNotEmpty()) {
        NestBanner(
            config = BannerConfig(
                variant = BannerConfig.Variant.Danger,
                title = errorText,
                icon = IconType.DangerSign
            ),
            modifier = Modifier
                .padding(vertical = NestTheme.size.spaceSmall)
        )
    }
}
