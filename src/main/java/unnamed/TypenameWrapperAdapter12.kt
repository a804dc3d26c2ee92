/*
 * Converts HousingFormQuery.HousingForm1 between JSON and its object form. fromJson first scans
 * for __typename, then rewinds so that AnyValueAdapter can read the whole object as one untyped
 * value. toJson writes __typename and then that stored value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWrapperAdapter12 : Adapter<HousingFormQuery.HousingForm1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HousingFormQuery.HousingForm1 {
        var typename: String? = null
        // Only __typename is read in this pass. The loop ends at the first name that is not
        // __typename.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The scan has moved the reader forward, so it is rewound to let AnyValueAdapter read
        // every field from the start, __typename included.
        reader.rewind()
        val graphHousingForm = AnyValueAdapter.fromJson(reader, customScalarAdapters)
        // This check comes after the full read, so a missing __typename throws only once the whole
        // object has been read.
        if (typename == null) missingField(reader, "__typename")
        return HousingFormQuery.HousingForm1(
                typename,
                graphHousingForm
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HousingFormQuery.HousingForm1
    ) {
        val writer2 = writer
        val customScalarAdapters2 = customScalarAdapters
        val value2 = value
        writer2.name("__typename")
        StringAdapter.toJson(writer2, customScalarAdapters2, value2.typename)
        // The untyped value is written after __typename without a key of its own.
        AnyValueAdapter.toJson(writer, customScalarAdapters, value2.graphHousingForm)
    }
}
