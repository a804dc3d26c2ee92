/*
 * Reads and writes one response object holding __typename, id and an embedded fragment. fromJson
 * collects the two named fields, rewinds, and hands the same object to ActiveInvitationAdapter
 * before checking the required fields. toJson writes both fields and then lets the fragment
 * adapter add its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EntityIdAdapter : Adapter<RevokeListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection> {

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection {
        var __typename: String? = null
        var id: String? = null
        loop@ while (true) {
            // Index 0 or 1 stores that field; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads its fields from the start of the object again
        reader.rewind()
        // The fragment is parsed before the missing-field checks, so a failure inside the fragment
        // is raised first.
        val activeInvitationFragment = ActiveInvitationAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws, so the constructor call is reached only when both __typename and id
        // were present.
        if (__typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }

        return RevokeListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection(__typename, id, activeInvitationFragment)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokeListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // No name is written for the fragment; its fields go directly into the object that already
        // holds __typename and id.
        ActiveInvitationAdapter.toJson(writer, customScalarAdapters, value.activeInvitationFragment)
    }
}
