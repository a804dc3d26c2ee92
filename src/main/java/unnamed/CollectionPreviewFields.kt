/*
 * Compiled Apollo selection sets for listing collections. previewFields selects __typename and,
 * for ListingCollectionPreview objects, the selections in ListingCollectionFields.fields.
 * listingCollectionFields adds InvitationQueryFields.invitationFields for
 * ListingCollectionInvitation objects and puts previewFields under a non-null preview field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object CollectionPreviewFields {
  val previewFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingCollectionPreview",
      possibleTypes = listOf("ListingCollectionPreview") )
      .selections(
        ListingCollectionFields.fields
      )
      .build(),
  )

  /**
   * previewFields must stay declared above this property, because object properties initialize top
   * to bottom and it would still be null here otherwise.
   */
  val listingCollectionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingCollectionInvitation",
      possibleTypes = listOf("ListingCollectionInvitation") )
      .selections(
        InvitationQueryFields.invitationFields
      )
      .build(),
    CompiledField.Builder("preview", ListingCollectionPreviewType.type.notNull())
      .selections(previewFields)
      .build(),
  )
}
