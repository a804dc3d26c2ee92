/*
 * Holds a broker's id, name and logo, its agency's id, name, logo and link, and the analytics
 * page.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.Page

data class BrokerFormData(
	val brokerId: String,
	val brokerName: String,
	val brokerLogoUrl: String,

	val brokerAgencyId: String,
	val brokerAgencyName: String,
	val brokerAgencyLogoUrl: String,
	val brokerAgencyUrl: String,

	val page: Page,
)
