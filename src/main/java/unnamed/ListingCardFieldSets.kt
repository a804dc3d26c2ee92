/*
 * Builds compiled GraphQL selection sets for listing cards as trees of Apollo fields and
 * type-conditioned fragments. Each set starts with __typename so the fragment for the runtime type
 * can be chosen. listingCardFields combines the ListingCard and SaleCard sets with id-only
 * selections for each type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object ListingCardFieldSets {
  /**
   * Applies the ListingCard selections only when the object's type is ListingCard.
   */
  val fields: List<CompiledSelection> =
        listOf(
                 CompiledField.Builder("__typename", GraphQLString.type.notNull()
    ).build(),
                CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
                )
  /**
   * Same shape as fields, but for objects of type SaleCard.
   */
  val saleCardFields: List<CompiledSelection> =
        listOf(
                 CompiledField.Builder("__typename", GraphQLString.type.notNull()
    ).build(),
                CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(SaleCardQueryFields.saleCardFields).build(),
                )
  /**
   * Only the non-null id, merged into listingCardFields below.
   */
  val listingIdFields: List<CompiledSelection> =
        listOf(CompiledField.Builder("id", GraphQLID.type.notNull()
                ).build(),)
  val saleIdFields: List<CompiledSelection> =
        listOf(
                CompiledField.Builder("id", GraphQLID.type.notNull()
                ).build(),)
  /**
   * Object properties initialize top to bottom, so fields, saleCardFields and the id sets must
   * stay declared above this one or they would be null here.
   */
  val listingCardFields: List<CompiledSelection> =
        listOf(
                 CompiledField.Builder("__typename", GraphQLString.type.notNull()
    ).build(),
                CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(fields).build(),
                CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(saleCardFields).build(),
                CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(listingIdFields).build(),
                CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(saleIdFields).build()
)

}
