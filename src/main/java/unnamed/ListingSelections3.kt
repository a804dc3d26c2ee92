/*
 * Builds the compiled GraphQL selection tree for a listing query from nested lists of fields and
 * fragments. The root asks for a nullable listing and a non-null list of sales, both keyed by the
 * id variable. Inside listing, type-conditioned fragments pick an images block with a total for
 * each concrete type. Each sale asks for attributed images and their totalCount. Each list is
 * built from lists declared above it, and Kotlin initializes object properties top to bottom.
 * Moving a list above one it uses would therefore make it see null during initialization.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

public object ListingSelections3 {
    /**
     * Companion references are aliased once so the builders below stay short. They are read only
     * while the lists are being initialized.
     */
    private val customScalars = CustomScalars.Builder
    private val listingCounts = ListingCounts.Companion
    private val imageResultsType = ListingImageResultsType.Companion
    private val listingArguments = ListingArguments.Companion
    private val livingCostGroupTypes = LivingCostGroupTypes.Companion
    private val projectQueryFields = ProjectQueryFields.Companion
    private val idTypes = IdType.Companion
    private val imageFragments = ImageFragments.Companion
    private val objectTypes = ObjectTypes.Companion
    private val imageConnectionType = ListingImageConnectionType.Companion

    /**
     * Nested under images: __typename plus the required total count.
     */
    public val totalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("total", listingCounts.intType().notNull()).build()
    )

    /**
     * images paged by the imagesLimit and imagesOffset variables, with the limit and offset
     * argument definitions taken from listingArguments. Used by the ActivePropertyListing
     * fragment.
     */
    public val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("images", imageResultsType.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(listingArguments.limitArgument).value(CompiledVariable("imagesLimit")).build(),
            CompiledArgument.Builder(listingArguments.offsetArgument).value(CompiledVariable("imagesOffset")).build()
        )).selections(totalSelections).build()
    )

    /**
     * Same fields as totalSelections, held as a separate list for the ProjectUnit branch.
     */
    public val detailTotalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("total", listingCounts.intType().notNull()).build()
    )

    /**
     * Same images shape as imageSelections, but the limit and offset argument definitions come
     * from livingCostGroupTypes.
     */
    public val detailImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("images", imageResultsType.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(livingCostGroupTypes.limitArgument).value(CompiledVariable("imagesLimit")).build(),
            CompiledArgument.Builder(livingCostGroupTypes.offsetArgument).value(CompiledVariable("imagesOffset")).build()
        )).selections(detailTotalSelections).build()
    )

    /**
     * Same fields again, held separately for the Project branch.
     */
    public val summaryTotalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("total", listingCounts.intType().notNull()).build()
    )

    /**
     * Project branch of images, with its limit and offset argument definitions taken from
     * projectQueryFields.
     */
    public val summaryImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("images", imageResultsType.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(projectQueryFields.limitField).value(CompiledVariable("imagesLimit")).build(),
            CompiledArgument.Builder(projectQueryFields.offsetField).value(CompiledVariable("imagesOffset")).build()
        )).selections(summaryTotalSelections).build()
    )

    /**
     * The response fills only the fragment whose type condition matches the concrete __typename.
     * The id is selected for every type.
     */
    public val listingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("id", idTypes.idType.notNull()).build(),
        CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing")).selections(imageSelections).build(),
        CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit")).selections(detailImageSelections).build(),
        CompiledFragment.Builder("Project", listOf("Project")).selections(summaryImageSelections).build()
    )

    public val countSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("totalCount", listingCounts.intType().notNull()).build()
    )

    /**
     * first is sent as the literal 0 rather than a variable, and only totalCount is selected under
     * images.
     */
    public val imageAttributionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("images", imageConnectionType.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(imageFragments.firstArgument).value(0).build()
        )).selections(countSelections).build()
    )

    /**
     * Shape of each sale: its id plus attributedImages with the image count.
     */
    public val attributedListingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", customScalars.stringType().notNull()).build(),
        CompiledField.Builder("id", idTypes.idType.notNull()).build(),
        CompiledField.Builder("attributedImages", imageFragments.attributedImagesType.notNull()).selections(imageAttributionSelections).build()
    )

    /**
     * listing has no notNull, so it may be null, while sales is a non-null list of non-null items.
     * Both use the same id variable, and sales wraps it in a one-element list for idsArg4.
     */
    public val listingRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("listing", PropertyListingFields.Companion.propertyListingType).arguments(listOf(
            CompiledArgument.Builder(objectTypes.idArg3).value(CompiledVariable("id")).build()
        )).selections(listingSelections).build(),
        CompiledField.Builder("sales", ListingGraphQlConstants.Companion.soldPropertyListingType.notNull().list().notNull()).arguments(listOf(
            CompiledArgument.Builder(objectTypes.idsArg4).value(listOf(CompiledVariable("id"))).build()
        )).selections(attributedListingSelections).build()
    )

    /**
     * Returns the root list that the query executes.
     */
    public fun getSelections(): List<CompiledSelection> = listingRootSelections
}
