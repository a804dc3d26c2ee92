/*
 * Apollo compiled selection sets describing the fields read for a listing collection, with its
 * images selected through a nested set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField

import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionFields {
  /**
   * Selections for each image: the type name plus, only when the object is a CardImage, the fields
   * taken from GraphListingCardFields.
   */
  public val imageFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("CardImage", listOf(
          "CardImage"
      )).selections(GraphListingCardFields.FIELDS).build()
  )

  /**
   * Object properties initialize top to bottom, so imageFields must be declared above this list,
   * which nests it under images; every field here is non-null, and images is a non-null list of
   * non-null items.
   */
  public val fields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder("collaboratorsTotal",
      GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("createdAt",
      DateTimeScalar.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("images",
          CardImage.type.notNull().list().notNull())
          .selections(imageFields).build(),
      CompiledField.Builder("isDefault",
      BooleanType.booleanType.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("role",
      ListingCollectionCollaboratorRole.type.notNull()).build(),
      CompiledField.Builder("updatedAt",
      DateTimeScalar.type.notNull()).build()
  )
}
