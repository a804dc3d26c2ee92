package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.e

internal object MeListingCollectionsSelections {
  /**
   * Node fields beyond __typename apply only when the node's type is ListingCollectionPreview.
   */
  val listingCollectionPreviewFields = listOf(
  CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.type)).c(),
  InlineFragment.InlineFragmentBuilder("ListingCollectionPreview", listOf("ListingCollectionPreview")).selections(
          ListingCollectionFields.fields).build()
  )

  val pageInfoFields = listOf(
  CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.type)).c(),
  CompiledField.a("endCursor", StringType.type).c(),
  CompiledField.a("hasNextPage", CompiledGraphQL._notNull(BooleanType.booleanType)).c()
  )

  /**
   * nodes is a list without the non-null wrapper; pageInfo is required.
   */
  val collectionConnectionFields = listOf(
  CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.type)).c(),
  CompiledField.a("nodes", CompiledGraphQL._list_2(ListingCollectionPreviewType.type)).e(listingCollectionPreviewFields).c(),
  CompiledField.a("pageInfo", CompiledGraphQL._notNull(PageInfoType.pageInfoType)).e(pageInfoFields).c()
  )

  /**
   * The after argument comes from the query variable named after, pairing with endCursor for
   * paging.
   */
  val listingCollectionsFields = listOf(
  CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.type)).c(),
  CompiledField.a("listingCollections", CompiledGraphQL._notNull(ListingCollectionPreviewConnectionType.type)).b(listOf(
          e.a(QueryArguments.afterArg).b(VariableReference("after")).a())).e(collectionConnectionFields).c()
  )

  /**
   * Declared innermost first: each list reads earlier ones during object init, so reordering would
   * capture null.
   */
  val meFields = listOf(
  CompiledField.a("me", CompiledGraphQL._notNull(QueryArguments.currentUserType)).e(listingCollectionsFields).c()
  )
}
