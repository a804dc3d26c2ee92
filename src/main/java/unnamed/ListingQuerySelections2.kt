/*
 * Builds the compiled selection tree for a listing query from the leaves up. A municipality,
 * housing form and brf feed the property selections, those feed the active-listing fragment, and
 * that feeds the top-level listing field. The listing field takes its id from the query variable
 * "id". Object properties initialise in declaration order, so each list must stay declared below
 * the lists it uses. Otherwise it would read one that is not yet set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingQuerySelections2 {
    val municipalityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build()
    )

    /**
     * The __typename field lets the fragment below apply only when the returned type is
     * HousingForm.
     */
    val housingFormFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(DirectiveSet.include()).build()
    )

    /**
     * The nested fragment reuses BrfReportSelections.rootSelections, so any change there also
     * changes what is fetched here.
     */
    val brfFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Brf", listOf("Brf"))
            .selections(BrfReportSelections.rootSelections).build()
    )

    /**
     * Only housingForm is non-null here. An absent area, municipality or brf comes back as null.
     */
    val propertyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("area", GraphQLString.type).build(),
        CompiledField.Builder("municipality", RegionTypes.municipalityType)
            .selections(municipalityFields).build(),
        CompiledField.Builder("housingForm", HousingFormType.housingFormType.notNull())
            .selections(housingFormFields)
            .build(),
        CompiledField.Builder("brf", BrfTypes.type)
            .selections(brfFields).build()
    )

    /**
     * The fields in propertyFields are read only when __typename matches ActivePropertyListing.
     * For any other listing type, only __typename and id are filled.
     */
    val activeListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing"))
            .selections(propertyFields).build()
    )

    /**
     * The listing field's single argument comes from ObjectTypes.idArg3, with its value
     * given by CompiledVariable("id").
     */
    val listingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("listing", PropertyListingFields.propertyListingType)
            .arguments(listOf(CompiledArgument.Builder(ObjectTypes.idArg3).value(CompiledVariable("id")).build()))
            .selections(activeListingFields).build()
    )
}
