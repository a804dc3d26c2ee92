/*
 * Converts a BrokerAgencyQuery.Broker to and from Apollo JSON. fromJson collects fields by name
 * into locals and builds the object only after checking the required ones. toJson writes the same
 * four fields back in a fixed order. Both directions hand the nested profile image to LinkAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAgencyBrokerAdapter : Adapter<BrokerAgencyQuery.Broker> {
    /**
     * selectName returns indices into this list, so its order must match the 0..3 branches in
     * fromJson.
     */
    @JvmField
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name",
        "profileImage"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrokerAgencyQuery.Broker {
        // The locals start as null so that absent fields can be detected after the loop; name
        // alone may stay null.
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var profileImage: BrokerAgencyQuery.ProfileImage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                3 -> profileImage = LinkAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // __typename, id and profileImage are required, and missingField throws for the first one
        // that is absent.
        if (typename == null) {
            missingField(reader, "__typename")
            Unreachable.fail()
        }
        if (id == null) {
            missingField(reader, "id")
            Unreachable.fail()
        }
        if (profileImage == null) {
            missingField(reader, "profileImage")
            Unreachable.fail()
        }
        return BrokerAgencyQuery.Broker(
            __typename = typename,
            id = id,
            name = name,
            profileImage = profileImage
        )
    }

    /**
     * Writes only name/value pairs, with no object braces, so this adapter needs an obj() wrapper;
     * a null name is still written as a JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrokerAgencyQuery.Broker
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("profileImage")
        LinkAdapter.obj().toJson(writer, customScalarAdapters, value.profileImage)
    }
}
