package unnamed

import com.apollographql.apollo.api.CompiledField
import se.torlenor.android.apollo.type.SoldByUsMatchType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.CompiledFragment

/**
 * Declaration order matters: each list must be defined before the field that nests it, or the
 * object initializer reads null.
 */
object CompiledFieldLists {

    private val customScalars = CustomScalars.Companion

    private val idType = IdType.Companion;

    /**
     * Non-null url field, reused as the second entry of urlFields.
     */
    private val url: CompiledField =
        CompiledField.a("url", LogoUrlTypes.scalarType.notNull())
            .c()
    val urlFields: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.a(
            "__typename",
            customScalars.type.notNull()
        ).c(),
        url
    )

    /**
     * The logoCompact string and the BROKER_CUSTOMIZATION_COMPACT value are fixed here, not read
     * from variables.
     */
    private val logoUrlScalar: CompiledField = CompiledField.a("logoUrl", customScalars.type)
        .a("logoCompact")
        .b(listOf(com.apollographql.apollo.api.CompiledArgument.Builder(CustomizationConstants.formatField).value("BROKER_CUSTOMIZATION_COMPACT").build()))
        .c()

    private val customScalarType =
        customScalars.type.notNull()

    /**
     * __typename is non-null here, while the logo field stays nullable.
     */
    val logoFields: List<CompiledSelection> = listOf(

        CompiledField.a("__typename", customScalarType)
            .c(),
        logoUrlScalar
    )

    private val brokerCustomizationField = CompiledField.a(
        "brokerCustomization",
        CustomizationConstants.brokerCustomizationType
    ).e(logoFields).c()

    /**
     * A non-null list of non-null images; each image selects urlFields.
     */
    private val brokerProfileImagesField = CompiledField.a(
        "brokerProfileImages",
        BrokerProfileImageSelections.brokerProfileImageType.notNull().list().notNull()
    ).e(urlFields).c()

    /**
     * Uses brokerProfileImagesField and brokerCustomizationField, so both must be initialised
     * above this list.
     */
    val brokerFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", customScalarType).c(),
        CompiledField.a("id", idType.type.notNull()).c(),
        CompiledField.a("name", customScalarType).c(),
        CompiledField.a(
            "brokersCount",
            ListingCounts.type.notNull()
        ).c(),
        brokerProfileImagesField,
        brokerCustomizationField
    )

    /**
     * The HousingForm inline fragment takes its fields from DirectiveSet.selections.
     */
    val housingFormFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", customScalarType).c(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm"))
            .selections(DirectiveSet.selections)
            .build()
    )

    val moneyFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", customScalarType).c(),
        CompiledFragment.Builder("Money", listOf("Money"))
            .selections(SelectionFields.fields)
            .build()
    )

    /**
     * id is non-null, while listingId, streetAddress, soldAt and sellingPrice may be null.
     */
    val listingFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", customScalarType).c(),
        CompiledField.a("id", idType.type.notNull()).c(),
        CompiledField.a(
            "listingId",
            idType.type
        ).c(),
        CompiledField.a("housingForm", HousingFormType.housingFormType).e(housingFormFields)
            .c(),
        CompiledField.a("streetAddress", customScalars.type).c(),
        CompiledField.a("soldAt", CustomScalarType.type).c(),
        CompiledField.a("sellingPrice", MoneyTypes.type).e(moneyFields).c(),
        CompiledField.a("formattedNumberOfRooms", customScalars.type).c(),
        CompiledField.a("formattedLivingArea", customScalars.type).c()
    )

    /**
     * imageUrls is a non-null list of non-null values, and sale nests listingFields.
     */
    val imageFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", customScalarType).c(),
        CompiledField.a(
            "imageUrls",
            LogoUrlTypes.scalarType.notNull().list().notNull()
        ).c(),
        CompiledField.a(
            "sale",
            ListingGraphQlConstants.soldPropertyListingType.notNull()
        ).e(listingFields).c()
    )

    /**
     * Top-level selection: brokerAgency nests brokerFields, and every entry in sales nests
     * imageFields.
     */
    val brokerAgencyFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", customScalarType).c(),
        CompiledField.a("areaId", customScalarType).c(),
        CompiledField.a(
            "advertisementId",
            customScalarType
        ).c(),
        CompiledField.a(
            "matchType",
            SoldByUsMatchType.type.notNull()
        ).c(),
        CompiledField.a(
            "brokerAgency",
            ArgumentConstants.brokerAgencyType.notNull()
        ).e(brokerFields).c(),
        CompiledField.a(
            "sales",
            SoldListingSummaryFields.soldListingSummaryType.notNull().list().notNull()
        ).e(imageFields).c()
    )
}
