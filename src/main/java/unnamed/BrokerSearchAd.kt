/*
 * Holds two string lists, profile images and location ids, with data-class equality.
 */
package unnamed

data class BrokerSearchAd(val profileImages: List<String>, val locationIds: List<String>)
