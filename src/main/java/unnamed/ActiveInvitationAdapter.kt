/*
 * Converts ActiveInvitationFragment to and from JSON objects for Apollo. fromJson asks the reader
 * for each next name among keys and reads the value with the adapter for that index, stopping at
 * any other result; toJson writes the same three fields in key order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ActiveInvitationAdapter : Adapter<ActiveInvitationFragment> {

    /**
     * The index order here must match the when branches in fromJson: 0 is __typename, 1 is
     * activeInvitation and 2 is id.
     */
    val keys = listOf("__typename", "activeInvitation", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveInvitationFragment {
        var __typename: String? = null
        var activeInvitation: ActiveInvitationFragment.ActiveInvitation? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null leave activeInvitation null instead of reaching
                // FragmentWrapperAdapter2.
                1 -> activeInvitation = FragmentWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename and id are required, while activeInvitation may stay null.
        if (__typename == null) {
            // missingField returns Nothing, so after these checks both values are smart-cast to
            // non-null String for the constructor.
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }

        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }

        return ActiveInvitationFragment(__typename, activeInvitation, id)
    }

    /**
     * Writes only name/value pairs; opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveInvitationFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("activeInvitation")
        FragmentWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.activeInvitation)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
