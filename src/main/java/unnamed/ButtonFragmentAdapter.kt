/*
 * Converts ButtonFragment's TopCalculator object between JSON and Kotlin. fromJson accepts its
 * eight fields by name in any order and keeps one nullable local per field. Before building the
 * object it throws through missingField if any field stayed null. toJson writes the same fields
 * back in one fixed order. Both directions send logoUrl through the custom scalar adapter
 * registered for WebUrlScalar.scalarType instead of a built-in adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ButtonFragmentAdapter : Adapter<ButtonFragment.TopCalculator> {
    /**
     * Each name's position in this list is the index selectName returns, and the when branches in
     * fromJson rely on it; reordering or inserting names means renumbering those branches.
     */
    val responseNames = listOf(
        "__typename",
        "buttonLabel",
        "calculatorUrl",
        "description",
        "logoUrl",
        "name",
        "title",
        "hasHqPartnership"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ButtonFragment.TopCalculator {
        // Every field starts as null so that a field absent from the response can be detected
        // after the loop.
        var typename: String? = null
        var buttonLabel: String? = null
        var calculatorUrl: Any? = null
        var description: String? = null
        var logoUrl: String? = null
        var name: String? = null
        var title: String? = null
        var hasHqPartnership: Boolean? = null
        while (true) {
            // selectName matches the next field name against responseNames and returns its index;
            // any other result, such as at the end of the object, leaves the loop.
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> buttonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter accepts any JSON value here, so calculatorUrl may hold a string,
                // number, boolean, list or map.
                2 -> calculatorUrl = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> logoUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType)
                    .fromJson(reader, customScalarAdapters)
                5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> hasHqPartnership = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so each elvis both rejects an absent field and smart-casts the
        // variable to non-null for the constructor below; a response lacking only hasHqPartnership
        // still fails here.
        typename ?: missingField(reader, "__typename")
        buttonLabel ?: missingField(reader, "buttonLabel")
        calculatorUrl ?: missingField(reader, "calculatorUrl")
        description ?: missingField(reader, "description")
        logoUrl ?: missingField(reader, "logoUrl")
        name ?: missingField(reader, "name")
        title ?: missingField(reader, "title")
        hasHqPartnership ?: missingField(reader, "hasHqPartnership")
        return ButtonFragment.TopCalculator(
            __typename = typename,
            buttonLabel = buttonLabel,
            calculatorUrl = calculatorUrl,
            description = description,
            logoUrl = logoUrl,
            name = name,
            title = title,
            hasHqPartnership = hasHqPartnership
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ButtonFragment.TopCalculator
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("buttonLabel")
        StringAdapter.toJson(writer, customScalarAdapters, value.buttonLabel)
        writer.name("calculatorUrl")
        AnyAdapter.toJson(writer, customScalarAdapters, value.calculatorUrl)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("logoUrl")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType)
            .toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("hasHqPartnership")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHqPartnership)
    }
}
