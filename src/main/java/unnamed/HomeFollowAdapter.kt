/*
 * Converts the data of the follow-home mutation between JSON and its Kotlin model through Apollo's
 * Adapter interface. Its single field is read and written through MyHomeAdapter wrapped by
 * obj(true), in the same way in both directions.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object HomeFollowAdapter : Adapter<AndroidFollowHomeByNormalizedAddressMutation.Data> {

    private val HOME_FIELD_NAMES = listOf("myHomeFollowHomeByNormalizedAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidFollowHomeByNormalizedAddressMutation.Data {
        var myHome: AndroidFollowHomeByNormalizedAddressMutation.MyHomeFollowHomeByNormalizedAddress? = null

        while (true) {
            // Index 0 is the only name listed, so any other result ends the loop.
            when(reader.selectName(HOME_FIELD_NAMES)) {
                0 -> myHome = MyHomeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appeared, missingField is called and throws, rather than a Data being
        // built without its home object.
        return myHome?.let { AndroidFollowHomeByNormalizedAddressMutation.Data(it) } ?: missingField(reader, "myHomeFollowHomeByNormalizedAddress")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidFollowHomeByNormalizedAddressMutation.Data) {
        writer.name("myHomeFollowHomeByNormalizedAddress");
        MyHomeAdapter.obj(true).toJson(writer, customScalarAdapters, value.myHomeFollowHomeByNormalizedAddress)
    }
}
