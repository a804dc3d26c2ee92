/*
 * Reads a housing-form object by first taking its type name, then rewinding and handing the whole
 * object to HousingFormAdapter, which builds the housing-form fragment. Writing puts the type name
 * first and then the fragment's fields into the same JSON object, so both adapters share one
 * object rather than nesting.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAdapter2 : Adapter<AndroidGetListingBulkQuery.HousingForm> {
    /**
     * Only this one name is matched; every other field is skipped on the first pass and read again
     * after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.HousingForm {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind is what lets HousingFormAdapter read fields the first loop passed over.
        // Without it, the fragment would start at the end of the object.
        reader.rewind()
        val housingForm0 = HousingFormAdapter.fromJson(reader, customScalarAdapters)

        // The model needs a type name. If the loop never saw one, missingField throws.
        return AndroidGetListingBulkQuery.HousingForm(
            __typename = if (__typename == null) {
                missingField(reader, "__typename")
            } else {
                __typename
            },
            housingForm = housingForm0
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.HousingForm) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        HousingFormAdapter.toJson(writer, customScalarAdapters, value.housingForm)
    }
}
