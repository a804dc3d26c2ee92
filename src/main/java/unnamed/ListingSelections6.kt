/*
 * Declares compiled GraphQL selections for a listing. LISTING_FIELDS is the top-level set, and
 * each other list is the sub-selection of one of its object fields. Each sub-selection holds
 * __typename plus either a plain count or a fragment on a single type that reuses another holder's
 * selections. Object properties initialize in declaration order, so these lists must stay above
 * LISTING_FIELDS, which reads them while it is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

public object ListingSelections6 {
  /**
   * Selection for articles, a nullable list of non-null Article items.
   */
  val ATTACHMENT_ARTICLE: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Article", listOf("Article")).selections(ArticleFieldsHolder.fields).build()
  )

  /**
   * Sub-selection of the attachment field aliased videoAttachment; the fragment applies only when
   * the returned type is VideoAttachment.
   */
  val ATTACHMENT_VIDEO: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoAttachment", listOf("VideoAttachment")).selections(VideoCompiledFields.videoFields).build()
  )

  /**
   * Same shape for the threeDAttachment alias, applied only to ThreeDAttachment results.
   */
  val ATTACHMENT_THREE_D: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ThreeDAttachment", listOf("ThreeDAttachment")).selections(NodeFields.fields).build()
  )

  /**
   * Used by images, which is requested with limit 100 and offset 0.
   */
  val ATTACHMENT_IMAGE_RESULTS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(ListingImagesSelections2.imagesSelections).build()
  )

  /**
   * Paired with projectUnits aliased totalProjectUnit, with limit 0 and featured INCLUDE; only
   * __typename and total are selected, so the field serves as a count.
   */
  val PROJECT_UNIT_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build()
  )

  /**
   * Used by upcomingOpenHouses; the fragment pulls OffMarketFields into each OpenHouse.
   */
  val OPEN_HOUSE_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OpenHouse", listOf("OpenHouse")).selections(OffMarketFields.fields).build()
  )

  /**
   * photoAttribution is nullable, so this set applies only when a value is returned.
   */
  val PHOTO_ATTRIBUTION_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PhotoAttribution", listOf("PhotoAttribution")).selections(PhotographerFields.fields).build()
  )

  /**
   * The attachment field appears twice with different type arguments, and the aliases keep the two
   * answers apart in the response. Both distance strings take their options from the operation
   * variable formattingHighlightOptions, which is resolved at execution; the other arguments are
   * literals. Type wrappers read inside out: notNull().list() is a nullable list of non-null
   * items, and a trailing notNull() makes the list itself required, as for listingCollectionIds.
   */
  public val LISTING_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull()).build(),
    CompiledField.Builder("articles",
    ArticleType.articleType.notNull().list()).selections(ATTACHMENT_ARTICLE).build(),
    CompiledField.Builder("attachment", AttachmentType.attachmentType).alias("videoAttachment").arguments(listOf(CompiledArgument.Builder(ProjectQueryFields.typeField).value("VIDEO").build())).selections(ATTACHMENT_VIDEO).build(),
    CompiledField.Builder("attachment", AttachmentType.attachmentType).alias("threeDAttachment").arguments(listOf(CompiledArgument.Builder(ProjectQueryFields.typeField).value("THREE_D").build())).selections(ATTACHMENT_THREE_D).build(),
    CompiledField.Builder("closestWaterDistance",
    GraphQLString.type).arguments(listOf(CompiledArgument.Builder(ProjectQueryFields.formattingHighlightOptionsField).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
    CompiledField.Builder("coastlineDistance",
    GraphQLString.type).arguments(listOf(CompiledArgument.Builder(ProjectQueryFields.coastlineFormattingHighlightOptionsField).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
    CompiledField.Builder("closestWaterDistanceMeters", GraphQLInt.type).build(),
    CompiledField.Builder("coastlineDistanceMeters", GraphQLInt.type).build(),
    CompiledField.Builder("description",
    GraphQLString.type).build(),
    CompiledField.Builder("images", ListingImageResultsType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ProjectQueryFields.limitField).value(100).build(), CompiledArgument.Builder(ProjectQueryFields.offsetField).value(Integer.valueOf(0)).build())).selections(ATTACHMENT_IMAGE_RESULTS).build(),
    CompiledField.Builder("isNewConstruction", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("listingBrokerUrl",
    GraphQLString.type).build(),
    CompiledField.Builder("publishedAt", DateTimeScalar.type).build(),
    CompiledField.Builder("projectUnits", ProjectUnitResultsType.type.notNull()).alias("totalProjectUnit").arguments(listOf(CompiledArgument.Builder(ProjectQueryFields.featuredField2).value("INCLUDE").build(), CompiledArgument.Builder(ProjectQueryFields.limitField2).value(Integer.valueOf(0)).build())).selections(PROJECT_UNIT_FIELDS).build(),
    CompiledField.Builder("upcomingOpenHouses", OpenHouseType.type.notNull().list()).selections(OPEN_HOUSE_FIELDS).build(),
    CompiledField.Builder("photoAttribution", PhotoAttributionTypes.type).selections(PHOTO_ATTRIBUTION_FIELDS).build(),
    CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build()
  )
}
