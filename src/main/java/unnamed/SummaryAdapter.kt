/*
 * Reads and writes the for-sale summary object, which has three required fields: __typename, total
 * and a list of parameter entries. fromJson fills the locals in any JSON order, stops when
 * selectName matches none of the names, and throws through missingField for any absent field.
 * toJson writes the three fields in list order. Neither method opens or closes the object, so the
 * caller must already be inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SummaryAdapter : Adapter<AndroidGa4CustomParametersQuery.ForSale> {

    /**
     * The index of each name is its branch number in fromJson, so reordering this list means
     * changing the when to match.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "total",
        "gaCustomParameters",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGa4CustomParametersQuery.ForSale {
        var __typename: String? = null
        var total: Int? = null
        var gaCustomParameters: List<TypenameOnly>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                // The nested adapter reads each element as an object; an absent list fails the
                // check below.
                2 -> gaCustomParameters = ResultListGaCustomParameterAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        if (total == null) {
            missingField(reader, "total")
        }

        if (gaCustomParameters == null) {
            missingField(reader, "gaCustomParameters")
        }

        return AndroidGa4CustomParametersQuery.ForSale(
            __typename = __typename,
            total = total,
            gaCustomParameters = gaCustomParameters,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGa4CustomParametersQuery.ForSale) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)

        writer.name("gaCustomParameters")
        ResultListGaCustomParameterAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.gaCustomParameters)
    }
}
