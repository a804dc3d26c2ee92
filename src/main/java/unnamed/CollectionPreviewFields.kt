package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object CollectionPreviewFields {
  /**
   * The inline fragment applies only when __typename is ListingCollectionPreview.
   */
  val previewFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
    InlineFragment.InlineFragmentBuilder(
      typeCondition = "ListingCollectionPreview",
      possibleTypes = listOf("ListingCollectionPreview") )
      .selections(
        ListingCollectionFields.fields
      )
      .build(),
  )

  /**
   * previewFields is used below. Object properties initialise in order, so it must stay declared
   * above this list.
   */
  val listingCollectionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(StringType.type)).build(),
    InlineFragment.InlineFragmentBuilder(
      typeCondition = "ListingCollectionInvitation",
      possibleTypes = listOf("ListingCollectionInvitation") )
      .selections(
        InvitationQueryFields.invitationFields
      )
      .build(),
    CompiledField.Builder("preview", CompiledGraphQL._notNull(ListingCollectionPreviewFields.fields))
      .selections(previewFields)
      .build(),
  )
}
