/*
 * Converts one address search hit between JSON and AndroidSearchAddressesQuery.Hit. fromJson
 * accepts fields in any order by matching each name against RESPONSE_NAMES and storing it in a
 * local variable, then checks the required fields before building the hit. toJson writes the
 * fields back in a fixed order. Coordinates go through their own adapter, and only streetNumber
 * may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SearchAddressesHitAdapter : Adapter<AndroidSearchAddressesQuery.Hit> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * map those indices to fields, so reordering this list needs matching branch changes.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "coordinates",
        "normalizedAddress",
        "streetName",
        "streetNumber",
        "postalArea"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSearchAddressesQuery.Hit {
        var __typename: String? = null
        var coordinates: AndroidSearchAddressesQuery.Coordinates2? = null
        var normalizedAddress: String? = null
        var streetName: String? = null
        var streetNumber: String? = null
        var postalArea: String? = null
        // The else branch ends the loop for any index outside 0..5; for example, index 4 reads
        // streetNumber, which may be JSON null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> coordinates = SearchAddressesCoordinatesAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> normalizedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> streetName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> streetNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> postalArea = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field still null here fails through missingField, which names the field.
        // streetNumber has no check, so leaving it out yields a hit with a null street number.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (coordinates == null) {
            missingField(reader, "coordinates")
        }
        if (normalizedAddress == null) {
            missingField(reader, "normalizedAddress")
        }
        if (streetName == null) {
            missingField(reader, "streetName")
        }
        if (postalArea == null) {
            missingField(reader, "postalArea")
        }
        // The non-null assertions rely on the checks above having failed for every missing
        // required field.
        return AndroidSearchAddressesQuery.Hit(
            typename = __typename!!,
            coordinates = coordinates!!,
            normalizedAddress = normalizedAddress!!,
            streetName = streetName!!,
            streetNumber = streetNumber,
            postalArea = postalArea!!)
    }

    /**
     * Writes names and values only and opens no object itself, so callers wrap it the way obj()
     * does for coordinates. streetNumber is written even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSearchAddressesQuery.Hit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("coordinates")
        SearchAddressesCoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("normalizedAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
        writer.name("streetName")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetName)
        writer.name("streetNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
        writer.name("postalArea")
        StringAdapter.toJson(writer, customScalarAdapters, value.postalArea)
    }
}
