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
         * BrokerContactPromotionData.default. Its click handlers do nothing.
         */
        val preview: BrokerContactPromoUiState
            get() = PREVIEW

        private val PREVIEW = BrokerContactPromoUiState(
            backgroundImage = BrokerContactPromotionData.default.backgroundImage,
            brokerImage = BrokerContactPromotionData.default.brokerImage,
            brokerName = BrokerContactPromotionData.default.brokerName,
            brokerAgencyName = BrokerContactPromotionData.default.brokerAgencyName,
            onContactBrokerClick = {},
            onClick = {}
        )
    }
}
