/*
 * Maps the collaborator role enum to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingCollectionCollaboratorRoleAdapter : Adapter<ListingCollectionCollaboratorRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionCollaboratorRole {
        // The !! throws on a JSON null, and safeValueOf decides which role an unrecognised string
        // becomes.
        return ListingCollectionCollaboratorRole.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionCollaboratorRole) {
        // Writes rawValue, the string form that fromJson later passes to safeValueOf.
        writer.value(value.rawValue)
    }
}
