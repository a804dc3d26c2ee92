/*
 * Describes, as Apollo compiled selections, which fields a listing query requests and how each
 * nested object is expanded. Small lists for nested objects come first and are plugged into larger
 * ones through selections(...), ending in LISTING_FIELDS as the root. The vals of an object
 * initialize from top to bottom, so every list must be declared above any list that uses it;
 * moving one below its user would leave a null in the parent's selections. Each list opens with a
 * non-null __typename field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.LocationType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * Compiled selections of a listing.
 */
object ListingDetailsFields {
  /**
   * Profile image selection: url is requested with the image type argument fixed to
   * BROKER_PROFILE_LARGE, so every query using this list asks for that same value.
   */
  val PROFILE_IMAGE_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "url",
        WebUrlScalar.scalarType.notNull(),
      )
        .arguments(
          listOf(
            CompiledArgument.Builder(BrokerProfileImageType.urlArgument).value("BROKER_PROFILE_LARGE").build(),
          ),
        ).build(),
    )

  /**
   * Broker selection: id, hasActiveProfile and profileImage are required, while name may be null;
   * profileImage expands through PROFILE_IMAGE_FIELDS.
   */
  val BROKER_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "id",
        GraphQLID.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "hasActiveProfile",
        GraphQLBoolean.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "name",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "profileImage",
        BrokerProfileImageType.type.notNull(),
      )
        .selections(
          PROFILE_IMAGE_FIELDS,
        ).build(),
    )

  /**
   * Agency customization selection; resultCardLogo is nullable, so an agency without a logo URL is
   * still accepted.
   */
  val RESULT_CARD_LOGO_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "resultCardLogo",
        WebUrlScalar.scalarType,
      ).build(),
    )
  /**
   * Agency selection: id and name are required, while brokerCustomization is nullable and is
   * expanded with RESULT_CARD_LOGO_FIELDS only when present.
   */
  val BROKER_AGENCY_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "id",
        GraphQLID.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "name",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "brokerCustomization",
        BrokerCustomizationType.type,
      )
        .selections(
          RESULT_CARD_LOGO_FIELDS,
        ).build(),
    )

  /**
   * Point selection; the coordinates field on the listing may be null as a whole, but once it is
   * present both lat and long are required.
   */
  val COORDINATES_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "lat",
        FloatType.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "long",
        FloatType.type.notNull(),
      ).build(),
    )

  /**
   * HousingForm is added as a fragment whose possible types list only HousingForm, so its
   * HousingFormFields.root fields apply when the returned __typename equals that name.
   */
  val HOUSING_FORM_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "HousingForm",
        listOf("HousingForm"),
      ).selections(HousingFormFields.root).build(),
    )
  /**
   * Same fragment pattern as HOUSING_FORM_FIELDS, applied to each element of the non-null labels
   * list.
   */
  val LABEL_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "Label",
        listOf("Label"),
      ).selections(
        LabelFields.root,
      )
        .build(),
    )
  /**
   * Municipality selection; id, fullName and type are all required, and type uses the compiled
   * type of the LocationType enum.
   */
  val MUNICIPALITY_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "id",
        GraphQLID.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "fullName",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "type",
        LocationType.Companion.type.notNull(),
      ).build(),
    )

  /**
   * Money fragment for askingPrice; the three lists below have the same content, one for each of
   * the other money-typed listing fields.
   */
  val ASKING_PRICE_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "Money",
        listOf("Money"),
      ).selections(
        MoneyFields.root,
      )
        .build(),
    )

  /**
   * Used by sellingPrice.
   */
  val SELLING_PRICE_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "Money",
        listOf("Money"),
      ).selections(
        MoneyFields.root,
      )
        .build(),
    )

  /**
   * Used by squareMeterSellingPrice.
   */
  val SQUARE_METER_PRICE_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "Money",
        listOf("Money"),
      ).selections(
        MoneyFields.root,
      )
        .build(),
    )

  /**
   * Used by fee.
   */
  val FEE_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "Money",
        listOf("Money"),
      ).selections(
        MoneyFields.root,
      )
        .build(),
    )

  /**
   * Broker shown on an enhanced sale card; all three fields are required, including profileImage
   * as a web URL scalar.
   */
  val ENHANCED_BROKER_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "brokerName",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "profileImage",
        WebUrlScalar.scalarType.notNull(),
      ).build(),
    )
  /**
   * Selection for activeProducts; enhancedSaleCard may be null, and it is expanded with
   * ENHANCED_BROKER_FIELDS only when present.
   */
  val ENHANCED_SALE_CARD_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "enhancedSaleCard",
        EnhancedSaleCardType.type,
      )
        .selections(
          ENHANCED_BROKER_FIELDS,
        ).build(),
    )
  /**
   * Used by the listing's thumbnail field; it pulls ThumbnailImageFields.root rather than the
   * ListingImageFields.root used by THUMBNAIL_IMAGE_FIELDS, so the two image selections can differ
   * even though both target ListingImage.
   */
  val THUMBNAIL_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "ListingImage",
        listOf("ListingImage"),
      ).selections(ThumbnailImageFields.root)
        .build(),
    )
  /**
   * Used only by EDGES_FIELDS for each edge's node, where it applies ListingImageFields.root to
   * ListingImage objects.
   */
  val THUMBNAIL_IMAGE_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "ListingImage",
        listOf("ListingImage"),
      ).selections(
        ListingImageFields.root,
      ).build(),
    )
  /**
   * One edge of the images connection; node is nullable, so an edge can come back without an
   * image.
   */
  val EDGES_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "node",
        ListingImageType.type,
      ).selections(
        THUMBNAIL_IMAGE_FIELDS,
      )
        .build(),
    )
  /**
   * Images connection: edges is a non-null list of non-null edges, and totalCount is a required
   * Int.
   */
  val IMAGES_CONNECTION_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "edges",
        ListingImageEdgeType.type.notNull().list().notNull(),
      )
        .selections(
          EDGES_FIELDS,
        ).build(),
      CompiledField.Builder(
        "totalCount",
        GraphQLInt.type.notNull(),
      ).build(),
    )


  /**
   * photoAgencyName is required here but nullable in TRACKING_DATA_FIELDS, so the two lists differ
   * in nullability despite sharing the field name.
   */
  val PHOTO_ATTRIBUTION_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "photoAgencyName",
        GraphQLString.type.notNull(),
      ).build(),
    )

  /**
   * Tracking data selection, where the agency name may be null.
   */
  val TRACKING_DATA_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "photoAgencyName",
        GraphQLString.type,
      ).build(),
    )

  /**
   * images is requested with its argument fixed at 30 through AttributedImagesType.imagesArgument,
   * so changing that value changes every query built from this list; photoAttribution is nullable,
   * while trackingData is required.
   */
  val ATTRIBUTED_IMAGES_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "images",
        ListingImageConnectionType.type.notNull(),
      )
        .arguments(
          listOf(CompiledArgument.Builder(AttributedImagesType.imagesArgument).value(30).build()),
        ).selections(
          IMAGES_CONNECTION_FIELDS,
        ).build(),
      CompiledField.Builder(
        "photoAttribution",
        PhotoAttributionType.type,
      )
        .selections(PHOTO_ATTRIBUTION_FIELDS)
        .build(),
      CompiledField.Builder(
        "trackingData",
        SoldListingTrackingDataType.type.notNull(),
      )
        .selections(TRACKING_DATA_FIELDS)
        .build(),
    )

  /**
   * Root selection of a listing. Among its direct fields, only __typename, id, labels,
   * activeProducts and attributedImages are non-null, and any other field may come back null.
   * Object-typed fields expand through the lists declared above.
   */
  val LISTING_FIELDS: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "id",
        GraphQLID.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "listingId",
        GraphQLID.type,
      ).build(),
      CompiledField.Builder(
        "area",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "broker",
        BrokerType.type,
      )
        .selections(
          BROKER_FIELDS,
        ).build(),
      CompiledField.Builder(
        "brokerAgency",
        BrokerAgencyType.type,
      )
        .selections(
          BROKER_AGENCY_FIELDS,
        ).build(),
      CompiledField.Builder(
        "coordinates",
        GeometryPointType.type,
      )
        .selections(
          COORDINATES_FIELDS,
        ).build(),
      CompiledField.Builder(
        "formattedLandArea",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "formattedPriceChangePercentageWithSign",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "torlenorUrl",
        WebUrlScalar.scalarType,
      ).build(),
      CompiledField.Builder(
        "housingForm",
        HousingFormType.type,
      )
        .selections(
          HOUSING_FORM_FIELDS,
        ).build(),
      CompiledField.Builder(
        "labels",
        LabelType.type.notNull().list().notNull(),
      )
        .selections(
          LABEL_FIELDS,
        ).build(),
      CompiledField.Builder(
        "formattedFloor",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "formattedLandArea",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "formattedLivingArea",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "formattedLivingAndSupplementalAreas",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "municipality",
        MunicipalityType.type,
      )
        .selections(
          MUNICIPALITY_FIELDS,
        ).build(),
      CompiledField.Builder(
        "locationName",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "formattedNumberOfRooms",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "askingPrice",
        MoneyType.type,
      )
        .selections(
          ASKING_PRICE_FIELDS,
        ).build(),
      CompiledField.Builder(
        "sellingPrice",
        MoneyType.type,
      )
        .selections(
          SELLING_PRICE_FIELDS,
        ).build(),
      CompiledField.Builder(
        "soldAt",
        DateTimeScalar.type,
      ).build(),
      CompiledField.Builder(
        "formattedSoldAt",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "squareMeterSellingPrice",
        MoneyType.type,
      )
        .selections(
          SQUARE_METER_PRICE_FIELDS,
        ).build(),
      CompiledField.Builder(
        "fee",
        MoneyType.type,
      )
        .selections(
          FEE_FIELDS,
        ).build(),
      CompiledField.Builder(
        "streetAddress",
        GraphQLString.type,
      ).build(),
      CompiledField.Builder(
        "supplementalArea",
        FloatType.type,
      ).build(),
      CompiledField.Builder(
        "activeProducts",
        SoldListingActiveProductsType.type.notNull(),
      )
        .selections(
          ENHANCED_SALE_CARD_FIELDS,
        ).build(),
      CompiledField.Builder(
        "thumbnail",
        ListingImageType.type,
      ).selections(
        THUMBNAIL_FIELDS,
      )
        .build(),
      CompiledField.Builder(
        "attributedImages",
        AttributedImagesType.type.notNull(),
      ).selections(
        ATTRIBUTED_IMAGES_FIELDS,
      ).build(),
    )
}
