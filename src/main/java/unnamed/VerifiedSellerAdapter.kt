/*
 * Converts the sellers page object of the seller-link query to and from JSON. Both __typename and
 * verifiedSellerUrl are required, and the URL goes through the custom scalar adapter registered
 * for WebUrlScalar.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object VerifiedSellerAdapter : Adapter<AndroidGetMyHomeSellersPageLinkQuery.SellersPage> {
    val RESPONSE_NAMES = listOf<String>("__typename", "verifiedSellerUrl")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetMyHomeSellersPageLinkQuery.SellersPage {
        var __typename: String? = null
        var verifiedSellerUrl: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The URL is decoded by the adapter registered in customScalarAdapters for
                // WebUrlScalar.scalarType, so its JSON form depends on that registration.
                1 -> verifiedSellerUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        // An absent URL throws through missingField, so no object with an empty link is ever
        // returned.
        if (verifiedSellerUrl == null) {
            missingField(reader, "verifiedSellerUrl")
        }

        return AndroidGetMyHomeSellersPageLinkQuery.SellersPage(__typename, verifiedSellerUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetMyHomeSellersPageLinkQuery.SellersPage,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("verifiedSellerUrl")
        // Uses the same registered adapter as fromJson, so both directions change together when
        // that registration changes.
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.verifiedSellerUrl)
    }
}
