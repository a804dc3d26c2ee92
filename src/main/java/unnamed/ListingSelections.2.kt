package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

/**
 * Field selections for a query that fetches one listing by id plus its sales; every nested level
 * also selects __typename.
 */
internal object ListingSelections {
  private val listingImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        CompiledGraphQL._notNull(CustomScalars.stringBuilder.type())).build(),
    InlineFragment.FragmentBuilder("ListingImage", listOf("ListingImage")).selections(ListingImageTypeCondition.type()).build()
  )

  private val floorPlanImagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        CompiledGraphQL._notNull(CustomScalars.stringBuilder.type())).build(),
    CompiledField.Builder("floorPlanImages",
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(FloorPlanImageTypes.type())))).selections(listingImageSelections).build()
  )

  /**
   * Same content as listingImageSelections, kept as a separate list for the sales branch.
   */
  private val listingImageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        CompiledGraphQL._notNull(CustomScalars.stringBuilder.type())).build(),
    InlineFragment.FragmentBuilder("ListingImage", listOf("ListingImage")).selections(ListingImageTypeCondition.type()).build()
  )

  private val floorPlanImagesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        CompiledGraphQL._notNull(CustomScalars.stringBuilder.type())).build(),
    CompiledField.Builder("floorPlanImages",
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(FloorPlanImageTypes.type())))).selections(listingImageFields).build()
  )

  /**
   * These lists must stay declared above pages, because object properties initialize in
   * declaration order and a later one would still be null here.
   */
  private val attributedImagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        CompiledGraphQL._notNull(CustomScalars.stringBuilder.type())).build(),
    CompiledField.Builder("attributedImages", CompiledGraphQL._notNull(ImageFragments.attributedImagesType)).selections(floorPlanImagesFields).build()
  )

  /**
   * The listing field passes the id variable directly, while sales passes a one-element list
   * holding that same variable.
   */
  public val pages: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing",
        PropertyListingFields.propertyListingType).arguments(listOf(
        CompiledArgument.Builder(SearchQueryDefinitions.idArg3).value(NameHolder("id")).build()
        )).selections(floorPlanImagesSelections).build(),
    CompiledField.Builder("sales",
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(ListingGraphQlConstants.soldPropertyListingType)))).arguments(listOf(
        CompiledArgument.Builder(SearchQueryDefinitions.idsArg4).value(listOf(NameHolder("id"))).build()
        )).selections(attributedImagesSelections).build()
  )
}
