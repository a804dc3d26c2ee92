/*
 * Builds the compiled GraphQL selection sets that describe which fields a query reads, with
 * smaller lists nested inside larger ones. At the top, brokerAgencyFields selects the agency
 * through brokerFields and its sales through imageFields; imageFields selects each sale through
 * listingFields, and listingFields reaches housingFormFields and moneyFields. The lists are
 * immutable values built once, when the object is first used. Properties of a Kotlin object are
 * initialized in declaration order, so each list must be declared after every field and list it
 * references, or it would capture null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.SoldByUsMatchType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.CompiledFragment

object CompiledFieldLists {

    private val customScalars = CustomScalars.Companion

    private val idType = GraphQLID.Companion;

    /**
     * Shared url field, reused as the last entry of urlFields, the selection applied to each
     * broker profile image.
     */
    private val url: CompiledField =
        CompiledField.Builder("url", LogoUrlTypes.scalarType.notNull())
            .build()
    val urlFields: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename",
            customScalars.type.notNull()
        ).build(),
        url
    )

    /**
     * The alias makes this field arrive under the response key logoCompact instead of logoUrl; its
     * one argument, named by CustomizationConstants.formatField, carries the enum value
     * BROKER_CUSTOMIZATION_COMPACT.
     */
    private val logoUrlScalar: CompiledField = CompiledField.Builder("logoUrl", customScalars.type)
        .alias("logoCompact")
        .arguments(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(CustomizationConstants.formatField).value("BROKER_CUSTOMIZATION_COMPACT").build()))
        .build()

    private val customScalarType =
        customScalars.type.notNull()

    val logoFields: List<CompiledSelection> = listOf(

        CompiledField.Builder("__typename", customScalarType)
            .build(),
        logoUrlScalar
    )

    private val brokerCustomizationField = CompiledField.Builder(
        "brokerCustomization",
        CustomizationConstants.brokerCustomizationType
    ).selections(logoFields).build()

    /**
     * notNull().list().notNull() declares a non-null list of non-null images, so neither the list
     * nor any element may be null in the response.
     */
    private val brokerProfileImagesField = CompiledField.Builder(
        "brokerProfileImages",
        BrokerProfileImageSelections.brokerProfileImageType.notNull().list().notNull()
    ).selections(urlFields).build()

    val brokerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalarType).build(),
        CompiledField.Builder("id", idType.type.notNull()).build(),
        CompiledField.Builder("name", customScalarType).build(),
        CompiledField.Builder(
            "brokersCount",
            ListingCounts.type.notNull()
        ).build(),
        brokerProfileImagesField,
        brokerCustomizationField
    )

    val housingFormFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalarType).build(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm"))
            .selections(DirectiveSet.selections)
            .build()
    )

    val moneyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalarType).build(),
        CompiledFragment.Builder("Money", listOf("Money"))
            .selections(SelectionFields.fields)
            .build()
    )

    /**
     * Selection for a sold listing: housingForm and sellingPrice are nested objects read through
     * housingFormFields and moneyFields, while the address, soldAt and the formatted room and area
     * fields are leaf values.
     */
    val listingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalarType).build(),
        CompiledField.Builder("id", idType.type.notNull()).build(),
        CompiledField.Builder(
            "listingId",
            idType.type
        ).build(),
        CompiledField.Builder("housingForm", HousingFormType.housingFormType).selections(housingFormFields)
            .build(),
        CompiledField.Builder("streetAddress", customScalars.type).build(),
        CompiledField.Builder("soldAt", CustomScalarType.type).build(),
        CompiledField.Builder("sellingPrice", MoneyTypes.type).selections(moneyFields).build(),
        CompiledField.Builder("formattedNumberOfRooms", customScalars.type).build(),
        CompiledField.Builder("formattedLivingArea", customScalars.type).build()
    )

    val imageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalarType).build(),
        CompiledField.Builder(
            "imageUrls",
            LogoUrlTypes.scalarType.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            "sale",
            ListingGraphQlConstants.soldPropertyListingType.notNull()
        ).selections(listingFields).build()
    )

    /**
     * Top-level selection, declared last because it pulls in brokerFields and imageFields; sales
     * is a non-null list whose every element is read with imageFields.
     */
    val brokerAgencyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalarType).build(),
        CompiledField.Builder("areaId", customScalarType).build(),
        CompiledField.Builder(
            "advertisementId",
            customScalarType
        ).build(),
        CompiledField.Builder(
            "matchType",
            SoldByUsMatchType.type.notNull()
        ).build(),
        CompiledField.Builder(
            "brokerAgency",
            ArgumentConstants.brokerAgencyType.notNull()
        ).selections(brokerFields).build(),
        CompiledField.Builder(
            "sales",
            SoldListingSummaryFields.soldListingSummaryType.notNull().list().notNull()
        ).selections(imageFields).build()
    )
}
