/*
 * Reads and writes the broker object of a sold property listing for Apollo. fromJson accepts
 * fields in any order by matching each name against RESPONSE_NAMES. It delegates to scalar
 * adapters, or to SoldProfileImageAdapter for the nested image. toJson writes the same five fields
 * in a fixed order. Four fields are required and are reported through missingField when absent,
 * while name may stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GraphSoldPropertyListing.Broker
import unnamed.GraphSoldPropertyListing.ProfileImage

object GraphSoldPropertyListingBrokerAdapter: Adapter<Broker> {

    /**
     * The positions in this list are the indices selectName returns, so the when branches in
     * fromJson depend on this order. Reordering it without changing them would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "hasActiveProfile",
        "name",
        "profileImage",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Broker {
        var typename: String? = null
        var id: String? = null
        var hasActiveProfile: Boolean? = null
        var name: String? = null
        var profileImage: ProfileImage? = null
        // Any result from selectName outside 0..4 leaves the loop. For example, meeting
        // "hasActiveProfile" yields 2 and fills hasActiveProfile.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasActiveProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the profile image adapter so it reads the nested JSON object.
                4 -> profileImage =
                    SoldProfileImageAdapter.obj().fromJson(reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }
        // Nullable locals plus these checks let fields arrive in any order while still failing on
        // a missing required one. name has no check because Broker accepts it as null.
        if (typename == null) missingField(reader, "__typename")
        if (id == null) missingField(reader, "id")
        if (hasActiveProfile == null) missingField(reader, "hasActiveProfile")
        if (profileImage == null) missingField(reader, "profileImage")
        return Broker(
            __typename = typename,
            id = id,
            hasActiveProfile = hasActiveProfile,
            name = name,
            profileImage = profileImage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Broker
    ) {
        // Each name call must come right before its value's adapter call, so the pair forms one
        // JSON member.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hasActiveProfile")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveProfile)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("profileImage")
        SoldProfileImageAdapter.obj().toJson(writer,
                customScalarAdapters, value.profileImage)
    }


}
