/*
 * Builds the selection tree of the sellers page query from the bottom up. Each list holds compiled
 * fields and type-conditioned fragments, and later lists use earlier ones as child selections.
 * sellersPageSelections is the root: it passes variables to sellersPage, whose listing field
 * branches into one fragment per listing type. Declaration order matters because object properties
 * are initialized in textual order, so a list that referenced one declared below it would see
 * null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object GetSellersPageQuerySelections {
  /**
   * __typename is always requested next to the HousingForm fragment, because a GraphQL client uses
   * it to decide which fragment applies. The fragment's own fields come from
   * GraphHousingFormSelections.root.
   */
  public val housingFormSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("HousingForm", listOf("HousingForm"))
          .selections(GraphHousingFormSelections.root)
          .build()
  )

  /**
   * The two project image lists below have the same content as this one, but each is kept as its
   * own value.
   */
  public val listingImageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingImage", listOf("ListingImage"))
          .selections(GraphImageSelections.root)
          .build()
  )

  /**
   * These fields are applied only when the listing's type is ActivePropertyListing. The thumbnail
   * nests through listingImageSelections to reach the image fields.
   */
  public val activeListingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("timesViewed", GraphQLInt.type).build(),
      CompiledField.Builder("thumbnail", ListingImageType.type).selections(listingImageSelections).build()
  )

  /**
   * This is the only field picked for DeactivatedPropertyListing.
   */
  public val deactivatedListingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("deactivatedAt", DateTimeScalar.Companion.type).build()
  )

  /**
   * This has the same single field as the list above, but it is held separately for its own
   * fragment.
   */
  public val deactivatedBeforeOpenHouseSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("deactivatedAt", DateTimeScalar.Companion.type).build()
  )

  public val projectUnitListingImageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingImage", listOf("ListingImage"))
          .selections(GraphImageSelections.root)
          .build()
  )

  /**
   * ProjectUnit selects the same two fields as an active listing, but its thumbnail uses its own
   * image list.
   */
  public val projectUnitSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("timesViewed", GraphQLInt.type).build(),
      CompiledField.Builder("thumbnail", ListingImageType.type).selections(projectUnitListingImageSelections).build()
  )

  public val projectListingImageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingImage", listOf("ListingImage"))
          .selections(GraphImageSelections.root)
          .build()
  )

  /**
   * Project selects only a thumbnail and no view count.
   */
  public val projectSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("thumbnail", ListingImageType.type).selections(projectListingImageSelections).build()
  )

  /**
   * __typename, the non-null housingForm and the nullable streetAddress apply to every listing.
   * Each fragment adds fields only when the runtime type matches its condition. For example, a
   * DeactivatedPropertyListing yields those three fields plus deactivatedAt.
   */
  public val listingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("housingForm", HousingFormType.Companion.housingFormType.notNull()).selections(housingFormSelections).build(),
      CompiledField.Builder("streetAddress", GraphQLString.type).build(),
      CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing"))
          .selections(activeListingSelections)
          .build(),
      CompiledFragment.Builder("DeactivatedPropertyListing", listOf("DeactivatedPropertyListing"))
          .selections(deactivatedListingSelections)
          .build(),
      CompiledFragment.Builder("DeactivatedBeforeOpenHousePropertyListing",
          listOf("DeactivatedBeforeOpenHousePropertyListing"))
          .selections(deactivatedBeforeOpenHouseSelections)
          .build(),
      CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit"))
          .selections(projectUnitSelections)
          .build(),
      CompiledFragment.Builder("Project", listOf("Project"))
          .selections(projectSelections)
          .build()
  )

  /**
   * The listing field is declared non-null and carries the branching selections defined above.
   */
  public val listingResponseSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("listing", PropertyListingFields.Companion.propertyListingType.notNull()).selections(listingSelections).build()
  )

  /**
   * The argument values are references to the operation variables propertyId and token, resolved
   * at execution, not literals. idArg6 and tokenArg give the argument definitions they bind to.
   */
  public val sellersPageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("sellersPage", SellersPageType.type)
          .arguments(listOf(
            CompiledArgument.Builder(ObjectTypes.Companion.idArg6).value(CompiledVariable("propertyId")).build(),
            CompiledArgument.Builder(ObjectTypes.Companion.tokenArg).value(CompiledVariable("token")).build()
          ))
          .selections(listingResponseSelections)
          .build()
  )
}
