/*
 * Converts a housing cooperative GraphQL object between JSON and GraphHousingCooperative. fromJson
 * reads fields by name in whatever order they arrive and keeps each in a nullable local until the
 * reader reports no further listed name. It then checks that the seven required fields were seen
 * and builds the object. toJson writes all fifteen fields in a fixed order. In both directions,
 * nested objects go to their own adapters and URL fields go to the adapter registered in
 * customScalarAdapters for WebUrlScalar.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object BuildingDetailsAdapter : Adapter<GraphHousingCooperative> {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson. For example, "rating" sits at index 12 and is handled by branch
     * 12. Reordering or inserting a name without shifting the branches would store values into the
     * wrong locals.
     */
    private val ROOT_FIELDS: List<String> = listOf(
        "__typename",
        "name",
        "isAllabrfPlus",
        "totalUnits",
        "registeredAt",
        "isPure",
        "allabrfUrl",
        "allabrfAnalysisUrl",
        "highlightedSection",
        "allabrfAnnualReport",
        "ownsProperty",
        "allabrfPlusSubscriptionUrl",
        "rating",
        "debtPerSqm",
        "feePerSqm",
    )

    /**
     * Reads only the members of one object and does not open or close it itself, so callers wrap
     * it, for example with obj(), as this adapter does for its own nested fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphHousingCooperative {
        // Every local starts as null so that a field never seen can be told apart after the loop.
        // Required fields are checked below, and optional ones simply stay null.
        var __typename: String? = null
        var name: String? = null
        var isAllabrfPlus: Boolean? = null
        var totalUnits: Int? = null
        var registeredAt: Int? = null
        var isPure: Boolean? = null
        var allabrfUrl: String? = null
        var allabrfAnalysisUrl: String? = null
        var highlightedSection: GraphHousingCooperative.HighlightedSection? = null
        var allabrfAnnualReport: GraphHousingCooperative.AllabrfAnnualReport? = null
        var ownsProperty: Boolean? = null
        var allabrfPlusSubscriptionUrl: String? = null
        var rating: GraphHousingCooperative.Rating? = null
        var debtPerSqm: GraphHousingCooperative.DebtPerSqm? = null
        var feePerSqm: GraphHousingCooperative.FeePerSqm? = null

        // The loop ends on the first result outside 0..14, which is how the reader signals that no
        // further listed name remains. A field that appears twice overwrites its earlier value.
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAllabrfPlus = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // totalUnits uses the nullable adapter, so a JSON null is accepted here.
                // registeredAt on the next line uses the non-null IntAdapter, which rejects null.
                3 -> totalUnits = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> registeredAt = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> isPure = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // URL scalars are decoded through whichever adapter is registered for
                // WebUrlScalar.scalarType, so the String produced depends on that registration
                // rather than on a fixed string adapter.
                6 -> allabrfUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
                7 -> allabrfAnalysisUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
                // obj() makes the nested adapter consume a whole JSON object, and nullable() lets
                // the field be JSON null, which leaves the local null.
                8 -> highlightedSection = HighlightedSectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> allabrfAnnualReport = MediaResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                10 -> ownsProperty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> allabrfPlusSubscriptionUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
                12 -> rating = RatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> debtPerSqm = DebtPerSqmAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                14 -> feePerSqm = FeePerSqmAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only fields whose absence is an error are checked. check throws IllegalStateException
        // carrying the missingField message, which names the field, when a required field never
        // appeared in the object.
        check(__typename != null) { missingField(reader, "__typename") }
        check(name != null) { missingField(reader, "name") }
        check(isAllabrfPlus != null) { missingField(reader, "isAllabrfPlus") }
        check(registeredAt != null) { missingField(reader, "registeredAt") }
        check(isPure != null) { missingField(reader, "isPure") }
        check(allabrfUrl != null) { missingField(reader, "allabrfUrl") }
        check(allabrfAnalysisUrl != null) { missingField(reader, "allabrfAnalysisUrl") }

        // Arguments are positional, so their order must follow the GraphHousingCooperative constructor.
        return GraphHousingCooperative(
            __typename,
            name,
            isAllabrfPlus,
            totalUnits,
            registeredAt,
            isPure,
            allabrfUrl,
            allabrfAnalysisUrl,
            highlightedSection,
            allabrfAnnualReport,
            ownsProperty,
            allabrfPlusSubscriptionUrl,
            rating,
            debtPerSqm,
            feePerSqm,
        )
    }

    /**
     * Writes names and values only, without beginning or ending an object, so the caller must open
     * and close it around this call. Null optional fields are written as JSON null rather than
     * omitted, so the output always carries all fifteen names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphHousingCooperative) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isAllabrfPlus")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllabrfPlus)
        writer.name("totalUnits")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalUnits)
        writer.name("registeredAt")
        IntAdapter.toJson(writer, customScalarAdapters, value.registeredAt)
        writer.name("isPure")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPure)
        writer.name("allabrfUrl")
        // Writing goes through the same registered WebUrlScalar adapter as reading, so both
        // directions share one conversion for these URL fields.
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.allabrfUrl)
        writer.name("allabrfAnalysisUrl")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.allabrfAnalysisUrl)
        writer.name("highlightedSection")
        HighlightedSectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.highlightedSection)
        writer.name("allabrfAnnualReport")
        MediaResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allabrfAnnualReport)
        writer.name("ownsProperty")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ownsProperty)
        writer.name("allabrfPlusSubscriptionUrl")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.allabrfPlusSubscriptionUrl)
        writer.name("rating")
        RatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
        writer.name("debtPerSqm")
        DebtPerSqmAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.debtPerSqm)
        writer.name("feePerSqm")
        FeePerSqmAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.feePerSqm)
    }
}
