/*
 * Converts the not-enough-permissions result of the remove-collaborator mutation to and from
 * Apollo JSON, covering one nullable string field. Neither method begins or ends a JSON object.
 * fromJson reads names from an object the reader is already inside, and toJson writes into an
 * object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object RemoveCollaboratorNotEnoughPermissionsAdapter : Adapter<RemoveListingCollectionCollaboratorMutation.OnAltResultNotEnoughPermissions> {

    // Properties

    private val fieldNames = listOf("notEnoughPermissionsMessage")

    // Adapter<OnAltResultNotEnoughPermissions> Implementation

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveListingCollectionCollaboratorMutation.OnAltResultNotEnoughPermissions {
        // Starts null and stays null unless the field is found, so a missing or JSON-null message
        // yields a result with a null message rather than an error.
        var notEnoughPermissionsMessage: String? = null
        while (true) {
            // selectName gives the field's index in fieldNames, which can only be 0 here. Any
            // other result ends the loop. If the name repeats, the later value wins.
            when (reader.selectName(fieldNames)) {
                0 -> notEnoughPermissionsMessage =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemoveListingCollectionCollaboratorMutation.OnAltResultNotEnoughPermissions(
            notEnoughPermissionsMessage = notEnoughPermissionsMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveListingCollectionCollaboratorMutation.OnAltResultNotEnoughPermissions
    ) {
        // Writes only the name and value, with no object braces. A null message is handed to
        // NullableStringAdapter as is.
        writer.name("notEnoughPermissionsMessage")
        NullableStringAdapter.toJson(
            writer = writer, customScalarAdapters = customScalarAdapters,
            value = value.notEnoughPermissionsMessage
        )
    }
}
