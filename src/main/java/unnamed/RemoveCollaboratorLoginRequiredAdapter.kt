/*
 * Apollo adapter for the login-required branch of the remove-collaborator mutation result, which
 * carries one optional message. Reading scans for the single known key and stops at anything else.
 * Writing always emits the key, even when the message is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object RemoveCollaboratorLoginRequiredAdapter : Adapter<RemoveListingCollectionCollaboratorMutation.OnAltResultLoginRequired> {
    val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveListingCollectionCollaboratorMutation.OnAltResultLoginRequired {
        // Stays null if the key never appears, because this field is not required; the result is
        // then built with a null message.
        var loginRequiredMessage: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RemoveListingCollectionCollaboratorMutation.OnAltResultLoginRequired(loginRequiredMessage = loginRequiredMessage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveListingCollectionCollaboratorMutation.OnAltResultLoginRequired
    ) {
        writer.name("loginRequiredMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
    }
}
