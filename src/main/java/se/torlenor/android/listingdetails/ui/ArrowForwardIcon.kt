/*
 * Draws the forward-arrow drawable as an icon that fills its available space. The icon is inset at
 * its end by TorlenorSize.space_small and tinted with the theme's contentPrimary color. It is a
 * singleton composable lambda that takes a string, a composer and change flags.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import kotlin.jvm.internal.Lambda
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Inline text content drawing the forward arrow icon.
 */
@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
object ArrowForwardIcon : Lambda<Unit>(3),
    (String, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(
        inlineId: String,
        composer: Composer?,
        changed: Int,
    ) {
        // When the masked change flags equal 16 and the composer reports it may skip, the previous
        // output is kept and nothing is redrawn. Only this branch forces composer to be non-null.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start here and the end below sit behind the same check, so they always
            // come as a pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-134500751, changed, -1, "se.torlenor.android.listingdetails.ui.ComposableSingletons\$BiddingKt.lambda-1.<anonymous> (Bidding.kt:97)")
            }

            val painterResource = PainterResources_androidKt.painterResource(DrawableIds.ic_arrow_forward_white_24dp, composer, 0)
            val str = ""

            val modifier = SizeKt.fillMaxSize(Modifier)
            val small = TorlenorSize.space_small

            // Padding is added after fillMaxSize, so the end inset comes out of the full area and
            // is not added around it.
            val paddingEnd = PaddingKt.padding_qDBjuR0(modifier, end = small)

            val white = TorlenorTheme.colors.contentPrimary

            IconKt.Icon_ww6aTOc_3(
                painterResource,
                str,
                paddingEnd,
                white,
                composer,
                56,
                0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
