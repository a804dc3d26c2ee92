/*
 * Describes, as compiled GraphQL selections, which fields of a listing card are requested and how
 * each nested object is selected. Every selection list starts with __typename. Several lists wrap
 * their fields in a type-conditioned fragment so that shared field lists such as LocationFields,
 * LabelFields and GraphListingCardFields are reused. Kotlin initialises the properties of an
 * object in textual order, so the smaller lists must be declared above the lists that reference
 * them. LISTING_CARD_FIELDS assembles these lists into the card's full field set, which fields
 * exposes.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.ObjectType
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup

object ListingCardSelections {
  /**
   * A single CardImage object type used both by the gallery highlight's backgroundImage and by the
   * card's images list.
   */
  private val CARD_IMAGE_TYPE: ObjectType = ObjectType.Builder("CardImage").build()

  /**
   * Selection for coordinates: __typename, plus the location fields applied only when the object
   * is a GeometryPoint.
   */
  private val GEOMETRY_POINT_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(LocationFields.fields).build()
  )

  /**
   * Plain fields of a housing form; the schema types of all four are declared non-null.
   */
  private val GRAPH_HOUSING_FORM_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("primaryGroup", HousingFormGroup.type.notNull()).build(),
      CompiledField.Builder("symbol", HousingFormEnum.type.notNull()).build()
  )

  /**
   * Wraps GRAPH_HOUSING_FORM_FIELDS in a HousingForm fragment; the card's housingForm field
   * selects through it.
   */
  private val HOUSING_FORM_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(GRAPH_HOUSING_FORM_FIELDS).build()
  )

  /**
   * Selection applied to each element of labels, reusing LabelFields under a Label type condition.
   */
  private val LABEL_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Label", listOf("Label")).selections(LabelFields.fields).build()
  )

  /**
   * Fields of each entry in images; lqipBase64 is the only nullable one.
   */
  private val IMAGE_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("filename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("lqipBase64", GraphQLString.type).build()
  )

  /**
   * Design selection for the card: just its non-null integer level.
   */
  private val DESIGN_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("level", GraphQLInt.type.notNull()).build()
  )

  /**
   * CardImage fragment over GraphListingCardFields.FIELDS, selected by the gallery highlight's
   * backgroundImage.
   */
  private val CARD_IMAGE_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("CardImage", listOf("CardImage")).selections(GraphListingCardFields.FIELDS).build()
  )

  /**
   * Gallery highlight selection: title and description are non-null, logoUrl may be null, and
   * backgroundImage nests CARD_IMAGE_FIELDS.
   */
  private val GALLERY_HIGHLIGHT_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("backgroundImage", CARD_IMAGE_TYPE.notNull()).selections(CARD_IMAGE_FIELDS).build(),
      CompiledField.Builder("logoUrl", GraphQLString.type).build()
  )

  /**
   * The full listing card field set. Two fields are requested under aliases, askingPrice as
   * startPrice and brokerThumbnail as brokerImage, so in the response they appear under the alias
   * names. The thumbnails field takes a format argument fixed to ITEMGALLERY_L. List types such as
   * labels, showings and listingCollectionIds are declared as non-null lists of non-null items.
   */
  private val LISTING_CARD_FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("askingPrice", GraphQLString.type).alias("startPrice").build(),
      CompiledField.Builder("activePackage", ActivePackage.type).build(),
      CompiledField.Builder("brokerAgencyLogo", WebUrlScalar.scalarType).build(),
      CompiledField.Builder("brokerAgencyName", GraphQLString.type).build(),
      CompiledField.Builder("brokerName", GraphQLString.type).build(),
      CompiledField.Builder("brokerThumbnail", WebUrlScalar.scalarType).alias("brokerImage").build(),
      CompiledField.Builder("coordinates", GeometryPointType.geometryPointType).selections(GEOMETRY_POINT_FIELDS).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("fee", GraphQLString.type).build(),
      CompiledField.Builder("floor", GraphQLString.type).build(),
      CompiledField.Builder("housingForm", HousingFormType.housingFormType.notNull()).selections(HOUSING_FORM_FIELDS).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("labels", LabelType.LABEL.notNull().list().notNull()).selections(LABEL_FIELDS).build(),
      CompiledField.Builder("landArea", GraphQLString.type).build(),
      CompiledField.Builder("livingAndSupplementalAreas", GraphQLString.type).build(),
      CompiledField.Builder("locationDescription", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("markedAsNew", BooleanType.booleanType.notNull()).build(),
      CompiledField.Builder("newConstruction", BooleanType.booleanType.notNull()).build(),
      CompiledField.Builder("projectId", GraphQLID.type).build(),
      CompiledField.Builder("publishedAt", DateTimeScalar.type.notNull()).build(),
      CompiledField.Builder("recordType", ListingCardRecordTypeEnum.type.notNull()).build(),
      CompiledField.Builder("removedBeforeShowing", BooleanType.booleanType.notNull()).build(),
      CompiledField.Builder("rooms", GraphQLString.type).build(),
      CompiledField.Builder("showings", GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("squareMeterPrice", GraphQLString.type).build(),
      CompiledField.Builder("streetAddress", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("thumbnails", GraphQLString.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(ListingCardConstants.FORMAT_KEY).value("ITEMGALLERY_L").build())).build(),
      CompiledField.Builder("upcoming", BooleanType.booleanType.notNull()).build(),
      CompiledField.Builder("images", CARD_IMAGE_TYPE.notNull().list().notNull()).selections(IMAGE_FIELDS).build(),
      CompiledField.Builder("design", ListingCardDesignType.LISTING_CARD_DESIGN_TYPE.notNull()).selections(DESIGN_FIELDS).build(),
      CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(),
      CompiledField.Builder("galleryHighlight", GalleryHighlightType.type).selections(GALLERY_HIGHLIGHT_FIELDS).build(),
      CompiledField.Builder("teaser", BooleanType.booleanType.notNull()).build()
  )

  /**
   * Public view of LISTING_CARD_FIELDS; every read returns the same list instance.
   */
  val fields: List<CompiledSelection>
    get() = LISTING_CARD_FIELDS
}
