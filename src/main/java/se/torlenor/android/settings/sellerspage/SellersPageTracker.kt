/*
 * Reports seller-page views and clicks under the account category. Each event carries the property
 * id as custom dimension 23, and a null id is passed on as given.
 */
package se.torlenor.android.settings.sellerspage

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.settings.SettingsEvents

@Singleton
class SellersPageTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

	fun trackSellerPageButtonClicked(propertyId: String?) {
		analyticsTracker.createEventBuilder()
			.category(SettingsEvents.CATEGORY_MY_ACCOUNT)
			.action(Action.SELLS_PAGE_OPEN_URL)
			.withCustomDimension(23, propertyId)
			.send()
	}

	fun trackSellerPageDisplayed(propertyId: String?, state: SellersPageState) {
		analyticsTracker.createEventBuilder()
			.category(SettingsEvents.CATEGORY_MY_ACCOUNT)
			.action(Action.SELLS_PAGE_SHOWN)
			.label(state.toString())
			.withCustomDimension(23, propertyId)
			.send()
	}

	object Action {
		const val SELLS_PAGE_SHOWN = "Visat Säljkollen"
		const val SELLS_PAGE_OPEN_URL = "Klick på Säljkollen"
	}
}
