package unnamed

import se.torlenor.android.common.analytics.ga4.model.Page

/**
 * The agency a contact form is sent to, as BrokerContactFormViewModel.setAgencyData takes it.
 * Missing texts are shown as empty; contactFormPage is the analytics page the form is tracked on.
 */
data class AgencyData(
    val agencyId: String?,
    val agencyName: String?,
    val agencyLogoUrl: String?,
    val agencyUrl: String?,
    val contactFormPage: Page,
)
