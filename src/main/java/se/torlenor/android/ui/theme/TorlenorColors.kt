/*
 * Defines a ColorScheme of eighteen colour roles and two builders that fill it from the light or
 * the dark TorlenorPalette entries. Several roles share one palette entry; for example titleText,
 * text, cardText, textColor and tabText all use OnSurface. The fixed members of TorlenorColors
 * read light palette entries only, so they do not follow a dark theme.
 */
package se.torlenor.android.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.material3.TorlenorPalette

/**
 * The app colours that the Material scheme has no role for. TorlenorTheme provides the light or dark set
 * through LocalColors; TorlenorTheme.colors reads it. Fixed colours stand beside it for callers outside
 * a theme.
 */
object TorlenorColors {
    /**
     * A plain class rather than a data class, so two schemes with the same colours are not equal
     * and there is no copy; a new role has to be added to both builders below.
     */
    class ColorScheme(
        val titleText: Color,
        val text: Color,
        val primary: Color,
        val noticeTextColor: Color,
        val cardText: Color,
        val topAppBarContainer: Color,
        val textColor: Color,
        val tabText: Color,
        val tabBorder: Color,
        val tabBackground: Color,
        val selectedTabBorder: Color,
        val selectedTabBackground: Color,
        val selectedBackground: Color,
        val secondaryText: Color,
        val cardBackground: Color,
        val background: Color,
        val alert: Color,
        val actionText: Color,
    )

    /**
     * Without a provider the light scheme is returned, so a composable outside the theme still
     * gets colours instead of an error; being static, a change of the provided scheme recomposes
     * everything under the provider.
     */
    val LocalColors = staticCompositionLocalOf { lightTorlenorColors() }

    /**
     * Each of these fixed values is a light palette entry whatever the system theme;
     * inputFieldStroke equals outline, and dividerColor equals defaultBorder.
     */
    val primary = TorlenorPalette.lightPrimary
    val background = TorlenorPalette.lightBackground
    val outline = TorlenorPalette.lightOutline
    val soldPriceBackground = TorlenorPalette.lightSecondaryContainer
    val inputFieldStroke = TorlenorPalette.lightOutline
    val iconButtonTint = TorlenorPalette.lightOnSurface
    val iconButtonBackground = TorlenorPalette.lightSurfaceVariant
    val dividerColor = TorlenorPalette.lightOutlineVariant
    val defaultBorder = TorlenorPalette.lightOutlineVariant

    /**
     * A function rather than a val, but every call returns the same light palette entry.
     */
    fun titleTextColor(): Color = TorlenorPalette.lightOnSurface

    fun labelColor(): Color = TorlenorPalette.lightOnSurfaceVariant
}

/**
 * Each role here maps to the same palette role as in darkTorlenorColors, with only the light
 * prefix instead of dark.
 */
fun lightTorlenorColors() = TorlenorColors.ColorScheme(
    titleText = TorlenorPalette.lightOnSurface,
    text = TorlenorPalette.lightOnSurface,
    primary = TorlenorPalette.lightPrimary,
    noticeTextColor = TorlenorPalette.lightOnSurfaceVariant,
    cardText = TorlenorPalette.lightOnSurface,
    topAppBarContainer = TorlenorPalette.lightSurface,
    textColor = TorlenorPalette.lightOnSurface,
    tabText = TorlenorPalette.lightOnSurface,
    tabBorder = TorlenorPalette.lightOutlineVariant,
    tabBackground = TorlenorPalette.lightSurface,
    selectedTabBorder = TorlenorPalette.lightPrimary,
    selectedTabBackground = TorlenorPalette.lightPrimaryContainer,
    selectedBackground = TorlenorPalette.lightSecondaryContainer,
    secondaryText = TorlenorPalette.lightOnSurfaceVariant,
    cardBackground = TorlenorPalette.lightSurfaceVariant,
    background = TorlenorPalette.lightBackground,
    alert = TorlenorPalette.lightError,
    actionText = TorlenorPalette.lightPrimary,
)

/**
 * Kept in step with lightTorlenorColors role for role; mapping a role to a different palette role
 * here than there would make the two themes disagree.
 */
fun darkTorlenorColors() = TorlenorColors.ColorScheme(
    titleText = TorlenorPalette.darkOnSurface,
    text = TorlenorPalette.darkOnSurface,
    primary = TorlenorPalette.darkPrimary,
    noticeTextColor = TorlenorPalette.darkOnSurfaceVariant,
    cardText = TorlenorPalette.darkOnSurface,
    topAppBarContainer = TorlenorPalette.darkSurface,
    textColor = TorlenorPalette.darkOnSurface,
    tabText = TorlenorPalette.darkOnSurface,
    tabBorder = TorlenorPalette.darkOutlineVariant,
    tabBackground = TorlenorPalette.darkSurface,
    selectedTabBorder = TorlenorPalette.darkPrimary,
    selectedTabBackground = TorlenorPalette.darkPrimaryContainer,
    selectedBackground = TorlenorPalette.darkSecondaryContainer,
    secondaryText = TorlenorPalette.darkOnSurfaceVariant,
    cardBackground = TorlenorPalette.darkSurfaceVariant,
    background = TorlenorPalette.darkBackground,
    alert = TorlenorPalette.darkError,
    actionText = TorlenorPalette.darkPrimary,
)
