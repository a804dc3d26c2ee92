/*
 * Converts the login-required result variant of the add-item mutation to and from JSON, carrying a
 * single nullable loginMessage.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object LoginMessageAdapter : Adapter<AddListingCollectionItemMutation.OnAltResultLoginRequired> {
    private val fieldNames = listOf(
        "loginMessage"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddListingCollectionItemMutation.OnAltResultLoginRequired {
        var loginMessage: String? = null
        // Loops until selectName yields no index in fieldNames; only index 0, loginMessage, is
        // recognised.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> loginMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the required fields in the other adapters, a missing loginMessage is not
        // reported, and the object is simply built with null.
        return AddListingCollectionItemMutation.OnAltResultLoginRequired(
            loginMessage = loginMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddListingCollectionItemMutation.OnAltResultLoginRequired
    ) {
        // The name is always written, so a null message is serialized as an explicit null value
        // rather than being left out.
        writer.name("loginMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginMessage)
    }
}
