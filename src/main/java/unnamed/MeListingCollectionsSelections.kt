package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

internal object MeListingCollectionsSelections {
  /**
   * Node fields beyond __typename apply only when the node's type is ListingCollectionPreview.
   */
  val listingCollectionPreviewFields = listOf(
  CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
  CompiledFragment.Builder("ListingCollectionPreview", listOf("ListingCollectionPreview")).selections(
          ListingCollectionFields.fields).build()
  )

  val pageInfoFields = listOf(
  CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
  CompiledField.a("endCursor", GraphQLString.type).c(),
  CompiledField.a("hasNextPage", BooleanType.booleanType.notNull()).c()
  )

  /**
   * nodes is a list without the non-null wrapper; pageInfo is required.
   */
  val collectionConnectionFields = listOf(
  CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
  CompiledField.a("nodes", ListingCollectionPreviewType.type.list()).e(listingCollectionPreviewFields).c(),
  CompiledField.a("pageInfo", PageInfoType.pageInfoType.notNull()).e(pageInfoFields).c()
  )

  /**
   * The after argument comes from the query variable named after, pairing with endCursor for
   * paging.
   */
  val listingCollectionsFields = listOf(
  CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
  CompiledField.a("listingCollections", ListingCollectionPreviewConnectionType.type.notNull()).b(listOf(
          CompiledArgument.Builder(QueryArguments.afterArg).value(VariableReference("after")).build())).e(collectionConnectionFields).c()
  )

  /**
   * Declared innermost first: each list reads earlier ones during object init, so reordering would
   * capture null.
   */
  val meFields = listOf(
  CompiledField.a("me", QueryArguments.currentUserType.notNull()).e(listingCollectionsFields).c()
  )
}
