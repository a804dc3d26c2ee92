/*
 * Holds what a broker contact promo card shows (background image, broker name, optional photo and
 * agency) plus its two click callbacks, and offers a fixed preview value.
 */
package unnamed

import se.torlenor.android.domain.imageloading.Image

data class BrokerContactPromoUiState(
    val backgroundImage: Image,
    val brokerImage: String?,
    val brokerName: String,
    val brokerAgencyName: String?,
    val onContactBrokerClick: () -> Unit,
    val onClick: () -> Unit
) {
    companion object {
        /**
         * Every access returns the same instance, built once from
         * BrokerContactPromotionData.DEFAULT. Its click handlers do nothing.
         */
        val preview: BrokerContactPromoUiState
            get() = PREVIEW

        /**
         * Data-class equality also compares the two lambdas, so instances with equal text fields
         * but different callbacks are not equal.
         */
        private val PREVIEW = BrokerContactPromoUiState(
            backgroundImage = BrokerContactPromotionData.DEFAULT.backgroundImage,
            brokerImage = BrokerContactPromotionData.DEFAULT.brokerImage,
            brokerName = BrokerContactPromotionData.DEFAULT.brokerName,
            brokerAgencyName = BrokerContactPromotionData.DEFAULT.brokerAgencyName,
            onContactBrokerClick = {},
            onClick = {}
        )
    }
}
