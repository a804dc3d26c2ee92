/*
 * Builds Apollo compiled selection trees for a listing: the fields requested for it and for its
 * nested objects. Each nested object gets its own private list, and listingFields refers to those
 * lists. Every list begins with a non-null __typename field. Fragment entries carry their own type
 * condition and possible types, and some fields carry fixed argument values. The runtime can walk
 * these structures instead of parsing the query text.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties of an object are initialized in declaration order, so each private list has to be
 * declared before the list that refers to it. Moving one below its user would make it null when
 * that user's listOf runs.
 */
object ListingFields3 {
    
    /**
     * The selections of the HousingForm fragment come from DirectiveSet.directives(). The
     * fragment's type condition and its only possible type are both HousingForm.
     */
    private val housingFormFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                "HousingForm", listOf(
                    "HousingForm"
                )
            ).selections(
                DirectiveSet.directives()
            ).build()
        )

    /**
     * Applies the ListingImageResults fragment, with its selections taken from
     * ListingImagesSelections2.imagesSelections.
     */
    private val imageResultFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                "ListingImageResults", listOf(
                    "ListingImageResults"
                )
            ).selections(
                ListingImagesSelections2.imagesSelections
            ).build()
        )

    /**
     * Used for municipality. fullName is wrapped in notNull(), so a response missing it does not
     * match this selection.
     */
    private val fullNameFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "fullName",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * logoUrl carries one argument, named by CustomizationConstants.formatField, with the fixed
     * value BROKER_CUSTOMIZATION_COMPACT. The argument is part of the compiled field, so the cache
     * entry for logoUrl depends on that value. brokerLogoUrlFields is built the same way but
     * separately, so editing one leaves the other unchanged.
     */
    private val brokerLogoFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "logoUrl",
                type = CustomScalars.stringType
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        CustomizationConstants.formatField
                    ).value("BROKER_CUSTOMIZATION_COMPACT").build()
                )
            ).build()
        )

    /**
     * Selects the Logo fragment using LogoFragments.fields. logoTypeFields holds the same
     * selections as a separate list.
     */
    private val logoFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                "Logo", listOf(
                    "Logo"
                )
            ).selections(
                LogoFragments.fields
            ).build()
        )

    /**
     * The logo field's type comes from LogoFieldHolder.logoField, and its contents come from
     * logoFields.
     */
    private val brandingLogoFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "logo",
                type = LogoFieldHolder.logoField
            ).selections(
                logoFields
            ).build()
        )

    /**
     * Selections for propertyDeveloper. brokerCustomization and branding each nest their own logo
     * lists. Only branding, name and id are wrapped in notNull(), so brokerCustomization may be
     * null. brokerAgencyFields has the same shape but points at a different set of nested lists.
     */
    private val brandingFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "brokerCustomization",
                type = CustomizationConstants.brokerCustomizationType
            ).selections(
                brokerLogoFields
            ).build(),
            CompiledField.Builder(
                name = "branding",
                type = BrandingFragments.type.notNull()
            ).selections(
                brandingLogoFields
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

    /**
     * Nested under brokerAgency's brokerCustomization. Its field and argument value match
     * brokerLogoFields entry for entry.
     */
    private val brokerLogoUrlFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "logoUrl",
                type = CustomScalars.stringType
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        CustomizationConstants.formatField
                    ).value("BROKER_CUSTOMIZATION_COMPACT").build()
                )
            ).build()
        )

    /**
     * Used only through brandingLogoUrlFields, so the brokerAgency branch does not share logo
     * selections with the propertyDeveloper branch.
     */
    private val logoTypeFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                "Logo", listOf(
                    "Logo"
                )
            ).selections(
                LogoFragments.fields
            ).build()
        )

    /**
     * Same structure as brandingLogoFields, but with logoTypeFields as the nested selection.
     */
    private val brandingLogoUrlFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "logo",
                type = LogoFieldHolder.logoField
            ).selections(
                logoTypeFields
            ).build()
        )

    /**
     * Selections for brokerAgency. It mirrors brandingFields but reaches its logos through
     * brokerLogoUrlFields and brandingLogoUrlFields.
     */
    private val brokerAgencyFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "brokerCustomization",
                type = CustomizationConstants.brokerCustomizationType
            ).selections(
                brokerLogoUrlFields
            ).build(),
            CompiledField.Builder(
                name = "branding",
                type = BrandingFragments.type.notNull()
            ).selections(
                brandingLogoUrlFields
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

    /**
     * Top-level selections for a listing. Fields not wrapped in notNull(), such as description,
     * streetAddress and municipality, are nullable. images gets two fixed arguments, 1 for the
     * argument from ProjectQueryFields.limitField and 0 for the one from
     * ProjectQueryFields.offsetField. propertyDeveloper and brokerAgency share
     * ArgumentConstants.brokerAgencyType but select through different lists. listingCollectionIds
     * is a non-null list of non-null IDs, and isUpcoming is a non-null Boolean.
     */
    val listingFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = CustomScalars.stringType
            ).build(),
            CompiledField.Builder(
                name = "housingForm",
                type = HousingFormType.housingFormType.notNull()
            ).selections(
                housingFormFields
            ).build(),
            CompiledField.Builder(
                name = "formattedLowestPrice",
                type = CustomScalars.stringType
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "formattedLivingAreaRange",
                type = CustomScalars.stringType
            ).build(),
            CompiledField.Builder(
                name = "formattedRoomsRange",
                type = CustomScalars.stringType
            ).build(),
            CompiledField.Builder(
                name = "streetAddress",
                type = CustomScalars.stringType
            ).build(),
            CompiledField.Builder(
                name = "images",
                type = ListingImageResultsType.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        ProjectQueryFields.limitField
                    ).value(1).build(),
                    CompiledArgument.Builder(
                        ProjectQueryFields.offsetField
                    ).value(0).build()
                )
            ).selections(
                imageResultFields
            ).build(),
            CompiledField.Builder(
                name = "area",
                type = CustomScalars.stringType
            ).build(),
            CompiledField.Builder(
                name = "municipality",
                type = RegionTypes.municipality
            ).selections(
                fullNameFields
            ).build(),
            CompiledField.Builder(
                name = "propertyDeveloper",
                type = ArgumentConstants.brokerAgencyType
            ).selections(
                brandingFields
            ).build(),
            CompiledField.Builder(
                name = "brokerAgency",
                type = ArgumentConstants.brokerAgencyType
            ).selections(
                brokerAgencyFields
            ).build(),
            CompiledField.Builder(
                name = "listingCollectionIds",
                type = GraphQLID.type.notNull().list().notNull()
            ).build(),
            CompiledField.Builder(
                name = "isUpcoming",
                type = GraphQLBoolean.type.notNull()
            ).build()
        )
}
