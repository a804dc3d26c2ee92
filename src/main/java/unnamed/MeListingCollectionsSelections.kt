/*
 * Builds the compiled selection tree for the me field's listing collections from the bottom up:
 * each list becomes the selections of a field declared after it, ending at meFields. Object
 * properties initialise top to bottom, so a list must be declared before any list that references
 * it, or it would still be null when that list is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

internal object MeListingCollectionsSelections {
  /**
   * Each node contributes __typename, plus ListingCollectionFields' fields through a fragment that
   * applies only to the ListingCollectionPreview type.
   */
  val listingCollectionPreviewFields = listOf(
  CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  CompiledFragment.Builder("ListingCollectionPreview", listOf("ListingCollectionPreview")).selections(
          ListingCollectionFields.fields).build()
  )

  /**
   * endCursor may be null, while hasNextPage is always present.
   */
  val pageInfoFields = listOf(
  CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  CompiledField.Builder("endCursor", GraphQLString.type).build(),
  CompiledField.Builder("hasNextPage", BooleanType.booleanType.notNull()).build()
  )

  /**
   * nodes is a nullable list of nullable previews, while pageInfo is required.
   */
  val collectionConnectionFields = listOf(
  CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  CompiledField.Builder("nodes", ListingCollectionPreviewType.type.list()).selections(listingCollectionPreviewFields).build(),
  CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoFields).build()
  )

  /**
   * listingCollections gets its after argument from the operation variable named after, which is
   * resolved when the query runs.
   */
  val listingCollectionsFields = listOf(
  CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  CompiledField.Builder("listingCollections", ListingCollectionPreviewConnectionType.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(QueryArguments.afterArg).value(CompiledVariable("after")).build())).selections(collectionConnectionFields).build()
  )

  /**
   * Root selection: the non-null me field, whose nested selections reach every list above.
   */
  val meFields = listOf(
  CompiledField.Builder("me", QueryArguments.currentUserType.notNull()).selections(listingCollectionsFields).build()
  )
}
