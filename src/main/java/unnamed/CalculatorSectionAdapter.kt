/*
 * Converts between the JSON of a GraphQL response and ButtonFragment objects. fromJson reads
 * fields by matching their names against RESPONSE_NAMES, hands the two nested objects to
 * HomeSectionsAdapter and ButtonFragmentAdapter (each wrapped by obj() and nullable()), and then
 * builds the fragment. toJson writes the same four keys in the same order. The only shared state
 * is the constant name list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object CalculatorSectionAdapter : Adapter<ButtonFragment> {
    /**
     * selectName returns a name's position in this list, so the numbered branches in fromJson
     * depend on this order; reordering the list means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "description",
        "filteredCalculators",
        "topCalculator",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFragment {
        var typename: String? = null
        var description: String? = null
        var filteredCalculators: ButtonFragment.FilteredCalculators? = null
        var topCalculator: ButtonFragment.TopCalculator? = null

        while (true) {
            // Any result other than 0–3 ends the loop, so fields are only collected until the
            // first name outside this list.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> filteredCalculators = HomeSectionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> topCalculator = ButtonFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is required: missingField returns Nothing, so a missing value throws. The
        // other three fields simply stay null.
        return ButtonFragment(
            __typename = typename ?: missingField(reader, "__typename"),
            description = description,
            filteredCalculators = filteredCalculators,
            topCalculator = topCalculator,
        )
    }

    /**
     * No beginObject/endObject is written here, so the caller must open the enclosing object, as
     * obj() does for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("filteredCalculators")
        // nullable() writes a JSON null for a null value, so all four keys are always emitted.
        HomeSectionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.filteredCalculators)
        writer.name("topCalculator")
        ButtonFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.topCalculator)
    }
}
