/*
 * Turns a broker's optional agency branding into a BrandingState for the UI, or into null when the
 * broker has no branding.
 */
package se.torlenor.android.contactform.broker.model

import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.components.branding.BrandingState

internal fun BrokerContactData.asBrandingState(): BrandingState? {
    val agencyBranding = agencyBranding ?: return null

    val darkColor = agencyBranding.darkModeColor?.parseColor()
    val lightColor = agencyBranding.lightModeColor?.parseColor()
    val hasExplicitColor = darkColor != null || lightColor != null

    // The wide logo takes precedence over the regular one, and a missing dark logo reuses the
    // light one. For example, with only logo.lightModeUrl set, both URLs get that value, and with
    // no colors the background is CONSTANT_LIGHT.
    val lightModeLogo = agencyBranding.wideLogo?.lightModeUrl ?: agencyBranding.logo?.lightModeUrl
    val darkModeLogo = agencyBranding.wideLogo?.darkModeUrl ?: agencyBranding.logo?.darkModeUrl ?: lightModeLogo

    // Any dark-mode logo URL or any parsed color selects DYNAMIC. Only branding with neither falls
    // back to CONSTANT_LIGHT.
    val backgroundType = when {
        agencyBranding.wideLogo?.darkModeUrl != null -> BrandingState.BackgroundType.DYNAMIC
        agencyBranding.logo?.darkModeUrl != null -> BrandingState.BackgroundType.DYNAMIC
        hasExplicitColor -> BrandingState.BackgroundType.DYNAMIC
        else -> BrandingState.BackgroundType.CONSTANT_LIGHT
    }

    return BrandingState(
        lightModeLogoUrl = lightModeLogo.orEmpty(),
        darkModeLogoUrl = darkModeLogo.orEmpty(),
        lightModeBackgroundColor = lightColor,
        darkModeBackgroundColor = darkColor,
        backgroundType = backgroundType,
    )
}

/**
 * android.graphics.Color.parseColor throws IllegalArgumentException on a string it cannot parse,
 * and nothing here catches it.
 */
private fun String.parseColor() = Color(android.graphics.Color.parseColor(this))
