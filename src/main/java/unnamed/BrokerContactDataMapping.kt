package unnamed

import se.torlenor.android.contactform.broker.model.BrokerContactData

/** The agency's branding as the contact form reads it; null when the agency has none. */
fun BrandingVariables.Agency.toAgencyBranding(): BrokerContactData.AgencyBranding? = branding?.let {
    BrokerContactData.AgencyBranding(
        lightModeColor = it.lightModeColor,
        darkModeColor = it.darkModeColor,
        logo = it.logo?.toLogo(),
        wideLogo = it.wideLogo?.toLogo(),
    )
}

private fun BrandingVariables.Logo.toLogo() = BrokerContactData.AgencyBranding.Logo(lightModeUrl, darkModeUrl)
