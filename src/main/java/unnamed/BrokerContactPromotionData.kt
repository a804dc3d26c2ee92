/*
 * Holds what a broker contact promotion shows: a background image, an optional broker image
 * string, the broker's name and id, an optional agency name, and a filled sample instance.
 */
package unnamed

import se.torlenor.android.domain.imageloading.Image

public data class BrokerContactPromotionData(
    val backgroundImage: Image,
    val brokerImage: String?,
    val brokerName: String,
    val brokerId: String,
    val brokerAgencyName: String?,
) {
    companion object {
        /**
         * Every field in DEFAULT has a fixed sample value, and the background uses Image.sample.
         */
        val DEFAULT = BrokerContactPromotionData(
            backgroundImage = Image.sample,
            brokerImage = "https://www.homes.example/broker",
            brokerName = "Eva Lund",
            brokerId = "123456789",
            brokerAgencyName = "Exempel Fastighetsbyr\u00e5",
        )
    }
}
