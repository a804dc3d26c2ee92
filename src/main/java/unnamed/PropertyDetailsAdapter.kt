/*
 * Converts a property's details between Apollo JSON and the PropertyDetails model. fromJson reads
 * fields in any order by matching each name against RESPONSE_FIELDS and keeps the last value seen
 * for each field. It then requires seven of them, leaving the four nullable ones null when absent.
 * toJson writes all eleven fields in a fixed order, delegating the nested coordinates and housing
 * form to their own adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object PropertyDetailsAdapter : Adapter<PropertyDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyDetails {
        // Every slot starts null so that a field that was never read can be told apart from one
        // that was read.
        var _typename: String? = null

        var _id: String? = null

        var _coordinates: PropertyDetails.Coordinates? = null

        var _housingForm: PropertyDetails.HousingForm? = null

        var _livingArea: String? = null

        var _locationDescription: String? = null

        var _normalizedAddress: String? = null

        var _numberOfApartments: Int? = null

        var _streetAddress: String? = null

        var _streetViewImageUrl: String? = null

        var _valuationRange: String? = null

        while (true) {
            // selectName gives the index of the current name in RESPONSE_FIELDS, so each branch
            // number must match that list's order; for example a key of housingForm yields 3. Any
            // result outside 0 to 10 ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _coordinates = CoordinatesAdapter.obj().fromJson(reader, customScalarAdapters)
                // The nested objects are parsed by their own adapters wrapped with obj; the
                // housing form wrapper is built with true, as in toJson.
                3 -> _housingForm = SoldPropertyHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> _livingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _locationDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _normalizedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _numberOfApartments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> _streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> _streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> _valuationRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that is still null here is reported through missingField with its name
        // instead of producing a partial model; the four nullable fields pass through as read.
        return PropertyDetails(
                __typename = _typename ?: missingField(reader, "__typename"),
                id = _id ?: missingField(reader, "id"),
                coordinates = _coordinates ?: missingField(reader, "coordinates"),
                housingForm = _housingForm ?: missingField(reader, "housingForm"),
                livingArea = _livingArea,
                locationDescription = _locationDescription ?: missingField(reader, "locationDescription"),
                normalizedAddress = _normalizedAddress ?: missingField(reader, "normalizedAddress"),
                numberOfApartments = _numberOfApartments,
                streetAddress = _streetAddress ?: missingField(reader, "streetAddress"),
                streetViewImageUrl = _streetViewImageUrl,
                valuationRange = _valuationRange
        )
    }

    /**
     * Writes only name and value pairs, so opening and closing the enclosing object is left to the
     * caller; null optional values go through the nullable adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PropertyDetails
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("coordinates")
        CoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("housingForm")
        SoldPropertyHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("livingArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingArea)
        writer.name("locationDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationDescription)
        writer.name("normalizedAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
        writer.name("numberOfApartments")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfApartments)
        writer.name("streetAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("streetViewImageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)
        writer.name("valuationRange")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.valuationRange)
    }

    /**
     * The order here defines the indices matched in fromJson, so reordering or inserting a name
     * means renumbering the when branches.
     */
    val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "coordinates", "housingForm", "livingArea", "locationDescription", "normalizedAddress", "numberOfApartments", "streetAddress", "streetViewImageUrl", "valuationRange")
}
