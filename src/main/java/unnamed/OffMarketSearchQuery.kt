/*
 * Describes, as Apollo compiled selections, the shape of a GraphQL query that looks up one
 * off-market building by a normalizedAddress variable. The private lists are leaf-first building
 * blocks: each one is nested under a field or fragment of a list declared after it, up to the
 * public selections root. Object properties initialize top to bottom, so a list must be declared
 * before any list that uses it, or it would still be null when read. The result splits by type
 * condition into apartment, house and not-found branches, and the apartment branch also needs
 * limit and offset variables for its floors page.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledFragment

object OffMarketSearchQuery {
    /**
     * Coordinates of an apartment building's address: __typename plus the LocationFields
     * selections, which apply when the object is a GeometryPoint.
     */
    private val geometryPointFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(LocationFields.fields).build()
    )

    /**
     * Postal area of an apartment building's address, reduced to its required full name.
     */
    private val postalAreaFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build()
    )

    /**
     * Address selection for the apartment branch. Every field is non-null, and coordinates and
     * postalArea nest the two lists above.
     */
    private val addressFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("coordinates", GeometryPointType.geometryPointType.notNull()).selections(geometryPointFields).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("normalized", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("postalArea", RegionTypes.postalAreaType.notNull()).selections(postalAreaFields).build()
    )

    /**
     * Construction year span with display text and a required start year. The field that selects
     * it is itself nullable.
     */
    private val yearSpanFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("start", GraphQLInt.type.notNull()).build()
    )

    /**
     * One floor hit. The entrance fields apply only when the hit is an
     * OffMarketApartmentBuildingFloor, while level is asked of every hit.
     */
    private val offMarketLevelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("OffMarketApartmentBuildingFloor", listOf("OffMarketApartmentBuildingFloor")).selections(
            ListingFieldSets.entranceFields
        ).build(),
        CompiledField.Builder("level", GraphQLInt.type.notNull()).build()
    )

    /**
     * One page of floors. hits is typed as a non-null list of non-null floors, so neither the list
     * nor any entry may be null. limit, offset and total are required integers.
     */
    private val floorsSearchResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("hits", OffMarketFloorType.type.notNull().list().notNull()).selections(offMarketLevelFields).build(),
        CompiledField.Builder("limit", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("offset", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build()
    )

    /**
     * Apartment building branch. constructionYearSpan may be null. floors takes its limit and
     * offset arguments from query variables of those names, so both must be supplied whenever this
     * query runs.
     */
    private val apartmentBuildingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("address", AddressType.type.notNull()).selections(addressFields).build(),
        CompiledField.Builder("constructionYearSpan", OffMarketConstructionYearSpanType.type).selections(yearSpanFields).build(),
        CompiledField.Builder("numberOfFloors", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("floors", OffMarketApartmentBuildingFloorsType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(OffMarketBuildingQueryConstants.limitArg)
                        .value(CompiledVariable("limit"))
                        .build(),
                    CompiledArgument.Builder(OffMarketBuildingQueryConstants.offsetArg)
                        .value(CompiledVariable("offset"))
                        .build()
                )
            )
            .selections(floorsSearchResultFields)
            .build()
    )

    /**
     * Coordinates for the house branch, with the same selections as geometryPointFields.
     */
    private val coordinatesPointFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(LocationFields.fields).build()
    )

    /**
     * Postal area for the house branch: only its full name.
     */
    private val postalAreaNameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build()
    )

    /**
     * House address, with the same shape as addressFields but nesting the house-branch coordinate
     * and postal area lists.
     */
    private val addressWithCoordinatesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("coordinates", GeometryPointType.geometryPointType.notNull()).selections(coordinatesPointFields).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("normalized", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("postalArea", RegionTypes.postalAreaType.notNull()).selections(postalAreaNameFields).build()
    )

    /**
     * House construction year span: display text and a required start year.
     */
    private val constructionYearFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("start", GraphQLInt.type.notNull()).build()
    )

    /**
     * Housing form, with the HousingFormFields selections applied when the object is a
     * HousingForm.
     */
    private val housingFormFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(HousingFormFields.fields).build()
    )

    /**
     * Living area: text plus a required float value, though the house field that holds it may be
     * null.
     */
    private val livingAreaFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", ScalarTypes.floatType.notNull()).build()
    )

    /**
     * Room count in the same measurement shape, with a float value.
     */
    private val roomsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("formatted", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", ScalarTypes.floatType.notNull()).build()
    )

    /**
     * Tenure: a name and a symbol read as TenureEnum.
     */
    private val tenureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("symbol", TenureEnum.type.notNull()).build()
    )

    /**
     * House building branch. Only id, address and housingForm are required; year span, living
     * area, rooms and tenure may each be null.
     */
    private val houseBuildingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("address", AddressType.type.notNull()).selections(addressWithCoordinatesFields).build(),
        CompiledField.Builder("constructionYearSpan", OffMarketConstructionYearSpanType.type).selections(constructionYearFields).build(),
        CompiledField.Builder("housingForm", HousingFormType.housingFormType.notNull()).selections(housingFormFields).build(),
        CompiledField.Builder("livingArea", OffMarketMeasurementTypes.offMarketMeasurementType).selections(livingAreaFields).build(),
        CompiledField.Builder("numberOfRooms", OffMarketMeasurementTypes.offMarketMeasurementType).selections(roomsFields).build(),
        CompiledField.Builder("tenure", TenureType.tenureType).selections(tenureFields).build()
    )

    /**
     * The not-found branch returns just a required message.
     */
    private val notFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type.notNull()).build()
    )

    private val idFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * __typename tells which of the type-conditioned fragments below applies: apartment, house or
     * not-found.
     */
    private val buildingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("OffMarketApartmentBuilding", listOf("OffMarketApartmentBuilding")).selections(apartmentBuildingFields).build(),
        CompiledFragment.Builder("OffMarketHouseBuilding", listOf("OffMarketHouseBuilding")).selections(houseBuildingFields).build(),
        CompiledFragment.Builder("OffMarketSearchBuildingNotFound", listOf("OffMarketSearchBuildingNotFound")).selections(notFoundFields).build(),
        CompiledFragment.Builder("OffMarketApartmentBuilding", listOf("OffMarketApartmentBuilding")).selections(idFields).build()
    )

    /**
     * Root selection: one required offMarketSearchBuilding field whose argument is bound to the
     * normalizedAddress variable.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "offMarketSearchBuilding",
            OffMarketSearchBuildingResultHolder.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ObjectTypes.normalizedAddressArg2)
                    .value(CompiledVariable("normalizedAddress"))
                    .build()
            )
        ).selections(buildingFields).build()
    )
}
