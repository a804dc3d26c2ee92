/*
 * Converts the mutation's response data to and from JSON, reading and writing its single
 * changeUserProfile object through ChangeUserProfileFieldAdapter wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ChangeUserProfileAdapter : Adapter<ChangeUserProfileMutation.Data2> {
    /**
     * selectName returns an index into this list, so the when branch below depends on this order.
     */
    val FIELD_NAMES = listOf("changeUserProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserProfileMutation.Data2 {
        var changeUserProfile: ChangeUserProfileMutation.ChangeUserProfile? = null

        // Only index 0 fills the value; any other result from selectName ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> changeUserProfile = ChangeUserProfileFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without changeUserProfile goes to missingField, so Data2 is built only when
        // the field was read.
        if (changeUserProfile == null) {
            missingField(reader, "changeUserProfile")
        }

        return ChangeUserProfileMutation.Data2(
            changeUserProfile = changeUserProfile,
        )
    }

    /**
     * Writes the single name/value pair; the object around it is not opened or closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserProfileMutation.Data2) {
        writer.name("changeUserProfile")
        ChangeUserProfileFieldAdapter.obj().toJson(writer, customScalarAdapters, value.changeUserProfile)
    }
}
