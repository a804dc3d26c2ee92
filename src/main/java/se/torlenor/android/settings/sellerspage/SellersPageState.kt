/*
 * Outcome of showing the seller page, sent as an analytics label.
 */
package se.torlenor.android.settings.sellerspage

enum class SellersPageState {
	ACTIVE, DEACTIVATED, ERROR
}
