package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ListingFields4 {
  private val customerAssets: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("listingCollectionIds", IdType.Id.notNull().list().notNull()).c()
  )

  private val listingCollectionIds: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("listingCollectionIds", IdType.Id.notNull().list().notNull()).c(),
    CompiledField.a("id", IdType.Id.notNull()).c()
  )

  private val nodes: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    b24.a("ListingCollectionPreview", listOf("ListingCollectionPreview")).c(ListingCollectionFields.fields).a()
  )

  private val pageInfo: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("endCursor", GraphQLString.type).c(),
    CompiledField.a("hasNextPage", BooleanType.booleanType.notNull()).c()
  )

  /**
   * The nodes list itself may be null, but pageInfo is always required.
   */
  private val listingCollections: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("nodes", ListingCollectionPreviewType.type.list()).e(nodes).c(),
    CompiledField.a("pageInfo", PageInfoType.pageInfoType.notNull()).e(pageInfo).c()
  )

  private val me: List<f24> = listOf(
    CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
    CompiledField.a("listingCollections", ListingCollectionPreviewConnectionType.type.notNull()).e(listingCollections).c()
  )

  /**
   * Root selection. listing and saleCards both read the listingId variable. saleCards wraps it in
   * a one-element list. me nests listingCollections, then nodes and pageInfo.
   */
  private val listingFields: List<f24> = listOf(
    CompiledField.a("listing", PropertyListingFields.propertyListingType).b(listOf(
    com.apollographql.apollo.api.CompiledArgument.Builder(SearchQueryDefinitions.idArg3).value(h24("listingId")).build())).e(customerAssets).c(),
    CompiledField.a("saleCards", SaleCardFragments.saleCardType.notNull().list().notNull()).b(listOf(
    com.apollographql.apollo.api.CompiledArgument.Builder(SearchQueryDefinitions.idsArg3).value(listOf(h24("listingId"))).build())).e(listingCollectionIds).c(),
    CompiledField.a("me", QueryArguments.currentUserType.notNull()).e(me).c()
  )

  /**
   * Exposes the root selection list.
   */
  public val fields: List<f24>
    get() = listingFields
}
