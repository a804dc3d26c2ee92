/*
 * Describes, as compiled selection lists, the fields a sale card query asks for, with nested
 * selections for coordinates, housing form, labels and image. Every nested list first asks for the
 * non-null __typename. saleCardFields refers to the nested lists, and object properties initialise
 * in declaration order, so those lists must stay declared above it or they will still be null when
 * it is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.apollo.type.SaleCardRecordTypeEnum
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

internal object SaleCardQueryFields {
  /**
   * These private aliases shorten references to shared scalar types and argument holders used
   * throughout the lists below.
   */
  private val textScalar = GraphQLString.type

  private val idScalar = GraphQLID.type

  /**
   * Supplies the argument definitions: formatArgument for mapThumbnail and formatArgumentAlt for
   * thumbnail.
   */
  private val fragments = SaleCardFragments

  /**
   * Its scalarType is the type of both thumbnail fields.
   */
  private val webUrl = WebUrlScalar

  /**
   * After __typename comes an inline fragment on GeometryPoint, its only possible type, whose
   * selections are LocationFields.fields. The fragment's fields apply only when the returned
   * __typename is GeometryPoint.
   */
  val coordinatesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = textScalar.notNull()
    ).build()
    ,CompiledFragment.Builder(
      typeCondition = "GeometryPoint",
      possibleTypes = listOf(
        "GeometryPoint"
      )
    ).selections(
      selections = LocationFields.fields
      )
      .build()
  )

  /**
   * Same shape as coordinatesFields, but the HousingForm fragment takes its fields from
   * DirectiveSet.fields.
   */
  val housingFormFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = textScalar.notNull()
    ).build()
    ,CompiledFragment.Builder(
      typeCondition = "HousingForm",
      possibleTypes = listOf(
        "HousingForm"
      )
    ).selections(
      selections = DirectiveSet.fields
      )
      .build()
  )

  /**
   * Same shape again, using the Label fragment with LabelFields.fields; it applies to each element
   * of the labels list.
   */
  val labelFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = textScalar.notNull()
    ).build()
    ,CompiledFragment.Builder(
      typeCondition = "Label",
      possibleTypes = listOf(
        "Label"
      )
    ).selections(
      selections = LabelFields.fields
      )
      .build()
  )

  /**
   * Plain fields with no fragment: filename is required and lqipBase64 may be null. This list is
   * attached to the image field, whose type is built inline as object type CardImage.
   */
  val imageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "filename",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "lqipBase64",
      type = textScalar
    ).build()
  )

  /**
   * notNull marks a required value and list() wraps the element type, so listingCollectionIds is a
   * non-null list of non-null IDs, and labels is a non-null list of non-null labels. The same
   * server field appears twice under different aliases and arguments: mapThumbnail as
   * basicMapThumbnail (PROPERTY_CARD2X) and upgradedMapThumbnail (ITEMGALLERY_L), and thumbnail
   * likewise as basicThumbnail and upgradedThumbnail. recordType is renamed saleRecordType, so
   * responses are keyed by these alias names.
   */
  val saleCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "askingPrice",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "brokerAgencyName",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "brokerAgencyThumbnail",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "brokerName",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "brokerThumbnail",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "coordinates",
      type = GeometryPointType.geometryPointType
    ).selections(
      selections = coordinatesFields
      )
      .build()
    ,CompiledField.Builder(
      name = "id",
      type = idScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "listingCollectionIds",
      type = idScalar.notNull().list().notNull()
    ).build()
    ,CompiledField.Builder(
      name = "fee",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "finalPrice",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "housingForm",
      type = HousingFormType.housingFormType.notNull()
    ).selections(
      selections = housingFormFields
      )
      .build()
    ,CompiledField.Builder(
      name = "labels",
      type = LabelType.LABEL.notNull().list().notNull()
    ).selections(
      selections = labelFields
      )
      .build()
    ,CompiledField.Builder(
      name = "landArea",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "listingId",
      type = idScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "sourceListingId",
      type = idScalar
    ).build()
    ,CompiledField.Builder(
      name = "livingArea",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "locationDescription",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "mapThumbnail",
      type = textScalar
    ).alias("basicMapThumbnail")
      .arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            fragments.formatArgument
          ).value("PROPERTY_CARD2X").build()
          )
      )
      .build()
    ,CompiledField.Builder(
      name = "mapThumbnail",
      type = textScalar
    ).alias("upgradedMapThumbnail")
      .arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            fragments.formatArgument
          ).value("ITEMGALLERY_L").build()
          )
      )
      .build()
    ,CompiledField.Builder(
      name = "priceChange",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "product",
      type = SaleCardProduct.type.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "recordType",
      type = SaleCardRecordTypeEnum.type.notNull()
    )
      .alias("saleRecordType")
    .build()
    ,CompiledField.Builder(
      name = "rooms",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "soldAt",
      type = DateTimeScalar.type.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "soldAtLabel",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "squareMeterPrice",
      type = textScalar
    ).build()
    ,CompiledField.Builder(
      name = "streetAddress",
      type = textScalar.notNull()
    ).build()
    ,CompiledField.Builder(
      name = "image",
      type = com.apollographql.apollo.api.ObjectType.Builder("CardImage").build()
    ).selections(
      selections = imageFields
      )
      .build()
    ,CompiledField.Builder(
      name = "thumbnail",
      type = webUrl.scalarType
    ).alias("basicThumbnail")
      .arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            fragments.formatArgumentAlt
          ).value("PROPERTY_CARD2X").build()
          )
      )
      .build()
    ,CompiledField.Builder(
      name = "thumbnail",
      type = webUrl.scalarType
    ).alias("upgradedThumbnail")
      .arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            fragments.formatArgumentAlt
          ).value("ITEMGALLERY_L").build()
          )
      )
      .build()
  )
}
