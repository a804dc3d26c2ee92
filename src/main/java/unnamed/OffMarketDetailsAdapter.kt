/*
 * Turns the JSON of an off-market details object into an OffMarketDetails value and back. Reading
 * pulls out __typename first, then tries four concrete types in a fixed order: apartment,
 * apartment building, house and not-found. Each type whose name matches rewinds the reader and is
 * parsed from the object's start by its own adapter. Writing emits __typename and then hands the
 * same writer to the adapter of every sub-object that is set.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import unnamed.OffMarketDetailsQuery.OnOffMarketDetailsApartmentBuilding as ApartmentBuildingOffMarketDetails
import unnamed.OffMarketDetailsQuery.OnOffMarketDetailsApartment as ApartmentOffMarketDetails
import unnamed.OffMarketDetailsQuery.OnOffMarketDetailsHouse as HouseOffMarketDetails
import unnamed.OffMarketDetailsQuery.OnOffMarketDetailsNotFound as NotFoundOffMarketDetails
import unnamed.OffMarketDetailsQuery.OffMarketDetails as OffMarketDetails2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object OffMarketDetailsAdapter: Adapter<OffMarketDetails2> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OffMarketDetails2 {
        // Only a leading __typename is read: selectName returns something other than 0 at the
        // first other name or at the object's end, and the loop stops there.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a missing name ends parsing with an error rather than a null
        // result, and the compiler treats __typename as non-null from here on.
        if (__typename == null) missingField(reader, "__typename")

        var apartment: ApartmentOffMarketDetails? =null

        var apartmentBuilding: ApartmentBuildingOffMarketDetails? =null

        var house: HouseOffMarketDetails? =null

        var notFound: NotFoundOffMarketDetails? =null

        // The checks run in the order apartment, apartment building, house, not-found; for
        // __typename "OffMarketDetailsHouse" the first two fail, the house check passes and the
        // last fails, so only house is set.
        if (possibleTypes("OffMarketDetailsApartment").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding is required because the __typename scan moved the reader forward; each
            // sub-adapter expects to read the object from its start.
            reader.rewind()
            apartment = OffMarketDetailsApartmentAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("OffMarketDetailsApartmentBuilding").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            apartmentBuilding = OffMarketDetailsApartmentBuildingAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("OffMarketDetailsHouse").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            house = OffMarketDetailsHouseAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("OffMarketDetailsNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            notFound = OffMarketDetailsNotFoundAdapter.fromJson(reader, customScalarAdapters)
        }

        // Sub-objects whose type did not match stay null; an unrecognised __typename gives a value
        // with all four of them null.
        return OffMarketDetails2(
            __typename = __typename,
            onOffMarketDetailsApartment = apartment,
            onOffMarketDetailsApartmentBuilding = apartmentBuilding,
            onOffMarketDetailsHouse = house,
            onOffMarketDetailsNotFound = notFound,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OffMarketDetails2
    ) {
        // This writes no beginObject or endObject, so an object must already be open; the
        // sub-object adapters below add their fields into it after __typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onOffMarketDetailsApartment != null) {
            OffMarketDetailsApartmentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onOffMarketDetailsApartment
            )
        }
        if (value.onOffMarketDetailsApartmentBuilding != null) {
            OffMarketDetailsApartmentBuildingAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onOffMarketDetailsApartmentBuilding
            )
        }
        if (value.onOffMarketDetailsHouse != null) {
            OffMarketDetailsHouseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onOffMarketDetailsHouse
            )
        }
        if (value.onOffMarketDetailsNotFound != null) {
            OffMarketDetailsNotFoundAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onOffMarketDetailsNotFound
            )
        }
    }

    private val TYPENAME_FIELDS = listOf("__typename")
}
