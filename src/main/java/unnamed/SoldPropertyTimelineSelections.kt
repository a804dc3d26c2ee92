// Written for the build: the compiled selections of AndroidGetSoldPropertyTimelineQuery, which its
// DATA_FIELD names and the tree did not hold. They follow the query document field by field (fragments
// as typed fragments), so the normalized cache stores what the document selects.
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list

/**
 * Holds, as one immutable list built when the object is first accessed, the whole selection tree
 * that the normalized cache walks to write and read the sold-property timeline response. Every
 * object level selects __typename first. Fragment nodes carry a type condition and the list of
 * possible types, so their fields are matched against that __typename. The two CompiledVariable
 * nodes, "id" and "similarSoldPropertiesLimit", stay unresolved here and take their values from
 * the operation's variables when a response is stored or read.
 */
object SoldPropertyTimelineSelections {
  /**
   * The tree has a single root field, listing, so every cached path for this query starts under
   * it. The normalized cache keys a field by its name plus its resolved arguments. For example,
   * similarSoldListings fetched with a limit of 5 and with a limit of 10 lands in two separate
   * entries. Likewise, the two logoUrl selections, aliased logoCompact and logoLarge with
   * different format literals, do not overwrite each other. Literal arguments such as aggregated
   * true and first 30 are fixed parts of those keys.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing", ObjectType.Builder("Listing").build()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build())).selections(listOf(
      CompiledField.Builder("__typename", GraphQLString.type).build(),
      CompiledField.Builder("id", GraphQLString.type).build(),
      CompiledField.Builder("area", GraphQLString.type).build(),
      CompiledField.Builder("streetAddress", GraphQLString.type).build(),
      CompiledField.Builder("activePackage", GraphQLString.type).build(),
      CompiledField.Builder("constructionYearSpan", GraphQLString.type).build(),
      CompiledField.Builder("isUpcoming", GraphQLString.type).build(),
      CompiledField.Builder("landArea", GraphQLString.type).build(),
      CompiledField.Builder("livingArea", GraphQLString.type).build(),
      CompiledField.Builder("numberOfRooms", GraphQLString.type).build(),
      CompiledField.Builder("supplementalArea", GraphQLString.type).build(),
      CompiledField.Builder("askingPrice", ObjectType.Builder("AskingPrice").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("amountInCents", GraphQLString.type).build(),
          CompiledField.Builder("formatted", GraphQLString.type).build()
        )).build()
      )).build(),
      CompiledField.Builder("broker", ObjectType.Builder("Broker").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("Broker", listOf("Broker")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("id", GraphQLString.type).build(),
          CompiledField.Builder("name", GraphQLString.type).build(),
          CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
          CompiledField.Builder("textMessageNumber", GraphQLString.type).build(),
          CompiledField.Builder("email", GraphQLString.type).build(),
          CompiledField.Builder("hasActiveProfile", GraphQLString.type).build(),
          CompiledField.Builder("profileImage", ObjectType.Builder("ProfileImage").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("url", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_PROFILE_LARGE").build())).build()
          )).build(),
          CompiledField.Builder("awards", ObjectType.Builder("Awards").build().list()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("aggregated").build()).value(true).build())).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Award", listOf("Award")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("category", GraphQLString.type).build(),
              CompiledField.Builder("placement", GraphQLString.type).build(),
              CompiledField.Builder("years", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("salesCount", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("id", GraphQLString.type).build()
      )).build(),
      CompiledField.Builder("brokerAgency", ObjectType.Builder("BrokerAgency").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("id", GraphQLString.type).build(),
          CompiledField.Builder("email", GraphQLString.type).build(),
          CompiledField.Builder("city", GraphQLString.type).build(),
          CompiledField.Builder("name", GraphQLString.type).build(),
          CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
          CompiledField.Builder("streetAddress", GraphQLString.type).build(),
          CompiledField.Builder("brokerCustomization", ObjectType.Builder("BrokerCustomization").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("logoUrl", GraphQLString.type).alias("logoCompact").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_CUSTOMIZATION_COMPACT").build())).build(),
            CompiledField.Builder("logoUrl", GraphQLString.type).alias("logoLarge").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_CUSTOMIZATION_LARGE").build())).build(),
            CompiledField.Builder("enhancedBrokerAgencyCard", GraphQLString.type).build(),
            CompiledField.Builder("enhancedBrokerCard", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("offersSellingPrices", GraphQLString.type).build(),
          CompiledField.Builder("salesCount", GraphQLString.type).build(),
          CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
          CompiledField.Builder("isActive", GraphQLString.type).build(),
          CompiledField.Builder("brokersCount", GraphQLString.type).build(),
          CompiledField.Builder("developer", GraphQLString.type).build(),
          CompiledField.Builder("isKronofogden", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("id", GraphQLString.type).build()
      )).build(),
      CompiledField.Builder("county", ObjectType.Builder("County").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("fullName", GraphQLString.type).build()
      )).build(),
      CompiledField.Builder("districts", ObjectType.Builder("Districts").build().list()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("fullName", GraphQLString.type).build()
      )).build(),
      CompiledField.Builder("fee", ObjectType.Builder("Fee").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("amountInCents", GraphQLString.type).build(),
          CompiledField.Builder("formatted", GraphQLString.type).build()
        )).build()
      )).build(),
      CompiledField.Builder("floorPlanImages", ObjectType.Builder("FloorPlanImages").build().list()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("filename", GraphQLString.type).build()
      )).build(),
      CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("name", GraphQLString.type).build(),
          CompiledField.Builder("primaryGroup", GraphQLString.type).build(),
          CompiledField.Builder("symbol", GraphQLString.type).build()
        )).build()
      )).build(),
      CompiledField.Builder("municipality", ObjectType.Builder("Municipality").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("fullName", GraphQLString.type).build()
      )).build(),
      CompiledField.Builder("relevantAmenities", ObjectType.Builder("RelevantAmenities").build().list()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("Amenity", listOf("Amenity")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("isAvailable", GraphQLString.type).build(),
          CompiledField.Builder("kind", GraphQLString.type).build(),
          CompiledField.Builder("title", GraphQLString.type).build()
        )).build()
      )).build(),
      CompiledField.Builder("runningCosts", ObjectType.Builder("RunningCosts").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("amountInCents", GraphQLString.type).build(),
          CompiledField.Builder("formatted", GraphQLString.type).build()
        )).build()
      )).build(),
      CompiledField.Builder("sellerPackageRecommendation", ObjectType.Builder("SellerPackageRecommendation").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("packageCode", GraphQLString.type).build()
      )).build(),
      CompiledField.Builder("similarSoldListings", ObjectType.Builder("SimilarSoldListings").build().list()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(CompiledVariable("similarSoldPropertiesLimit")).build())).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("SoldPropertyListing", listOf("SoldPropertyListing")).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("id", GraphQLString.type).build(),
          CompiledField.Builder("listingId", GraphQLString.type).build(),
          CompiledField.Builder("area", GraphQLString.type).build(),
          CompiledField.Builder("broker", ObjectType.Builder("Broker").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("id", GraphQLString.type).build(),
            CompiledField.Builder("hasActiveProfile", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("profileImage", ObjectType.Builder("ProfileImage").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("url", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_PROFILE_LARGE").build())).build()
            )).build()
          )).build(),
          CompiledField.Builder("brokerAgency", ObjectType.Builder("BrokerAgency").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("id", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("brokerCustomization", ObjectType.Builder("BrokerCustomization").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("resultCardLogo", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("lat", GraphQLString.type).build(),
            CompiledField.Builder("long", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("formattedLandArea", GraphQLString.type).build(),
          CompiledField.Builder("formattedPriceChangePercentageWithSign", GraphQLString.type).build(),
          CompiledField.Builder("torlenorUrl", GraphQLString.type).build(),
          CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("name", GraphQLString.type).build(),
              CompiledField.Builder("primaryGroup", GraphQLString.type).build(),
              CompiledField.Builder("symbol", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("labels", ObjectType.Builder("Labels").build().list()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Label", listOf("Label")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("text", GraphQLString.type).build(),
              CompiledField.Builder("identifier", GraphQLString.type).build(),
              CompiledField.Builder("category", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("formattedFloor", GraphQLString.type).build(),
          CompiledField.Builder("formattedLandArea", GraphQLString.type).build(),
          CompiledField.Builder("formattedLivingArea", GraphQLString.type).build(),
          CompiledField.Builder("formattedLivingAndSupplementalAreas", GraphQLString.type).build(),
          CompiledField.Builder("municipality", ObjectType.Builder("Municipality").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("id", GraphQLString.type).build(),
            CompiledField.Builder("fullName", GraphQLString.type).build(),
            CompiledField.Builder("type", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("locationName", GraphQLString.type).build(),
          CompiledField.Builder("formattedNumberOfRooms", GraphQLString.type).build(),
          CompiledField.Builder("askingPrice", ObjectType.Builder("AskingPrice").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("amountInCents", GraphQLString.type).build(),
              CompiledField.Builder("formatted", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("sellingPrice", ObjectType.Builder("SellingPrice").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("amountInCents", GraphQLString.type).build(),
              CompiledField.Builder("formatted", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("soldAt", GraphQLString.type).build(),
          CompiledField.Builder("formattedSoldAt", GraphQLString.type).build(),
          CompiledField.Builder("squareMeterSellingPrice", ObjectType.Builder("SquareMeterSellingPrice").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("amountInCents", GraphQLString.type).build(),
              CompiledField.Builder("formatted", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("fee", ObjectType.Builder("Fee").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Money", listOf("Money")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("amountInCents", GraphQLString.type).build(),
              CompiledField.Builder("formatted", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("streetAddress", GraphQLString.type).build(),
          CompiledField.Builder("supplementalArea", GraphQLString.type).build(),
          CompiledField.Builder("activeProducts", ObjectType.Builder("ActiveProducts").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("enhancedSaleCard", ObjectType.Builder("EnhancedSaleCard").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("brokerName", GraphQLString.type).build(),
              CompiledField.Builder("profileImage", GraphQLString.type).build()
            )).build()
          )).build(),
          CompiledField.Builder("thumbnail", ObjectType.Builder("Thumbnail").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("url", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("ITEMGALLERY_L").build())).build()
            )).build()
          )).build(),
          CompiledField.Builder("attributedImages", ObjectType.Builder("AttributedImages").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("images", ObjectType.Builder("Images").build()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(30).build())).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("edges", ObjectType.Builder("Edges").build().list()).selections(listOf(
                CompiledField.Builder("__typename", GraphQLString.type).build(),
                CompiledField.Builder("node", ObjectType.Builder("Node").build()).selections(listOf(
                  CompiledField.Builder("__typename", GraphQLString.type).build(),
                  CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(listOf(
                    CompiledField.Builder("__typename", GraphQLString.type).build(),
                    CompiledField.Builder("filename", GraphQLString.type).build(),
                    CompiledField.Builder("lqip", ObjectType.Builder("Lqip").build()).selections(listOf(
                      CompiledField.Builder("__typename", GraphQLString.type).build(),
                      CompiledField.Builder("base64", GraphQLString.type).build()
                    )).build(),
                    CompiledField.Builder("originalWidth", GraphQLString.type).build(),
                    CompiledField.Builder("originalHeight", GraphQLString.type).build()
                  )).build()
                )).build()
              )).build(),
              CompiledField.Builder("totalCount", GraphQLString.type).build()
            )).build(),
            CompiledField.Builder("photoAttribution", ObjectType.Builder("PhotoAttribution").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("photoAgencyName", GraphQLString.type).build()
            )).build(),
            CompiledField.Builder("trackingData", ObjectType.Builder("TrackingData").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("photoAgencyName", GraphQLString.type).build()
            )).build()
          )).build()
        )).build()
      )).build(),
      CompiledField.Builder("tenure", ObjectType.Builder("Tenure").build()).selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("symbol", GraphQLString.type).build()
      )).build(),
      CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing")).selections(listOf(
        CompiledField.Builder("biddingStarted", GraphQLString.type).build(),
        CompiledField.Builder("daysOnTorlenor", GraphQLString.type).build(),
        CompiledField.Builder("formattedFloor", GraphQLString.type).build(),
        CompiledField.Builder("isNewConstruction", GraphQLString.type).build(),
        CompiledField.Builder("publishedAt", GraphQLString.type).build(),
        CompiledField.Builder("timesViewed", GraphQLString.type).build(),
        CompiledField.Builder("energyClassification", ObjectType.Builder("EnergyClassification").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("classification", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("saleHistory", ObjectType.Builder("SaleHistory").build().list()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("PropertySale", listOf("PropertySale")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("id", GraphQLString.type).build(),
            CompiledField.Builder("finalPrice", GraphQLString.type).build(),
            CompiledField.Builder("soldAt", GraphQLString.type).build(),
            CompiledField.Builder("askingPrice", GraphQLString.type).build(),
            CompiledField.Builder("fee", GraphQLString.type).build(),
            CompiledField.Builder("floor", GraphQLString.type).build(),
            CompiledField.Builder("livingArea", GraphQLString.type).build(),
            CompiledField.Builder("rooms", GraphQLString.type).build(),
            CompiledField.Builder("squareMeterPrice", GraphQLString.type).build(),
            CompiledField.Builder("streetAddress", GraphQLString.type).build()
          )).build()
        )).build(),
        CompiledField.Builder("buildingHistory", ObjectType.Builder("BuildingHistory").build().list()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("PropertySale", listOf("PropertySale")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("id", GraphQLString.type).build(),
            CompiledField.Builder("finalPrice", GraphQLString.type).build(),
            CompiledField.Builder("soldAt", GraphQLString.type).build(),
            CompiledField.Builder("askingPrice", GraphQLString.type).build(),
            CompiledField.Builder("fee", GraphQLString.type).build(),
            CompiledField.Builder("floor", GraphQLString.type).build(),
            CompiledField.Builder("livingArea", GraphQLString.type).build(),
            CompiledField.Builder("rooms", GraphQLString.type).build(),
            CompiledField.Builder("squareMeterPrice", GraphQLString.type).build(),
            CompiledField.Builder("streetAddress", GraphQLString.type).build()
          )).build()
        )).build()
      )).build()
    )).build()
  )
}
