/*
 * Builds Street View metadata request URLs by URL-encoding each name and value and joining the
 * pairs with "&" after the base.
 */
package unnamed

import java.net.URLEncoder

object StreetViewUrlBuilder {

    private fun encodeQueryParam(param: Pair<String, String>): CharSequence =
            "${URLEncoder.encode(param.first, "UTF-8")}=${URLEncoder.encode(param.second, "UTF-8")}"

    /**
     * For lat 59.3 and lng 18.0 the location value is "59.3,18.0", which is encoded as
     * "59.3%2C18.0".
     */
    fun buildMetadataUrl(lat: Double, lng: Double, apiKey: String): String {
        val params: List<Pair<String, String>> =
                listOf(
                        "location" to "$lat,$lng",
                        "source" to "outdoor",
                        "key" to apiKey)
        return appendParams("https://maps.googleapis.com/maps/api/streetview/metadata", params)
    }

    /**
     * A "?" is always inserted after base, so an empty list yields base followed by a bare "?".
     */
    fun appendParams(base: String, params: List<Pair<String, String>>): String =
            "$base?${params.joinToString(separator = "&", transform = ::encodeQueryParam)}"
}
