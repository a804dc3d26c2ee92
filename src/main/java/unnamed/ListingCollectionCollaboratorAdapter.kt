/*
 * Converts a MetadataFragment between JSON and its data class. fromJson collects six fields by
 * name into nullable locals, then builds the fragment and requires every one of them. toJson
 * writes the same six fields back in the order of responseFieldNames. Plain values use Apollo's
 * built-in string and boolean adapters, createdAt goes through the custom scalar adapter
 * registered for DateTimeScalar, and role uses its own enum adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object ListingCollectionCollaboratorAdapter :
    Adapter<MetadataFragment> {

    /**
     * The position of each name here is what selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting a name shifts every later index.
     */
    private val responseFieldNames = listOf(
        "__typename",
        "id",
        "name",
        "createdAt",
        "isDefault",
        "role"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MetadataFragment {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var createdAt: Double? = null
        var isDefault: Boolean? = null
        var role: ListingCollectionCollaboratorRole? = null
        while (true) {
            // Fields may arrive in any order; each known name fills its own local, a repeated name
            // overwrites the earlier value, and the first result outside 0 to 5 ends the loop.
            when (reader.selectName(responseFieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // createdAt is a custom scalar: its adapter is looked up in customScalarAdapters
                // by DateTimeScalar.type and typed as Double, and toJson uses the same lookup so
                // both directions share one conversion.
                3 -> createdAt =
                    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type)
                        .fromJson(reader, customScalarAdapters)

                4 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> role =
                    ListingCollectionCollaboratorRoleAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Any of the six locals still null after the loop goes to missingField instead of
        // receiving a default value.
        return MetadataFragment(
            __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            name = name ?: com.apollographql.apollo.api.missingField(reader, "name"),
            createdAt = createdAt ?: com.apollographql.apollo.api.missingField(reader, "createdAt"),
            isDefault = isDefault ?: com.apollographql.apollo.api.missingField(reader, "isDefault"),
            role = role ?: com.apollographql.apollo.api.missingField(reader, "role")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MetadataFragment
    ) {
        // Writes every field unconditionally, so reading the output with fromJson yields a
        // fragment with the same six values.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type)
            .toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        writer.name("role")
        ListingCollectionCollaboratorRoleAdapter.toJson(writer, customScalarAdapters, value.role)
    }
}
