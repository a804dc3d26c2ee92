/*
 * Converts the operation-failed branch of an add-listing-collection-item mutation result between
 * JSON and its Kotlin class. Reading and writing both handle a single nullable loginMessage field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// Response adapters
object AddItemOperationFailedAdapter : Adapter<AddListingCollectionItemMutation.OnAltResultOperationFailed> {
    private val RESPONSE_NAMES = listOf("loginMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddListingCollectionItemMutation.OnAltResultOperationFailed {
        var _loginMessage: String? = null

        while (true) {
            // The loop stops at the first name that is not in RESPONSE_NAMES, or at the end of the
            // object; if the field never appears, _loginMessage stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _loginMessage = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        return AddListingCollectionItemMutation.OnAltResultOperationFailed(
            loginMessage = _loginMessage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddListingCollectionItemMutation.OnAltResultOperationFailed
    ) {
        // The name is written first and the value after it; a null loginMessage is written as JSON
        // null.
        writer.name("loginMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginMessage)
    }
}
