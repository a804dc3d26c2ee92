/*
 * Reads and writes the login-required branch of the listing-collection query result, which carries
 * only an optional message. Decoding keeps no state between calls. Encoding writes the field even
 * when the message is null, so a value written here reads back equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object CollectionListingsLoginRequiredAdapter: Adapter<AndroidGetListingCollectionListingsQuery.OnAltResultLoginRequired> {
    /**
     * Holds one name, so the only branch in fromJson is index 0.
     */
    private val RESPONSE_NAMES = listOf<String>("loginRequiredMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AndroidGetListingCollectionListingsQuery.OnAltResultLoginRequired {
        var loginRequiredMessage: String? = null

        // Reads fields until selectName returns anything but 0, which ends the loop.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no missingField check here, so an absent or null message yields a null value.
        return AndroidGetListingCollectionListingsQuery.OnAltResultLoginRequired(loginRequiredMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingCollectionListingsQuery.OnAltResultLoginRequired) {
        // A null message is written as JSON null rather than left out, which fromJson reads back
        // as null.
        writer.name("loginRequiredMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
    }
}
