/*
 * Holds light and dark logo URLs and background colors for a brand and turns them into a
 * background modifier or a bottom-sheet variant. logoUrl and backgroundColor choose between the
 * two fields through isDarkTheme(), so they can only be called during composition, and both
 * companion helpers build on them. BackgroundType decides whether the stored colors matter at all,
 * because CONSTANT_LIGHT bypasses them.
 */
package se.torlenor.android.ui.components.branding

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.bottomsheet.BottomSheetContent
import se.torlenor.android.ui.nest.theme.NestTheme
import androidx.compose.ui.draw.clip
import unnamed.darkColors
import unnamed.isDarkTheme

data class BrandingState(
    val lightModeLogoUrl: String,
    val darkModeLogoUrl: String,
    val lightModeBackgroundColor: Color?,
    val darkModeBackgroundColor: Color?,
    val backgroundType: BackgroundType = BackgroundType.DYNAMIC,
) {
    @Composable
    fun logoUrl() = if (isDarkTheme()) darkModeLogoUrl else lightModeLogoUrl

    @Composable
    fun backgroundColor() = if (isDarkTheme()) darkModeBackgroundColor else lightModeBackgroundColor

    /**
     * DYNAMIC follows the stored color for the current theme, while CONSTANT_LIGHT is read only by
     * brandedBackgroundColor, which then paints a fixed palette fill instead.
     */
    enum class BackgroundType {
        DYNAMIC,
        CONSTANT_LIGHT,
    }

    companion object {
        private val DEFAULT_AGENCY = BrandingState(
            lightModeLogoUrl = "https://www.logos.example/agency",
            darkModeLogoUrl = "https://www.logos.example/agency/dark",
            lightModeBackgroundColor = Color.Black,
            darkModeBackgroundColor = Color.White,
            backgroundType = BackgroundType.DYNAMIC,
        )

        private val CONSTANT_LIGHT_AGENCY = BrandingState(
            lightModeLogoUrl = "https://www.logos.example/agency",
            darkModeLogoUrl = "https://www.logos.example/agency",
            lightModeBackgroundColor = null,
            darkModeBackgroundColor = null,
            backgroundType = BackgroundType.CONSTANT_LIGHT,
        )

        /**
         * Each read returns the same shared instance; as a data class, copy() gives variants
         * without touching it.
         */
        val defaultAgency get() = DEFAULT_AGENCY
        val constantLightAgency get() = CONSTANT_LIGHT_AGENCY

        @Composable
        fun brandedBackgroundColor(modifier: Modifier, state: BrandingState, shape: Shape): Modifier {
            return when (state.backgroundType) {
                // A null color for the current theme only clips to the shape and paints nothing;
                // e.g. defaultAgency in dark theme yields a White fill, in light theme a Black
                // fill.
                BackgroundType.DYNAMIC -> state.backgroundColor()
                    ?.let { modifier.background(it, shape) } ?: modifier.clip(shape)

                // Ignores both stored colors and the theme: always the light primary fill, even in
                // dark mode.
                // darkColors holds the light palette (NestApp picks it when the theme is not dark).
                BackgroundType.CONSTANT_LIGHT -> modifier.background(darkColors.background.primary, shape)
            }
        }

        @Composable
        fun getBrandedBottomSheetVariant(state: BrandingState?, titleResId: Int): BottomSheetContent {
            // A null state skips every theme lookup and goes straight to the Regular sheet below.
            return state?.let {
                val backgroundColor = it.backgroundColor()
                val logoUrl = it.logoUrl()

                // A missing color for the current theme drops the logo too and falls back to the
                // titled Regular sheet, so constantLightAgency, whose colors are both null, always
                // produces Regular.
                if (backgroundColor != null) {
                    BottomSheetContent.Branded(
                        brandColor = backgroundColor,
                        brandLogoUrl = logoUrl,
                    )
                } else {
                    BottomSheetContent.Regular(
                        title = stringResource(titleResId),
                    )
                }
            } ?: BottomSheetContent.Regular(
                title = stringResource(titleResId),
            )
        }
    }
}
