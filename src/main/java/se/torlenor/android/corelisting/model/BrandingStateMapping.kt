/*
 * Turns a listing view into a BrandingState holding light and dark logo URLs, optional background
 * colors and a background type. asBrandingState sends project listings, project unit listings and
 * new-construction active listings to unbrandedState, and every other listing goes through
 * brandedOrBlockStateOrFallback. That function reads the first EnhancedBranding entitlement of the
 * broker agency section or, without one, falls back to unbranded wide and compact logos. Absent
 * URLs become empty strings.
 */
package se.torlenor.android.corelisting.model

import android.graphics.Color.parseColor
import androidx.compose.ui.graphics.Color
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection.Entitlement.EnhancedBranding
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.components.branding.BrandingState.BackgroundType.CONSTANT_LIGHT
import se.torlenor.android.ui.components.branding.BrandingState.BackgroundType.DYNAMIC
import unnamed.ListingView
import unnamed.ProjectUnitListing

fun ListingView.asBrandingState(): BrandingState = when (this) {
    // Project listings and project units are never broker-branded.
    is ProjectListing,
    is ProjectUnitListing,
    -> unbrandedState()

    is ActiveListing -> if (isNewConstructionProject) {
        unbrandedState()
    } else {
        brandedOrBlockStateOrFallback()
    }

    else -> brandedOrBlockStateOrFallback()
}

private fun ListingView.brandedOrBlockStateOrFallback(): BrandingState {
    val agencyBranding = broker.brokerAgencySection
    val enhanced = agencyBranding
        ?.entitlements
        ?.filterIsInstance<EnhancedBranding>()
        ?.firstOrNull()
    val compact = agencyBranding?.compactLogo

    // Fallback
    if (enhanced == null) {
        val logo = broker.brokerAgencyUnbrandedWideLogo
        val light = logo?.lightModeUrl ?: compact?.lightModeUrl
        val dark = logo?.darkModeUrl ?: compact?.darkModeUrl

        // CONSTANT_LIGHT only when a light URL exists but no dark one; for example, a compact logo
        // with only a light URL gives dark = light on a constant light background.
        val backgroundType = when {
            light == null || dark != null -> DYNAMIC
            else -> CONSTANT_LIGHT
        }

        return BrandingState(
            lightModeLogoUrl = light.orEmpty(),
            darkModeLogoUrl = dark ?: light.orEmpty(),
            lightModeBackgroundColor = null,
            darkModeBackgroundColor = null,
            backgroundType = backgroundType,
        )
    }

    val enhancedBrandingLight: BrokerAgencySection.Branding = enhanced.lightMode
    val enhancedBrandingDark: BrokerAgencySection.Branding = enhanced.darkMode

    // parseColor throws IllegalArgumentException on an unrecognized color string, and nothing here
    // catches it.
    val brokerLightColor = enhancedBrandingLight.color?.let { Color(parseColor(it)) }
    val brokerDarkColor = enhancedBrandingDark.color?.let { Color(parseColor(it)) }

    // Without a light color the enhanced logos are ignored and the compact logo is used.
    val light = if (brokerLightColor == null) {
        compact?.lightModeUrl
    } else {
        enhancedBrandingLight.brandedWideLogoUrl
            ?: enhancedBrandingLight.logoUrl
            ?: compact?.lightModeUrl
    }
    // Dark logo: compact when there is no light color, branded wide when a dark color exists,
    // unbranded wide otherwise; logoUrl and then the light URL serve as fallbacks.
    val dark = when {
        brokerLightColor == null -> compact?.darkModeUrl
        brokerDarkColor != null -> {
            enhancedBrandingDark.brandedWideLogoUrl
                ?: enhancedBrandingDark.logoUrl
                ?: light
        }

        else -> {
            enhancedBrandingDark.unbrandedWideLogoUrl
                ?: enhancedBrandingDark.logoUrl
                ?: light
        }
    }

    // CONSTANT_LIGHT only when neither color is set and the dark branding has no logo URL at all.
    val backgroundType = when {
        enhancedBrandingDark.brandedWideLogoUrl != null ||
            enhancedBrandingDark.unbrandedWideLogoUrl != null ||
            enhancedBrandingDark.logoUrl != null ||
            brokerDarkColor != null ||
            brokerLightColor != null -> DYNAMIC

        else -> CONSTANT_LIGHT
    }

    return BrandingState(
        lightModeLogoUrl = light.orEmpty(),
        darkModeLogoUrl = dark.orEmpty(),
        lightModeBackgroundColor = brokerLightColor,
        darkModeBackgroundColor = brokerDarkColor,
        backgroundType = backgroundType,
    )
}

/**
 * Each mode is resolved separately: unbranded wide logo, then compact logo, then the agency logo
 * URL, then empty; no colors and always DYNAMIC.
 */
fun ListingView.unbrandedState(): BrandingState {
    val logo = broker.brokerAgencyUnbrandedWideLogo

    val block = broker.brokerAgencySection
    val compact = block?.compactLogo

    val light = logo?.lightModeUrl ?: compact?.lightModeUrl ?: broker.brokerAgencyLogoUrl.orEmpty()
    val dark = logo?.darkModeUrl ?: compact?.darkModeUrl ?: broker.brokerAgencyLogoUrl.orEmpty()

    return BrandingState(
        lightModeLogoUrl = light,
        darkModeLogoUrl = dark,
        lightModeBackgroundColor = null,
        darkModeBackgroundColor = null,
        backgroundType = DYNAMIC,
    )
}
