/*
 * Describes, as compiled GraphQL selections, which fields a floorplan-images operation reads. It
 * covers the listing fetched by the id variable and the sales fetched by a one-element list of
 * that same variable. Each leads to non-null lists of floor-plan images whose fields come from a
 * ListingImage fragment. pages is the root list, and the private lists are its subtrees.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

internal object ListingFloorplanImagesSelections {
  /**
   * Object properties initialize in declaration order, so each list must sit above any list that
   * nests it; otherwise it would still be null when read.
   */
  private val listingImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(ListingImageTypeCondition.imageFields).build()
  )

  /**
   * The type reads as a non-null list of non-null ListingImage items, and each item uses
   * listingImageSelections.
   */
  private val floorPlanImagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("floorPlanImages",
        ListingImageType.type.notNull().list().notNull()).selections(listingImageSelections).build()
  )

  private val listingImageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(ListingImageTypeCondition.imageFields).build()
  )

  private val floorPlanImagesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("floorPlanImages",
        ListingImageType.type.notNull().list().notNull()).selections(listingImageFields).build()
  )

  /**
   * This is reached from sales. Its floorPlanImages use floorPlanImagesFields and
   * listingImageFields, which hold the same selections as the lists used under listing.
   */
  private val attributedImagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("attributedImages", ImageFragments.attributedImagesType.notNull()).selections(floorPlanImagesFields).build()
  )

  /**
   * The sales argument wraps the id variable in a list, so the single id is sent as a one-element
   * ids value.
   */
  public val pages: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing",
        PropertyListingFields.propertyListingType).arguments(listOf(
        CompiledArgument.Builder(ObjectTypes.idArg3).value(CompiledVariable("id")).build()
        )).selections(floorPlanImagesSelections).build(),
    CompiledField.Builder("sales",
        ListingGraphQlConstants.soldPropertyListingType.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder(ObjectTypes.idsArg4).value(listOf(CompiledVariable("id"))).build()
        )).selections(attributedImagesSelections).build()
  )
}
