/*
 * Builds the compiled GraphQL selection for a listing's location data. It selects the listing's
 * id, its coordinates as latitude and longitude, and its housing form through a HousingForm
 * fragment. It also selects the address text, the living area, the apartment count, the valuation
 * range, and a street view image URL that takes the streetViewOptions variable. Nested lists are
 * declared before the list that uses them, because object properties are initialized top to
 * bottom.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

public object LocationSelections {
    private val customScalars = CustomScalars.Builder
    private val scalarTypes = ScalarTypes.Companion

    /**
     * Both lat and long are required floats, and __typename lets the response be matched to its
     * type.
     */
    public val coordinatesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            customScalars.stringType().notNull()
        ).build(), CompiledField.Builder(
            "lat",
            scalarTypes.floatType.notNull()
        ).build(), CompiledField.Builder("long", scalarTypes.floatType.notNull()).build()
    )

    /**
     * The selections inside the HousingForm fragment come from DirectiveSet.directives rather than
     * being listed here.
     */
    public val housingFormSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            customScalars.stringType().notNull()
        ).build(), CompiledFragment.Builder(
            "HousingForm", listOf("HousingForm")
        ).selections(DirectiveSet.directives).build()
    )

    /**
     * Fields built without notNull may come back null: livingArea, numberOfApartments,
     * streetViewImageUrl and valuationRange. streetViewImageUrl takes its options argument from
     * the streetViewOptions variable, so an operation using this selection must supply that
     * variable.
     */
    public val listingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("id", IdType.Companion.idType.notNull()).build(),
        CompiledField.Builder("coordinates", GeometryPointType.Companion.geometryPointType.notNull()).selections(
            coordinatesSelections
        ).build(),
        CompiledField.Builder("housingForm", HousingFormType.Companion.housingFormType.notNull()).selections(
            housingFormSelections
        ).build(),
        CompiledField.Builder("livingArea", customScalars.stringType()).build(),
        CompiledField.Builder("locationDescription", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("normalizedAddress", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("numberOfApartments", ListingCounts.Companion.intType()).build(),
        CompiledField.Builder("streetAddress", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("streetViewImageUrl", customScalars.stringType()).arguments(
            listOf(CompiledArgument.Builder(
                OffMarketCardFields.options
            )
            .value(CompiledVariable("streetViewOptions")).build())
        ).build(),
        CompiledField.Builder("valuationRange", customScalars.stringType()).build()
    )

    /**
     * A getter that returns the same listingSelections list on every access.
     */
    public val selections: List<CompiledSelection>
        get() = listingSelections
}
