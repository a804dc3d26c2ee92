/*
 * Models one GraphQL read of a single property listing by id for the Apollo client. The query
 * object holds the request variables and passes them to ListingVariablesAdapter for writing; it
 * also gives the client the operation text, a fixed operation id and the response adapter. The
 * response is a tree of immutable data classes rooted at Data. Its Listing holds the fields shared
 * by every listing type, plus one nullable property for each of the five inline fragments:
 * DeactivatedPropertyListing, DeactivatedBeforeOpenHousePropertyListing, ActivePropertyListing,
 * ProjectUnit and Project. Each selection site gets its own class, so equal shapes under numbered
 * names never compare equal. Every model class writes toString, equals and hashCode by hand over
 * its constructor properties, and the companion's QUERY_DOCUMENT, ADAPTER and DATA must all
 * describe the selection these classes hold.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The query variables are the thirteen constructor properties, and the generated data-class equals
 * and hashCode compare all of them, so two queries built from the same arguments are equal.
 * listingId goes to the document as the variable $id, not as listingId. fetchUniqueSellingPoints
 * is the only property with a Kotlin default, Optional.Absent, and the document gives
 * $fetchUniqueSellingPoints the default false, which the server uses when the variable is left out
 * of the request. Every other property maps to a non-null variable without a default, so it must
 * be given at construction. priceTrendPeriods is declared [Int!]!, so it can be empty but cannot
 * contain nulls.
 */
public data class AndroidGetListingQuery(
  public val listingId: String,
  public val priceTrendPeriods: List<Int>,
  public val priceTrendMonthCount: Int,
  public val formattingHighlightOptions: FormattingHighlightOptions,
  public val imagesLimit: Int,
  public val imagesOffset: Int,
  public val similarSoldPropertiesLimit: Int,
  public val fetchHQBranding: Boolean,
  public val fetchSimilarTeasedListings: Boolean,
  public val fetchGalleryPromotion: Boolean,
  public val fetchSoldPropertyTimeline: Boolean,
  public val fetchUniqueSellingPoints: com.apollographql.apollo.api.Optional<Boolean> =
      com.apollographql.apollo.api.Optional.Absent,
  public val fetchBrf: Boolean,
) : Query<AndroidGetListingQuery.Data> {
  /**
   * Always returns QUERY_DOCUMENT. The text must stay in step with id() and with the variables
   * written by serializeVariables.
   */
  override fun document(): String = QUERY_DOCUMENT

  /**
   * Must equal the operation name in QUERY_DOCUMENT ("query AndroidGetListing(...)"), since the
   * client sends it as the operation name with each request.
   */
  override fun name(): String = "AndroidGetListing"

  /**
   * Fixed string, not computed at run time from QUERY_DOCUMENT. It identifies the operation
   * alongside the document text, so the two must be changed together. Editing the document alone
   * leaves this id describing different text.
   */
  override fun id(): String = "431d54da3764314ec3a434fa1caab1cecc789cc60a3acf2a719ed827d26b4e38"

  /**
   * Parses the response's data object into Data. Keys in the JSON follow the aliases in the
   * document, such as videoAttachment and bankGroup, not the underlying field names.
   */
  override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * Supplies the compiled selection tree of the data field, taken from DATA in the companion.
   */
  override fun rootField(): CompiledField = DATA

  /**
   * Writes the variables of this request. Each key must match a $-name declared in QUERY_DOCUMENT,
   * and every non-null variable without a default must be written, or the server rejects the
   * request.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged. How an Absent fetchUniqueSellingPoints is
    // written is decided by ListingVariablesAdapter.
    ListingVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Prints every variable value, so two instances that send different variables print differently.
   */
  override fun toString(): String = "AndroidGetListingQuery(listingId=$listingId, priceTrendPeriods=$priceTrendPeriods, " +
      "priceTrendMonthCount=$priceTrendMonthCount, formattingHighlightOptions=$formattingHighlightOptions, " +
      "imagesLimit=$imagesLimit, imagesOffset=$imagesOffset, " +
      "similarSoldPropertiesLimit=$similarSoldPropertiesLimit, fetchHQBranding=$fetchHQBranding, " +
      "fetchSimilarTeasedListings=$fetchSimilarTeasedListings, " +
      "fetchGalleryPromotion=$fetchGalleryPromotion, " +
      "fetchSoldPropertyTimeline=$fetchSoldPropertyTimeline, " +
      "fetchUniqueSellingPoints=$fetchUniqueSellingPoints, fetchBrf=$fetchBrf)"

  /**
   * The data object of the response. listing is nullable in the selection, so a successful
   * response can still carry no listing, and callers must handle that before reading any branch.
   */
  public data class Data(
    public val listing: Listing?,
  ) : Query.Data {
    /**
     * Embeds Listing.toString, which prints all 41 of Listing's properties together with their
     * nested values, so one logged Data carries the whole parsed tree.
     */
    override fun toString(): String = "Data(listing=$listing)"

    /**
     * equals and hashCode are written out instead of relying on the data-class versions, but
     * compare the same single property. The two must stay consistent: equal Data values must hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
      // The identity shortcut skips comparing listing, which would otherwise walk the whole nested
      // Listing graph.
      if (this === other) return true
      // Null and any object that is not a Data are unequal. Data is a final data class, so this
      // amounts to an exact-class check.
      if (other !is Data) return false

      // The leading true only opens the && chain and does not change the result. == on the
      // nullable listing is null-safe, so two Data values that both lack a listing are equal.
      return true &&
          this.listing == other.listing
    }

    /**
     * A null listing hashes to 0. Two Data values with null listings are equal in equals, so they
     * must also share this hash.
     */
    override fun hashCode(): Int {
        // A non-null listing passes its hash through unchanged. A listing hashing to 42 gives a
        // Data hash of 42, so Data and its Listing collide by design, which is harmless because
        // they never compare equal.
        return listing?.hashCode() ?: 0
    }
  }

  /**
   * Fields selected on every concrete listing type, plus one property per inline fragment.
   * __typename names the concrete type. Each On* property is null unless that type matches the
   * fragment's type condition, so code reading a branch must null-check it rather than assume one
   * is set. List properties such as awards, districts and labels are themselves non-null but may
   * contain null elements. constructionYearSpan may be null as a whole. similarListingCards is
   * requested with the literal limit 10, while similarSaleCards takes its limit from
   * similarSoldPropertiesLimit.
   */
  public data class Listing(
    public val __typename: String,
    public val listingId: String,
    public val area: String?,
    public val awards: List<Award>,
    public val broker: Broker?,
    public val brokerAgency: BrokerAgency?,
    public val coordinates: Coordinates?,
    public val county: County?,
    public val districts: List<District>,
    public val fee: Fee?,
    public val floorPlanImages: List<FloorPlanImage>,
    public val housingForm: HousingForm,
    public val isForeclosure: Boolean,
    public val isUpcoming: Boolean,
    public val landArea: Double?,
    public val labels: List<Label>,
    public val listingTorlenorUrl: String?,
    public val municipality: Municipality?,
    public val numberOfRooms: Double?,
    public val activePackage: ActivePackage?,
    public val priceTrend: PriceTrend?,
    public val relevantAmenities: List<RelevantAmenity>,
    public val runningCosts: RunningCosts?,
    public val packageRecommendation: SellerPackageRecommendation?,
    public val similarListingCards: List<SimilarListingCard>,
    public val similarSaleCards: List<SimilarSaleCard>,
    public val streetAddress: String?,
    public val supplementalArea: Double?,
    public val tenure: Tenure,
    public val title: String,
    public val yearlyArrendeFee: YearlyArrendeFee?,
    public val yearlyLeaseholdFee: YearlyLeaseholdFee?,
    public val squareMeterPrice: SquareMeterPrice?,
    public val askingPrice: AskingPrice?,
    public val livingArea: Double?,
    public val constructionYearSpan: List<Int>?,
    public val onDeactivatedPropertyListing: OnDeactivatedPropertyListing?,
    public val onDeactivatedBeforeOpenHousePropertyListing:
        OnDeactivatedBeforeOpenHousePropertyListing?,
    public val onActivePropertyListing: OnActivePropertyListing?,
    public val onProjectUnit: OnProjectUnit?,
    public val onProject: OnProject?,
  ) {
    // Prints all 41 properties in declaration order, including the On* branches that are null. In
    // the printed text, the one non-null branch shows which inline fragment matched the listing's
    // concrete type.
    override fun toString(): String =
        "Listing(__typename=$__typename, listingId=$listingId, area=$area, awards=$awards, broker=$broker, " +
        "brokerAgency=$brokerAgency, coordinates=$coordinates, county=$county, " +
        "districts=$districts, fee=$fee, floorPlanImages=$floorPlanImages, housingForm=$housingForm, " +
        "isForeclosure=$isForeclosure, isUpcoming=$isUpcoming, landArea=$landArea, labels=$labels, " +
        "listingTorlenorUrl=$listingTorlenorUrl, municipality=$municipality, " +
        "numberOfRooms=$numberOfRooms, activePackage=$activePackage, priceTrend=$priceTrend, " +
        "relevantAmenities=$relevantAmenities, runningCosts=$runningCosts, " +
        "packageRecommendation=$packageRecommendation, " +
        "similarListingCards=$similarListingCards, similarSaleCards=$similarSaleCards, " +
        "streetAddress=$streetAddress, supplementalArea=$supplementalArea, tenure=$tenure, " +
        "title=$title, yearlyArrendeFee=$yearlyArrendeFee, yearlyLeaseholdFee=$yearlyLeaseholdFee, " +
        "squareMeterPrice=$squareMeterPrice, askingPrice=$askingPrice, livingArea=$livingArea, " +
        "constructionYearSpan=$constructionYearSpan, " +
        "onDeactivatedPropertyListing=$onDeactivatedPropertyListing, " +
        "onDeactivatedBeforeOpenHousePropertyListing=$onDeactivatedBeforeOpenHousePropertyListing, " +
        "onActivePropertyListing=$onActivePropertyListing, onProjectUnit=$onProjectUnit, " +
        "onProject=$onProject)"

    // Compares every constructor property. A property added to Listing must also be added here, to
    // hashCode and to toString. Otherwise two listings that differ only in that property compare
    // equal, or equal listings hash differently and break hash-based collections.
    override fun equals(other: Any?): Boolean {
      // A listing compared with itself returns before any of the 41 property comparisons.
      if (this === other) return true
      // Null and any non-Listing object are unequal. Listing is final, so a subclass cannot sneak
      // past this check.
      if (other !is Listing) return false

      // Properties are compared in declaration order, and && stops at the first mismatch. Listings
      // that differ in __typename or listingId are therefore rejected before any nested object or
      // list is compared. List properties compare element by element and in order, so the same
      // districts in a different order make two listings unequal.
      return true &&
          this.__typename == other.__typename &&
          this.listingId == other.listingId &&
          this.area == other.area &&
          this.awards == other.awards &&
          this.broker == other.broker &&
          this.brokerAgency == other.brokerAgency &&
          this.coordinates == other.coordinates &&
          this.county == other.county &&
          this.districts == other.districts &&
          this.fee == other.fee &&
          this.floorPlanImages == other.floorPlanImages &&
          this.housingForm == other.housingForm &&
          this.isForeclosure == other.isForeclosure &&
          this.isUpcoming == other.isUpcoming &&
          this.landArea == other.landArea &&
          this.labels == other.labels &&
          this.listingTorlenorUrl == other.listingTorlenorUrl &&
          this.municipality == other.municipality &&
          this.numberOfRooms == other.numberOfRooms &&
          this.activePackage == other.activePackage &&
          this.priceTrend == other.priceTrend &&
          this.relevantAmenities == other.relevantAmenities &&
          this.runningCosts == other.runningCosts &&
          this.packageRecommendation == other.packageRecommendation &&
          this.similarListingCards == other.similarListingCards &&
          this.similarSaleCards == other.similarSaleCards &&
          this.streetAddress == other.streetAddress &&
          this.supplementalArea == other.supplementalArea &&
          this.tenure == other.tenure &&
          this.title == other.title &&
          this.yearlyArrendeFee == other.yearlyArrendeFee &&
          this.yearlyLeaseholdFee == other.yearlyLeaseholdFee &&
          this.squareMeterPrice == other.squareMeterPrice &&
          this.askingPrice == other.askingPrice &&
          this.livingArea == other.livingArea &&
          this.constructionYearSpan == other.constructionYearSpan &&
          this.onDeactivatedPropertyListing == other.onDeactivatedPropertyListing &&
          this.onDeactivatedBeforeOpenHousePropertyListing ==
          other.onDeactivatedBeforeOpenHousePropertyListing &&
          this.onActivePropertyListing == other.onActivePropertyListing &&
          this.onProjectUnit == other.onProjectUnit &&
          this.onProject == other.onProject
    }

    // Standard 31-multiplier hash over the same properties equals compares, in declaration order,
    // with each null contributing 0. Int arithmetic wraps on overflow, so with 41 terms the result
    // is deterministic but not meaningful as a number. Two-term example: hashes 3 and 5 give 31 *
    // 3 + 5 = 98, while the reverse order gives 31 * 5 + 3 = 158. Reordering lines therefore
    // changes hash values but never equality.
    override fun hashCode(): Int {
        // __typename is non-null, so the seed needs no null guard. Starting from it keeps
        // type-distinct listings with otherwise equal values apart.
        var result = __typename.hashCode()
        // Two-term example: a __typename hash of 4 and a listingId hash of 9 give 31 * 4 + 9 =
        // 133.
        result = 31 * result + listingId.hashCode()
        // area is nullable, and a null adds 0. The running value is still multiplied by 31, so a
        // null area changes the result: 133 becomes 4123.
        result = 31 * result + (area?.hashCode() ?: 0)
        // awards is a non-null List, hashed under the List contract: start at 1, then 31 * h +
        // element hash for each entry in order. An empty awards list therefore adds 1, not 0.
        result = 31 * result + awards.hashCode()
        result = 31 * result + (broker?.hashCode() ?: 0)
        result = 31 * result + (brokerAgency?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        // districts follows the same List hash, so reordering the same districts gives a different
        // hash. This matches equals, which also treats the two as unequal.
        result = 31 * result + districts.hashCode()
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + floorPlanImages.hashCode()
        // housingForm is declared non-null on Listing and is hashed without a null guard. A
        // response lacking it cannot reach this point.
        result = 31 * result + housingForm.hashCode()
        // On the JVM, Boolean hashes are 1231 for true and 1237 for false, so this term is never
        // 0.
        result = 31 * result + isForeclosure.hashCode()
        // isForeclosure and isUpcoming sit at different positions. Swapping their values,
        // true/false against false/true, therefore changes the hash.
        result = 31 * result + isUpcoming.hashCode()
        result = 31 * result + (landArea?.hashCode() ?: 0)
        // labels only holds the categories the document requests, so its hash covers those labels
        // alone.
        result = 31 * result + labels.hashCode()
        result = 31 * result + (listingTorlenorUrl?.hashCode() ?: 0)
        result = 31 * result + (municipality?.hashCode() ?: 0)
        result = 31 * result + (numberOfRooms?.hashCode() ?: 0)
        result = 31 * result + (activePackage?.hashCode() ?: 0)
        // priceTrend depends on priceTrendPeriods and priceTrendMonthCount, so one listing fetched
        // with different period variables can hash differently here.
        result = 31 * result + (priceTrend?.hashCode() ?: 0)
        result = 31 * result + relevantAmenities.hashCode()
        result = 31 * result + (runningCosts?.hashCode() ?: 0)
        result = 31 * result + (packageRecommendation?.hashCode() ?: 0)
        // similarListingCards is capped at 10 entries by the document, which bounds how many card
        // hashes this list combines.
        result = 31 * result + similarListingCards.hashCode()
        result = 31 * result + similarSaleCards.hashCode()
        result = 31 * result + (streetAddress?.hashCode() ?: 0)
        result = 31 * result + (supplementalArea?.hashCode() ?: 0)
        // tenure is non-null and hashes through Tenure.hashCode, which mixes name and symbol.
        result = 31 * result + tenure.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (yearlyArrendeFee?.hashCode() ?: 0)
        result = 31 * result + (yearlyLeaseholdFee?.hashCode() ?: 0)
        result = 31 * result + (squareMeterPrice?.hashCode() ?: 0)
        result = 31 * result + (askingPrice?.hashCode() ?: 0)
        result = 31 * result + (livingArea?.hashCode() ?: 0)
        // constructionYearSpan is a nullable list. A null adds 0 while an empty list adds 1, so
        // the two cases hash apart, just as equals keeps them apart.
        result = 31 * result + (constructionYearSpan?.hashCode() ?: 0)
        // The five On* terms come last. A branch whose type condition did not match is null and
        // adds 0.
        result = 31 * result + (onDeactivatedPropertyListing?.hashCode() ?: 0)
        result = 31 * result + (onDeactivatedBeforeOpenHousePropertyListing?.hashCode() ?: 0)
        result = 31 * result + (onActivePropertyListing?.hashCode() ?: 0)
        result = 31 * result + (onProjectUnit?.hashCode() ?: 0)
        result = 31 * result + (onProject?.hashCode() ?: 0)
        // Int multiplication wraps on overflow, so the returned hash may be negative. Callers must
        // not treat its sign or size as meaningful.
        return result
    }
  }

  /**
   * One entry of awards, requested with aggregated: true. graphAward is non-null because the
   * GraphAward fragment is on Award, the field's own type. This differs from fragment properties
   * whose type condition can fail.
   */
  public data class Award(
    public val __typename: String,
    public val graphAward: GraphAward,
  ) {
    /**
     * Prints the nested GraphAward through its own toString.
     */
    override fun toString(): String = "Award(__typename=$__typename, graphAward=$graphAward)"

    /**
     * Two awards are equal only when both __typename and the whole GraphAward value match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Award) return false

      // Because awards is compared as a list, Award.equals runs once per position in
      // Listing.equals and Broker-level comparisons.
      return true &&
          this.__typename == other.__typename &&
          this.graphAward == other.graphAward
    }

    /**
     * Example: a __typename hash of 2 and a graphAward hash of 7 give 31 * 2 + 7 = 69. With the
     * hashes reversed, 31 * 7 + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphAward.hashCode()
        return result
    }
  }

  /**
   * primaryBrokerAgency is selected next to the GraphListingBroker spread rather than inside it,
   * so it lives here and may be null even when the broker is present. id is selected both inside
   * the fragment and directly. GraphQL merges the two into one value.
   */
  public data class Broker(
    public val __typename: String,
    public val primaryBrokerAgency: PrimaryBrokerAgency?,
    public val id: String,
    public val graphListingBroker: GraphListingBroker,
  ) {
    /**
     * primaryBrokerAgency prints as null when the broker came back without one.
     */
    override fun toString(): String =
        "Broker(__typename=$__typename, primaryBrokerAgency=$primaryBrokerAgency, id=$id, " +
        "graphListingBroker=$graphListingBroker)"

    /**
     * primaryBrokerAgency takes part in equality, so the same broker returned with and without a
     * primary agency compares unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Broker) return false

      // Comparison order: __typename, primaryBrokerAgency, id, then the fragment. A differing
      // agency stops the comparison before the GraphListingBroker values are checked.
      return true &&
          this.__typename == other.__typename &&
          this.primaryBrokerAgency == other.primaryBrokerAgency &&
          this.id == other.id &&
          this.graphListingBroker == other.graphListingBroker
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // primaryBrokerAgency is the only nullable property here. A null adds 0 and leaves the
        // other three terms as they are.
        result = 31 * result + (primaryBrokerAgency?.hashCode() ?: 0)
        // id is a non-null String, hashed directly.
        result = 31 * result + id.hashCode()
        // graphListingBroker is non-null because the GraphListingBroker spread is on Broker, the
        // field's own type, so no type condition can fail.
        result = 31 * result + graphListingBroker.hashCode()
        return result
    }
  }

  /**
   * Same shape as BrokerAgency, but a separate class built from the broker's primaryBrokerAgency
   * selection. Because equals checks the exact class, a PrimaryBrokerAgency never equals a
   * BrokerAgency holding the same values.
   */
  public data class PrimaryBrokerAgency(
    public val __typename: String,
    public val id: String,
    public val graphListingBrokerAgency: GraphListingBrokerAgency,
  ) {
    /**
     * The class name printed here differs from BrokerAgency's, which makes the two selection sites
     * easy to tell apart in logs even when their values match.
     */
    override fun toString(): String =
        "PrimaryBrokerAgency(__typename=$__typename, id=$id, " +
        "graphListingBrokerAgency=$graphListingBrokerAgency)"

    /**
     * Only another PrimaryBrokerAgency can be equal. A BrokerAgency carrying the same values fails
     * the type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrimaryBrokerAgency) return false

      // id and the fragment are both compared. In the document, id is also selected inside
      // GraphListingBrokerAgency, and GraphQL merges the two into one value.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.graphListingBrokerAgency == other.graphListingBrokerAgency
    }

    /**
     * Three-term example: hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + graphListingBrokerAgency.hashCode()
        // No term is nullable, so no step needs a null guard, and the result depends only on the
        // three non-null values.
        return result
    }
  }

  /**
   * The listing's own brokerAgency, distinct from Broker.primaryBrokerAgency.
   * GraphListingBrokerAgency pulls in entitlement and branding parts that depend on
   * fetchHQBranding, fetchGalleryPromotion, fetchSimilarTeasedListings and
   * fetchUniqueSellingPoints. The same agency can therefore come back with different nested
   * content under different flags.
   */
  public data class BrokerAgency(
    public val __typename: String,
    public val id: String,
    public val graphListingBrokerAgency: GraphListingBrokerAgency,
  ) {
    /**
     * Prints graphListingBrokerAgency, whose nested content differs with the branding and
     * entitlement flags, so printouts of one agency can differ between requests.
     */
    override fun toString(): String =
        "BrokerAgency(__typename=$__typename, id=$id, " +
        "graphListingBrokerAgency=$graphListingBrokerAgency)"

    /**
     * Identity shortcut, then the type check. A PrimaryBrokerAgency holding the same values is not
     * a BrokerAgency and fails here.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BrokerAgency) return false

      // The nested fragment is compared in full, so the same agency fetched with fetchHQBranding
      // true and then false can compare unequal.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.graphListingBrokerAgency == other.graphListingBrokerAgency
    }

    /**
     * The formula is the same as PrimaryBrokerAgency's, so equal values in the two classes give
     * equal hashes but never equality. This is allowed, since equal hashes do not imply equal
     * objects.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + graphListingBrokerAgency.hashCode()
        return result
    }
  }

  /**
   * graphCoordinates is non-null. Only the Coordinates wrapper on Listing is nullable.
   */
  public data class Coordinates(
    public val __typename: String,
    public val graphCoordinates: GraphCoordinates,
  ) {
    /**
     * Prints GraphCoordinates, whose fragment selects lat and long on GeometryPoint.
     */
    override fun toString(): String =
        "Coordinates(__typename=$__typename, graphCoordinates=$graphCoordinates)"

    /**
     * Equality needs both __typename and the coordinate fragment to match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Coordinates) return false

      // If the fragment holds floating-point coordinates, the comparison is exact, not
      // tolerance-based.
      return true &&
          this.__typename == other.__typename &&
          this.graphCoordinates == other.graphCoordinates
    }

    /**
     * Example: hashes 5 and 11 give 31 * 5 + 11 = 166.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCoordinates.hashCode()
        return result
    }
  }

  /**
   * Only fullName is selected for county, with no id. Two counties compare equal purely by
   * __typename and name.
   */
  public data class County(
    public val __typename: String,
    public val fullName: String,
  ) {
    /**
     * Only fullName follows __typename in the printout, because the document selects nothing else
     * on county.
     */
    override fun toString(): String = "County(__typename=$__typename, fullName=$fullName)"

    /**
     * Two counties with the same fullName and __typename are equal even when they came from
     * different listings.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is County) return false

      // The comparison is case-sensitive String equality on fullName.
      return true &&
          this.__typename == other.__typename &&
          this.fullName == other.fullName
    }

    /**
     * Two-term hash over the only two properties. Example: 3 and 8 give 31 * 3 + 8 = 101.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + fullName.hashCode()
        return result
    }
  }

  /**
   * One element of districts. The list may contain null entries, so iteration must skip nulls.
   */
  public data class District(
    public val __typename: String,
    public val fullName: String,
    public val id: String,
  ) {
    /**
     * Prints fullName and id. Unlike County, a district carries an id.
     */
    override fun toString(): String = "District(__typename=$__typename, fullName=$fullName, id=$id)"

    /**
     * Districts with the same fullName but different ids are unequal, because id is compared as
     * well.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is District) return false

      // Order of checks: __typename, fullName, id. All three are non-null Strings.
      return true &&
          this.__typename == other.__typename &&
          this.fullName == other.fullName &&
          this.id == other.id
    }

    /**
     * Three-term example: 1, 2 and 3 give 961 * 1 + 31 * 2 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
  }

  /**
   * Fee, RunningCosts, YearlyArrendeFee, YearlyLeaseholdFee, SquareMeterPrice and AskingPrice all
   * wrap GraphMoney but are separate classes. Equal money values in two of them still compare
   * unequal, and one cannot be passed where another is expected.
   */
  public data class Fee(
    public val __typename: String,
    public val graphMoney: GraphMoney,
  ) {
    /**
     * Prints the GraphMoney value, whose fragment selects amountInCents and formatted.
     */
    override fun toString(): String = "Fee(__typename=$__typename, graphMoney=$graphMoney)"

    /**
     * Equality needs matching __typename and GraphMoney. Two fees with the same amount but
     * different formatted text would therefore differ, if the fragment class compares both.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Fee) return false

      // The graphMoney property is non-null, so no null handling is needed inside this comparison.
      // The nullable part is Listing.fee itself.
      return true &&
          this.__typename == other.__typename &&
          this.graphMoney == other.graphMoney
    }

    /**
     * Example: 6 and 4 give 31 * 6 + 4 = 190.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphMoney.hashCode()
        return result
    }
  }

  /**
   * One element of floorPlanImages. Each element may be null even though the list itself is
   * non-null.
   */
  public data class FloorPlanImage(
    public val __typename: String,
    public val graphImage: GraphImage,
  ) {
    /**
     * Prints the GraphImage value, which in the document selects filename, lqip, originalWidth and
     * originalHeight.
     */
    override fun toString(): String = "FloorPlanImage(__typename=$__typename, graphImage=$graphImage)"

    /**
     * Two floor-plan images are equal only if their whole GraphImage values match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FloorPlanImage) return false

      // Comparison sits in list order inside Listing.equals, so reordered floor plans make
      // listings unequal.
      return true &&
          this.__typename == other.__typename &&
          this.graphImage == other.graphImage
    }

    /**
     * Example: 2 and 9 give 31 * 2 + 9 = 71.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphImage.hashCode()
        return result
    }
  }

  /**
   * Non-null on Listing, so a listing without a housing form cannot be parsed into this model.
   */
  public data class HousingForm(
    public val __typename: String,
    public val graphHousingForm: GraphHousingForm,
  ) {
    /**
     * Prints the GraphHousingForm value, whose fragment selects name, primaryGroup and symbol.
     */
    override fun toString(): String =
        "HousingForm(__typename=$__typename, graphHousingForm=$graphHousingForm)"

    /**
     * A HousingForm never equals the housingForm objects nested in listing cards or teaser
     * listings, because those belong to other classes.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HousingForm) return false

      // Both properties are non-null, so plain == is used without null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphHousingForm == other.graphHousingForm
    }

    /**
     * Example: 10 and 1 give 31 * 10 + 1 = 311.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphHousingForm.hashCode()
        return result
    }
  }

  /**
   * labels is requested only for the categories STATE, PRODUCT, FEATURE, TYPE and
   * MEDIA_ATTACHMENT. Labels in other categories are not part of this response.
   */
  public data class Label(
    public val __typename: String,
    public val graphLabel: GraphLabel,
  ) {
    /**
     * Prints the GraphLabel value, which in the document selects text, identifier and category.
     */
    override fun toString(): String = "Label(__typename=$__typename, graphLabel=$graphLabel)"

    /**
     * Labels compare by __typename and their whole fragment. Two labels with the same text but
     * different identifier or category differ, if the fragment class compares those fields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label) return false

      // Listing.labels compares element by element, so this equals is called for each position.
      return true &&
          this.__typename == other.__typename &&
          this.graphLabel == other.graphLabel
    }

    /**
     * Example: 7 and 7 give 31 * 7 + 7 = 224.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphLabel.hashCode()
        return result
    }
  }

  /**
   * Unlike County, municipality selects id as well as fullName, so both take part in equality.
   */
  public data class Municipality(
    public val __typename: String,
    public val fullName: String,
    public val id: String,
  ) {
    /**
     * Prints fullName and id in that order, matching the constructor.
     */
    override fun toString(): String =
        "Municipality(__typename=$__typename, fullName=$fullName, id=$id)"

    /**
     * Two municipalities are equal only if __typename, fullName and id all match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Municipality) return false

      // fullName is compared before id, so differing names stop the check before ids are read.
      return true &&
          this.__typename == other.__typename &&
          this.fullName == other.fullName &&
          this.id == other.id
    }

    /**
     * Three-term example: hashes 1, 2 and 3 give ((1 * 31) + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
  }

  /**
   * Built from priceTrend(periods: priceTrendPeriods, trendMonthCount: priceTrendMonthCount). The
   * same listing fetched with different period variables yields different values here.
   */
  public data class PriceTrend(
    public val __typename: String,
    public val graphPriceTrend: GraphPriceTrend,
  ) {
    /**
     * Prints the GraphPriceTrend value, which holds locationName, monthlyChange and timePeriods as
     * selected in the document.
     */
    override fun toString(): String =
        "PriceTrend(__typename=$__typename, graphPriceTrend=$graphPriceTrend)"

    /**
     * Comparing GraphPriceTrend covers all of its nested trend data, so a small change in any
     * month makes two PriceTrend values unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceTrend) return false

      // Both properties are non-null. The nullable part is Listing.priceTrend.
      return true &&
          this.__typename == other.__typename &&
          this.graphPriceTrend == other.graphPriceTrend
    }

    /**
     * Example: 4 and 12 give 31 * 4 + 12 = 136.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphPriceTrend.hashCode()
        return result
    }
  }

  /**
   * One element of relevantAmenities. Elements may be null.
   */
  public data class RelevantAmenity(
    public val __typename: String,
    public val graphAmenity: GraphAmenity,
  ) {
    /**
     * Prints the GraphAmenity value, whose fragment selects isAvailable, kind and title.
     */
    override fun toString(): String =
        "RelevantAmenity(__typename=$__typename, graphAmenity=$graphAmenity)"

    /**
     * Amenities compare by __typename and the whole fragment, so the same kind with a different
     * isAvailable differs, if the fragment class compares that field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelevantAmenity) return false

      // Position in relevantAmenities matters for Listing equality, because lists compare in
      // order.
      return true &&
          this.__typename == other.__typename &&
          this.graphAmenity == other.graphAmenity
    }

    /**
     * Example: 3 and 3 give 31 * 3 + 3 = 96.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphAmenity.hashCode()
        return result
    }
  }

  /**
   * Nullable on Listing. Once runningCosts is present, its GraphMoney is too, because graphMoney
   * is non-null here.
   */
  public data class RunningCosts(
    public val __typename: String,
    public val graphMoney: GraphMoney,
  ) {
    /**
     * The printed class name tells running costs apart from the other money wrappers that share
     * the GraphMoney shape.
     */
    override fun toString(): String = "RunningCosts(__typename=$__typename, graphMoney=$graphMoney)"

    /**
     * Only another RunningCosts can be equal. A Fee with the same money fails the type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RunningCosts) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphMoney == other.graphMoney
    }

    /**
     * Same formula as Fee. Example: 8 and 5 give 31 * 8 + 5 = 253.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphMoney.hashCode()
        return result
    }
  }

  /**
   * packageCode is a generated enum and non-null. The wrapper itself is nullable on Listing.
   */
  public data class SellerPackageRecommendation(
    public val __typename: String,
    public val packageCode: SellerPackageRecommendationEnum,
  ) {
    /**
     * Prints packageCode as its enum name.
     */
    override fun toString(): String =
        "SellerPackageRecommendation(__typename=$__typename, packageCode=$packageCode)"

    /**
     * Equality needs the same __typename and the same enum constant.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SellerPackageRecommendation) return false

      // Enum constants compare by identity under ==, so equal codes are the same constant.
      return true &&
          this.__typename == other.__typename &&
          this.packageCode == other.packageCode
    }

    /**
     * The enum's hashCode feeds the second term. Nothing here fixes its value, so this hash should
     * not be persisted or compared across runs.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + packageCode.hashCode()
        return result
    }
  }

  /**
   * One element of similarListingCards, requested with limit 10 written into the document.
   * Changing that count means editing QUERY_DOCUMENT, not passing a variable.
   */
  public data class SimilarListingCard(
    public val __typename: String,
    public val id: String,
    public val graphListingCard: GraphListingCard,
  ) {
    /**
     * Prints id before the card fragment, matching the constructor order.
     */
    override fun toString(): String =
        "SimilarListingCard(__typename=$__typename, id=$id, graphListingCard=$graphListingCard)"

    /**
     * Cards are equal only if __typename, id and the whole GraphListingCard value match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SimilarListingCard) return false

      // id is also selected inside GraphListingCard. GraphQL merges the two into one value, so
      // both checks see the same id.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.graphListingCard == other.graphListingCard
    }

    /**
     * Three-term example: 2, 5 and 1 give (31 * 2 + 5) * 31 + 1 = 2078.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + graphListingCard.hashCode()
        return result
    }
  }

  /**
   * One element of similarSaleCards, whose limit comes from similarSoldPropertiesLimit.
   */
  public data class SimilarSaleCard(
    public val __typename: String,
    public val id: String,
    public val graphSaleCard: GraphSaleCard,
  ) {
    /**
     * Prints id before graphSaleCard, matching the constructor order.
     */
    override fun toString(): String =
        "SimilarSaleCard(__typename=$__typename, id=$id, graphSaleCard=$graphSaleCard)"

    /**
     * A SimilarSaleCard never equals a SimilarListingCard with the same id, since the classes and
     * fragments differ.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SimilarSaleCard) return false

      // id is compared before graphSaleCard, so different ids stop the check before the fragment
      // is compared.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id &&
          this.graphSaleCard == other.graphSaleCard
    }

    /**
     * Three-term example: 1, 1 and 1 give (31 + 1) * 31 + 1 = 993.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + graphSaleCard.hashCode()
        return result
    }
  }

  /**
   * Carries both the display name and the enum symbol. Equality requires both to match.
   */
  public data class Tenure(
    public val __typename: String,
    public val name: String,
    public val symbol: TenureEnum,
  ) {
    /**
     * Prints both the display name and the enum symbol.
     */
    override fun toString(): String = "Tenure(__typename=$__typename, name=$name, symbol=$symbol)"

    /**
     * Identity shortcut, then the type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tenure) return false

      // A tenure whose name text differs but whose symbol matches still compares unequal.
      return true &&
          this.__typename == other.__typename &&
          this.name == other.name &&
          this.symbol == other.symbol
    }

    /**
     * Three-term example: 2, 3 and 4 give (62 + 3) * 31 + 4 = 2019.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + symbol.hashCode()
        // The enum symbol's hashCode is the last term. The same values can hash differently in
        // another run if the enum uses identity hashing.
        return result
    }
  }

  /**
   * Nullable on Listing. When present, its GraphMoney is non-null.
   */
  public data class YearlyArrendeFee(
    public val __typename: String,
    public val graphMoney: GraphMoney,
  ) {
    /**
     * The printed class name is the only thing that tells this from the other GraphMoney wrappers
     * in a log.
     */
    override fun toString(): String =
        "YearlyArrendeFee(__typename=$__typename, graphMoney=$graphMoney)"

    /**
     * A YearlyLeaseholdFee with the same money is unequal to this class.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YearlyArrendeFee) return false

      // The comparison mirrors Fee's, over __typename and graphMoney.
      return true &&
          this.__typename == other.__typename &&
          this.graphMoney == other.graphMoney
    }

    /**
     * Example: 9 and 2 give 31 * 9 + 2 = 281.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphMoney.hashCode()
        return result
    }
  }

  /**
   * Nullable on Listing, with a non-null GraphMoney once present.
   */
  public data class YearlyLeaseholdFee(
    public val __typename: String,
    public val graphMoney: GraphMoney,
  ) {
    /**
     * Prints the class name and the GraphMoney value.
     */
    override fun toString(): String =
        "YearlyLeaseholdFee(__typename=$__typename, graphMoney=$graphMoney)"

    /**
     * Only YearlyLeaseholdFee instances can be equal. Any other money wrapper fails here.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YearlyLeaseholdFee) return false

      // Both properties are non-null, so plain == is enough.
      return true &&
          this.__typename == other.__typename &&
          this.graphMoney == other.graphMoney
    }

    /**
     * Example: 1 and 0 give 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphMoney.hashCode()
        return result
    }
  }

  /**
   * Nullable on Listing, with a non-null GraphMoney once present.
   */
  public data class SquareMeterPrice(
    public val __typename: String,
    public val graphMoney: GraphMoney,
  ) {
    /**
     * The printout carries the GraphMoney value, so amountInCents and formatted show through that
     * class's toString.
     */
    override fun toString(): String =
        "SquareMeterPrice(__typename=$__typename, graphMoney=$graphMoney)"

    /**
     * A SquareMeterPrice never equals an AskingPrice, even with equal money.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SquareMeterPrice) return false

      // __typename is compared first, then the money value.
      return true &&
          this.__typename == other.__typename &&
          this.graphMoney == other.graphMoney
    }

    /**
     * Example: 5 and 5 give 31 * 5 + 5 = 160.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphMoney.hashCode()
        return result
    }
  }

  /**
   * Nullable on Listing, with a non-null GraphMoney once present.
   */
  public data class AskingPrice(
    public val __typename: String,
    public val graphMoney: GraphMoney,
  ) {
    /**
     * Prints the class name and the GraphMoney value.
     */
    override fun toString(): String = "AskingPrice(__typename=$__typename, graphMoney=$graphMoney)"

    /**
     * Identity shortcut, then an exact-class check that rejects the other money wrappers.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AskingPrice) return false

      // Equal asking prices need equal __typename and equal GraphMoney.
      return true &&
          this.__typename == other.__typename &&
          this.graphMoney == other.graphMoney
    }

    /**
     * Example: 3 and 10 give 31 * 3 + 10 = 103.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphMoney.hashCode()
        return result
    }
  }

  /**
   * Fields that exist only when Listing.__typename is DeactivatedPropertyListing.
   * listingCollectionIds is non-null but its entries may be null.
   */
  public data class OnDeactivatedPropertyListing(
    public val soldListing: SoldListing?,
    public val deactivatedAt: Double?,
    public val isTeaser: Boolean,
    public val listingCollectionIds: List<String>,
  ) {
    /**
     * There is no __typename to print, because the document selects none inside this inline
     * fragment. Listing.__typename carries the type instead.
     */
    override fun toString(): String =
        "OnDeactivatedPropertyListing(soldListing=$soldListing, deactivatedAt=$deactivatedAt, " +
        "isTeaser=$isTeaser, listingCollectionIds=$listingCollectionIds)"

    /**
     * Equality covers all four branch properties.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnDeactivatedPropertyListing) return false

      // soldListing and deactivatedAt are nullable, and two nulls compare equal.
      return true &&
          this.soldListing == other.soldListing &&
          this.deactivatedAt == other.deactivatedAt &&
          this.isTeaser == other.isTeaser &&
          this.listingCollectionIds == other.listingCollectionIds
    }

    /**
     * Starts from soldListing rather than __typename because inline-fragment classes carry no
     * __typename of their own. With soldListing and deactivatedAt null, isTeaser false and an
     * empty listingCollectionIds, the steps are: 0, then 0, then 1237 (hash of false), then 31 *
     * 1237 + 1 = 38348 (an empty list hashes to 1).
     */
    override fun hashCode(): Int {
        var result = soldListing?.hashCode() ?: 0
        result = 31 * result + (deactivatedAt?.hashCode() ?: 0)
        result = 31 * result + isTeaser.hashCode()
        result = 31 * result + listingCollectionIds.hashCode()
        return result
    }
  }

  /**
   * Only id is selected for soldListing in this branch.
   */
  public data class SoldListing(
    public val __typename: String,
    public val id: String,
  ) {
    /**
     * Prints only __typename and id, the two selected fields.
     */
    override fun toString(): String = "SoldListing(__typename=$__typename, id=$id)"

    /**
     * Two sold-listing references are equal when __typename and id match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SoldListing) return false

      // A SoldListing1 with the same id fails the type check earlier, so only SoldListing values
      // reach this comparison.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id
    }

    /**
     * Example: 7 and 3 give 31 * 7 + 3 = 220.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
  }

  /**
   * Fields that exist only when Listing.__typename is DeactivatedBeforeOpenHousePropertyListing.
   * Its soldListing, energyClassification and priceChange have their own classes, separate from
   * those of other branches.
   */
  public data class OnDeactivatedBeforeOpenHousePropertyListing(
    public val soldListing: SoldListing1?,
    public val description: String?,
    public val listingBrokerUrl: String?,
    public val publishedAt: Double?,
    public val energyClassification: EnergyClassification?,
    public val formattedFloor: String?,
    public val isTeaser: Boolean,
    public val priceChange: PriceChange?,
    public val listingCollectionIds: List<String>,
  ) {
    /**
     * No __typename is printed, because this inline-fragment class has none.
     */
    override fun toString(): String =
        "OnDeactivatedBeforeOpenHousePropertyListing(soldListing=$soldListing, " +
        "description=$description, listingBrokerUrl=$listingBrokerUrl, publishedAt=$publishedAt, " +
        "energyClassification=$energyClassification, formattedFloor=$formattedFloor, " +
        "isTeaser=$isTeaser, priceChange=$priceChange, listingCollectionIds=$listingCollectionIds)"

    /**
     * Equality covers all nine properties of this branch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnDeactivatedBeforeOpenHousePropertyListing) return false

      // Seven of the nine properties are nullable, and == treats two nulls as equal for each.
      // isTeaser and listingCollectionIds are never null.
      return true &&
          this.soldListing == other.soldListing &&
          this.description == other.description &&
          this.listingBrokerUrl == other.listingBrokerUrl &&
          this.publishedAt == other.publishedAt &&
          this.energyClassification == other.energyClassification &&
          this.formattedFloor == other.formattedFloor &&
          this.isTeaser == other.isTeaser &&
          this.priceChange == other.priceChange &&
          this.listingCollectionIds == other.listingCollectionIds
    }

    /**
     * The seed is soldListing's hash or 0, because there is no __typename to start from.
     */
    override fun hashCode(): Int {
        var result = soldListing?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (listingBrokerUrl?.hashCode() ?: 0)
        result = 31 * result + (publishedAt?.hashCode() ?: 0)
        result = 31 * result + (energyClassification?.hashCode() ?: 0)
        result = 31 * result + (formattedFloor?.hashCode() ?: 0)
        // isTeaser adds 1231 or 1237, so this step never adds 0.
        result = 31 * result + isTeaser.hashCode()
        result = 31 * result + (priceChange?.hashCode() ?: 0)
        // priceChange is 0 when absent. When present, it adds PriceChange's own two-term hash.
        result = 31 * result + listingCollectionIds.hashCode()
        // An empty listingCollectionIds adds 1, not 0, under the List hash contract.
        return result
    }
  }

  /**
   * Same shape as SoldListing, but one class is generated per inline fragment. A SoldListing1
   * never equals a SoldListing with the same id.
   */
  public data class SoldListing1(
    public val __typename: String,
    public val id: String,
  ) {
    /**
     * Prints the same fields as SoldListing under a different class name.
     */
    override fun toString(): String = "SoldListing1(__typename=$__typename, id=$id)"

    /**
     * Only SoldListing1 instances can be equal here.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SoldListing1) return false

      // Both properties are non-null Strings compared with ==.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id
    }

    /**
     * Example: 2 and 6 give 31 * 2 + 6 = 68.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
  }

  /**
   * classification may be null even when the EnergyClassification object itself is present.
   */
  public data class EnergyClassification(
    public val __typename: String,
    public val classification: String?,
  ) {
    /**
     * Prints classification as null when the server returned none.
     */
    override fun toString(): String =
        "EnergyClassification(__typename=$__typename, classification=$classification)"

    /**
     * EnergyClassification1 and EnergyClassification2 fail this type check even when their values
     * match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EnergyClassification) return false

      // Two objects with null classification and the same __typename are equal.
      return true &&
          this.__typename == other.__typename &&
          this.classification == other.classification
    }

    /**
     * Example: a __typename hash of 4 and a null classification give 31 * 4 + 0 = 124.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (classification?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * PriceChange, PriceChange1 and PriceChange2 each wrap GraphPriceChange for a different branch.
   * They are not interchangeable and never compare equal to each other.
   */
  public data class PriceChange(
    public val __typename: String,
    public val graphPriceChange: GraphPriceChange,
  ) {
    /**
     * Prints the GraphPriceChange value, whose fragment selects originalPrice.formatted and
     * percentageChange.
     */
    override fun toString(): String =
        "PriceChange(__typename=$__typename, graphPriceChange=$graphPriceChange)"

    /**
     * PriceChange1 and PriceChange2 fail this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceChange) return false

      // Both properties are non-null. The nullable part is the branch's priceChange.
      return true &&
          this.__typename == other.__typename &&
          this.graphPriceChange == other.graphPriceChange
    }

    /**
     * Example: 3 and 9 give 31 * 3 + 9 = 102.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphPriceChange.hashCode()
        return result
    }
  }

  public data class OnActivePropertyListing(
    public val priceChange: PriceChange1?,
    public val videoAttachment: VideoAttachment?,
    public val threeDAttachment: ThreeDAttachment?,
    public val closestWaterDistance: String?,
    public val coastlineDistance: String?,
    public val closestWaterDistanceMeters: Int?,
    public val coastlineDistanceMeters: Int?,
    public val costEstimate: CostEstimate?,
    public val description: String?,
    public val daysOnTorlenor: Int?,
    public val isNewConstruction: Boolean,
    public val isTeaser: Boolean,
    public val listingBrokerUrl: String?,
    public val timesViewed: Int?,
    public val publishedAt: Double?,
    public val formattedFloor: String?,
    public val images: Images,
    public val housingCooperative: HousingCooperative?,
    public val brf: Brf?,
    public val upcomingOpenHouses: List<UpcomingOpenHouse>?,
    public val biddingStarted: Boolean,
    public val articles: List<Article>?,
    public val verifiedBidding: VerifiedBidding?,
    public val bankGroup: BankGroup?,
    public val bankAltGroup: BankAltGroup?,
    public val bankComparisonGroup: BankComparisonGroup?,
    public val photoAttribution: PhotoAttribution?,
    public val energyClassification: EnergyClassification1?,
    public val listingCollectionIds: List<String>,
    public val similarTeasedListings: SimilarTeasedListings?,
    public val saleHistory: List<SaleHistory>?,
  ) {
    /**
     * No __typename is printed, because this inline-fragment class has none. The 31 properties
     * print in declaration order.
     */
    override fun toString(): String =
        "OnActivePropertyListing(priceChange=$priceChange, videoAttachment=$videoAttachment, " +
        "threeDAttachment=$threeDAttachment, closestWaterDistance=$closestWaterDistance, " +
        "coastlineDistance=$coastlineDistance, " +
        "closestWaterDistanceMeters=$closestWaterDistanceMeters, " +
        "coastlineDistanceMeters=$coastlineDistanceMeters, costEstimate=$costEstimate, " +
        "description=$description, daysOnTorlenor=$daysOnTorlenor, " +
        "isNewConstruction=$isNewConstruction, isTeaser=$isTeaser, " +
        "listingBrokerUrl=$listingBrokerUrl, timesViewed=$timesViewed, publishedAt=$publishedAt, " +
        "formattedFloor=$formattedFloor, images=$images, housingCooperative=$housingCooperative, " +
        "brf=$brf, upcomingOpenHouses=$upcomingOpenHouses, biddingStarted=$biddingStarted, " +
        "articles=$articles, verifiedBidding=$verifiedBidding, bankGroup=$bankGroup, " +
        "bankAltGroup=$bankAltGroup, bankComparisonGroup=$bankComparisonGroup, " +
        "photoAttribution=$photoAttribution, energyClassification=$energyClassification, " +
        "listingCollectionIds=$listingCollectionIds, similarTeasedListings=$similarTeasedListings, " +
        "saleHistory=$saleHistory)"

    /**
     * Covers all 31 properties of this branch. Keep it aligned with hashCode and toString when
     * properties change.
     */
    override fun equals(other: Any?): Boolean {
      // A branch compared with itself skips all 31 comparisons.
      if (this === other) return true
      // OnProjectUnit shares many property names but fails this type check.
      if (other !is OnActivePropertyListing) return false

      // Checks run in declaration order and stop at the first mismatch. priceChange,
      // videoAttachment and threeDAttachment are checked before the long text fields.
      return true &&
          this.priceChange == other.priceChange &&
          this.videoAttachment == other.videoAttachment &&
          this.threeDAttachment == other.threeDAttachment &&
          this.closestWaterDistance == other.closestWaterDistance &&
          this.coastlineDistance == other.coastlineDistance &&
          this.closestWaterDistanceMeters == other.closestWaterDistanceMeters &&
          this.coastlineDistanceMeters == other.coastlineDistanceMeters &&
          this.costEstimate == other.costEstimate &&
          this.description == other.description &&
          this.daysOnTorlenor == other.daysOnTorlenor &&
          this.isNewConstruction == other.isNewConstruction &&
          this.isTeaser == other.isTeaser &&
          this.listingBrokerUrl == other.listingBrokerUrl &&
          this.timesViewed == other.timesViewed &&
          this.publishedAt == other.publishedAt &&
          this.formattedFloor == other.formattedFloor &&
          this.images == other.images &&
          this.housingCooperative == other.housingCooperative &&
          this.brf == other.brf &&
          this.upcomingOpenHouses == other.upcomingOpenHouses &&
          this.biddingStarted == other.biddingStarted &&
          this.articles == other.articles &&
          this.verifiedBidding == other.verifiedBidding &&
          this.bankGroup == other.bankGroup &&
          this.bankAltGroup == other.bankAltGroup &&
          this.bankComparisonGroup == other.bankComparisonGroup &&
          this.photoAttribution == other.photoAttribution &&
          this.energyClassification == other.energyClassification &&
          this.listingCollectionIds == other.listingCollectionIds &&
          this.similarTeasedListings == other.similarTeasedListings &&
          this.saleHistory == other.saleHistory
    }

    /**
     * Starts from priceChange because this inline-fragment class has no __typename. Nulls
     * contribute 0.
     */
    override fun hashCode(): Int {
        var result = priceChange?.hashCode() ?: 0
        result = 31 * result + (videoAttachment?.hashCode() ?: 0)
        result = 31 * result + (threeDAttachment?.hashCode() ?: 0)
        result = 31 * result + (closestWaterDistance?.hashCode() ?: 0)
        result = 31 * result + (coastlineDistance?.hashCode() ?: 0)
        // An Int hashes to its own value, so 250 metres adds 250 here before later
        // multiplications.
        result = 31 * result + (closestWaterDistanceMeters?.hashCode() ?: 0)
        result = 31 * result + (coastlineDistanceMeters?.hashCode() ?: 0)
        result = 31 * result + (costEstimate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (daysOnTorlenor?.hashCode() ?: 0)
        // isNewConstruction is non-null and adds 1231 or 1237.
        result = 31 * result + isNewConstruction.hashCode()
        result = 31 * result + isTeaser.hashCode()
        result = 31 * result + (listingBrokerUrl?.hashCode() ?: 0)
        result = 31 * result + (timesViewed?.hashCode() ?: 0)
        result = 31 * result + (publishedAt?.hashCode() ?: 0)
        result = 31 * result + (formattedFloor?.hashCode() ?: 0)
        // images is non-null in this branch, so it is hashed without a null guard.
        result = 31 * result + images.hashCode()
        // Under fetchBrf true, housingCooperative is skipped and adds 0. Under false, brf below
        // adds 0 instead.
        result = 31 * result + (housingCooperative?.hashCode() ?: 0)
        // brf is only present when fetchBrf is true, as the counterpart of the housingCooperative
        // term above.
        result = 31 * result + (brf?.hashCode() ?: 0)
        result = 31 * result + (upcomingOpenHouses?.hashCode() ?: 0)
        // biddingStarted is a non-null Boolean, so this term is 1231 or 1237.
        result = 31 * result + biddingStarted.hashCode()
        result = 31 * result + (articles?.hashCode() ?: 0)
        result = 31 * result + (verifiedBidding?.hashCode() ?: 0)
        result = 31 * result + (bankGroup?.hashCode() ?: 0)
        result = 31 * result + (bankAltGroup?.hashCode() ?: 0)
        result = 31 * result + (bankComparisonGroup?.hashCode() ?: 0)
        result = 31 * result + (photoAttribution?.hashCode() ?: 0)
        result = 31 * result + (energyClassification?.hashCode() ?: 0)
        // listingCollectionIds is non-null. An empty list adds 1.
        result = 31 * result + listingCollectionIds.hashCode()
        // Adds 0 whenever fetchSimilarTeasedListings was false, since the field is then left out
        // of the response.
        result = 31 * result + (similarTeasedListings?.hashCode() ?: 0)
        // Adds 0 whenever fetchSoldPropertyTimeline was false. When present, it hashes the list of
        // SaleHistory entries in order.
        result = 31 * result + (saleHistory?.hashCode() ?: 0)
        // With 31 terms the sum overflows Int easily and may come back negative.
        return result
    }
  }

  /**
   * The priceChange of the ActivePropertyListing branch. It has the same shape as PriceChange, but
   * is a separate class, nullable on its branch, with a non-null fragment inside.
   */
  public data class PriceChange1(
    public val __typename: String,
    public val graphPriceChange: GraphPriceChange,
  ) {
    /**
     * The printed class name tells which branch the price change came from.
     */
    override fun toString(): String =
        "PriceChange1(__typename=$__typename, graphPriceChange=$graphPriceChange)"

    /**
     * Only PriceChange1 instances can be equal, so a PriceChange from another branch fails here.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceChange1) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphPriceChange == other.graphPriceChange
    }

    /**
     * Example: 1 and 2 give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphPriceChange.hashCode()
        return result
    }
  }

  /**
   * graphVideoAttachment is nullable because the attachment field can return a type other than
   * VideoAttachment. The wrapper may then exist with this property null.
   */
  public data class VideoAttachment(
    public val __typename: String,
    public val graphVideoAttachment: GraphVideoAttachment?,
  ) {
    /**
     * A null graphVideoAttachment prints as null, which marks an attachment of another type.
     */
    override fun toString(): String =
        "VideoAttachment(__typename=$__typename, graphVideoAttachment=$graphVideoAttachment)"

    /**
     * Identity shortcut, then the exact-class check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VideoAttachment) return false

      // Two wrappers whose fragments are both null are equal if their __typename matches.
      return true &&
          this.__typename == other.__typename &&
          this.graphVideoAttachment == other.graphVideoAttachment
    }

    /**
     * A null fragment adds 0. Example: a __typename hash of 5 gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (graphVideoAttachment?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * Same pattern as VideoAttachment: graphThreeDAttachment is null when the returned attachment is
   * not a ThreeDAttachment.
   */
  public data class ThreeDAttachment(
    public val __typename: String,
    public val graphThreeDAttachment: GraphThreeDAttachment?,
  ) {
    /**
     * A null graphThreeDAttachment prints as null.
     */
    override fun toString(): String =
        "ThreeDAttachment(__typename=$__typename, graphThreeDAttachment=$graphThreeDAttachment)"

    /**
     * Only ThreeDAttachment instances can be equal. ThreeDAttachment1 fails here.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThreeDAttachment) return false

      // The nullable fragment compares null-safely.
      return true &&
          this.__typename == other.__typename &&
          this.graphThreeDAttachment == other.graphThreeDAttachment
    }

    /**
     * A null fragment adds 0. Example: 2 gives 62.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (graphThreeDAttachment?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * Non-null graphCostEstimate. The wrapper is nullable on OnActivePropertyListing.
   */
  public data class CostEstimate(
    public val __typename: String,
    public val graphCostEstimate: GraphCostEstimate,
  ) {
    /**
     * Prints the GraphCostEstimate value, whose fragment selects groups of labelled fields.
     */
    override fun toString(): String =
        "CostEstimate(__typename=$__typename, graphCostEstimate=$graphCostEstimate)"

    /**
     * CostEstimate1 from the ProjectUnit branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CostEstimate) return false

      // The whole nested groups-and-fields structure takes part through the fragment's equals.
      return true &&
          this.__typename == other.__typename &&
          this.graphCostEstimate == other.graphCostEstimate
    }

    /**
     * Example: 6 and 1 give 31 * 6 + 1 = 187.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCostEstimate.hashCode()
        return result
    }
  }

  /**
   * Holds images(limit: imagesLimit, offset: imagesOffset) for the ActivePropertyListing branch.
   * Non-null, so this branch always carries an image result when present.
   */
  public data class Images(
    public val __typename: String,
    public val graphListingImageResults: GraphListingImageResults,
  ) {
    /**
     * Prints the image result, which holds total and the images page.
     */
    override fun toString(): String =
        "Images(__typename=$__typename, graphListingImageResults=$graphListingImageResults)"

    /**
     * Images1 fails this type check even with the same result.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Images) return false

      // Fetching another page with a different imagesOffset gives a different
      // graphListingImageResults, so the two Images compare unequal.
      return true &&
          this.__typename == other.__typename &&
          this.graphListingImageResults == other.graphListingImageResults
    }

    /**
     * Example: 3 and 7 give 31 * 3 + 7 = 100.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphListingImageResults.hashCode()
        return result
    }
  }

  public data class HousingCooperative(
    public val __typename: String,
    public val graphHousingCooperative: GraphHousingCooperative,
  ) {
    /**
     * Prints the GraphHousingCooperative value.
     */
    override fun toString(): String =
        "HousingCooperative(__typename=$__typename, graphHousingCooperative=$graphHousingCooperative)"

    /**
     * HousingCooperative1 from the ProjectUnit branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HousingCooperative) return false

      // Both properties are non-null. The nullable part is the branch property.
      return true &&
          this.__typename == other.__typename &&
          this.graphHousingCooperative == other.graphHousingCooperative
    }

    /**
     * Example: 2 and 2 give 31 * 2 + 2 = 64.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphHousingCooperative.hashCode()
        return result
    }
  }

  public data class Brf(
    public val __typename: String,
    public val graphBrf: GraphBrf,
  ) {
    /**
     * Prints the GraphBrf value, which can be large because it carries card lists.
     */
    override fun toString(): String = "Brf(__typename=$__typename, graphBrf=$graphBrf)"

    /**
     * Identity shortcut first, which matters here because comparing GraphBrf walks its card lists.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Brf) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphBrf == other.graphBrf
    }

    /**
     * Example: 8 and 8 give 31 * 8 + 8 = 256.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphBrf.hashCode()
        return result
    }
  }

  /**
   * One element of upcomingOpenHouses. Both the list and its elements may be null.
   */
  public data class UpcomingOpenHouse(
    public val __typename: String,
    public val graphOpenHouse: GraphOpenHouse,
  ) {
    /**
     * Prints the GraphOpenHouse value, whose fragment selects start, end, description, id,
     * isOnlyDate and showingBrokerUrl.
     */
    override fun toString(): String =
        "UpcomingOpenHouse(__typename=$__typename, graphOpenHouse=$graphOpenHouse)"

    /**
     * UpcomingOpenHouse1 fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpcomingOpenHouse) return false

      // Position in the list matters to the parent's equality, because lists compare in order.
      return true &&
          this.__typename == other.__typename &&
          this.graphOpenHouse == other.graphOpenHouse
    }

    /**
     * Example: 4 and 1 give 31 * 4 + 1 = 125.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphOpenHouse.hashCode()
        return result
    }
  }

  /**
   * One element of articles. Both the list and its elements may be null.
   */
  public data class Article(
    public val __typename: String,
    public val graphArticle: GraphArticle,
  ) {
    /**
     * Prints the GraphArticle value, whose fragment selects path, categoryName, title,
     * articleImageUrl and sponsored.
     */
    override fun toString(): String = "Article(__typename=$__typename, graphArticle=$graphArticle)"

    /**
     * Article1 from the ProjectUnit branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Article) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphArticle == other.graphArticle
    }

    /**
     * Example: 9 and 9 give 31 * 9 + 9 = 288.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphArticle.hashCode()
        return result
    }
  }

  /**
   * provider is a generated enum and non-null.
   */
  public data class VerifiedBidding(
    public val __typename: String,
    public val provider: VerifiedBiddingProvider,
  ) {
    /**
     * Prints provider as its enum name.
     */
    override fun toString(): String = "VerifiedBidding(__typename=$__typename, provider=$provider)"

    /**
     * VerifiedBidding1 fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerifiedBidding) return false

      // Equal providers are the same enum constant, so == compares by identity.
      return true &&
          this.__typename == other.__typename &&
          this.provider == other.provider
    }

    /**
     * The provider's hashCode is not fixed by this class, so do not store this hash between runs.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + provider.hashCode()
        return result
    }
  }

  /**
   * Alias bankGroup of calculatorGroup(type: living_cost). BankAltGroup and BankComparisonGroup
   * wrap the same fragment for living_cost_alt and living_cost_comparison, and are separate
   * classes.
   */
  public data class BankGroup(
    public val __typename: String,
    public val graphCalculatorGroup: ButtonFragment,
  ) {
    /**
     * The property name graphCalculatorGroup holds a ButtonFragment. Use the type as written when
     * reading it.
     */
    override fun toString(): String =
        "BankGroup(__typename=$__typename, graphCalculatorGroup=$graphCalculatorGroup)"

    /**
     * Only BankGroup instances can be equal. BankAltGroup and BankComparisonGroup fail here.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BankGroup) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphCalculatorGroup == other.graphCalculatorGroup
    }

    /**
     * Example: 1 and 4 give 31 * 1 + 4 = 35.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCalculatorGroup.hashCode()
        return result
    }
  }

  /**
   * The living_cost_alt calculator group of the ActivePropertyListing branch, under the alias
   * bankAltGroup. It is nullable on its branch and wraps a non-null ButtonFragment.
   */
  public data class BankAltGroup(
    public val __typename: String,
    public val graphCalculatorGroup: ButtonFragment,
  ) {
    /**
     * The printed class name is what separates this from BankGroup in logs.
     */
    override fun toString(): String =
        "BankAltGroup(__typename=$__typename, graphCalculatorGroup=$graphCalculatorGroup)"

    /**
     * Only BankAltGroup instances can be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BankAltGroup) return false

      // The comparison covers __typename and the fragment.
      return true &&
          this.__typename == other.__typename &&
          this.graphCalculatorGroup == other.graphCalculatorGroup
    }

    /**
     * Example: 2 and 4 give 31 * 2 + 4 = 66.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCalculatorGroup.hashCode()
        return result
    }
  }

  /**
   * The living_cost_comparison calculator group under the alias bankComparisonGroup. It is
   * nullable on its branch and wraps a non-null ButtonFragment.
   */
  public data class BankComparisonGroup(
    public val __typename: String,
    public val graphCalculatorGroup: ButtonFragment,
  ) {
    /**
     * The printed class name is what separates this from the other two calculator wrappers.
     */
    override fun toString(): String =
        "BankComparisonGroup(__typename=$__typename, graphCalculatorGroup=$graphCalculatorGroup)"

    /**
     * Only BankComparisonGroup instances can be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BankComparisonGroup) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphCalculatorGroup == other.graphCalculatorGroup
    }

    /**
     * Example: 3 and 4 give 31 * 3 + 4 = 97.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCalculatorGroup.hashCode()
        return result
    }
  }

  /**
   * graphPhotoAttribution is non-null. The wrapper is nullable on the listing branch.
   */
  public data class PhotoAttribution(
    public val __typename: String,
    public val graphPhotoAttribution: GraphPhotoAttribution,
  ) {
    /**
     * Prints the GraphPhotoAttribution value, whose fragment selects logoUrl, photoAgencyName,
     * photographerName and websiteUrl.
     */
    override fun toString(): String =
        "PhotoAttribution(__typename=$__typename, graphPhotoAttribution=$graphPhotoAttribution)"

    /**
     * PhotoAttribution1 fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhotoAttribution) return false

      // The fragment compares in full through its own equals.
      return true &&
          this.__typename == other.__typename &&
          this.graphPhotoAttribution == other.graphPhotoAttribution
    }

    /**
     * Example: 5 and 0 give 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphPhotoAttribution.hashCode()
        return result
    }
  }

  /**
   * Same shape as EnergyClassification, but belongs to the ActivePropertyListing branch, so the
   * two never compare equal.
   */
  public data class EnergyClassification1(
    public val __typename: String,
    public val classification: String?,
  ) {
    /**
     * Prints classification as null when it is absent.
     */
    override fun toString(): String =
        "EnergyClassification1(__typename=$__typename, classification=$classification)"

    /**
     * EnergyClassification from the other branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EnergyClassification1) return false

      // Two null classifications compare equal.
      return true &&
          this.__typename == other.__typename &&
          this.classification == other.classification
    }

    /**
     * Example: 3 with a null classification gives 93.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (classification?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * Requested only when fetchSimilarTeasedListings is true. Unlike the other lists here, listings
   * has non-null elements.
   */
  public data class SimilarTeasedListings(
    public val __typename: String,
    public val listings: List<Listing1>,
  ) {
    /**
     * Prints every teased listing, each through Listing1.toString.
     */
    override fun toString(): String =
        "SimilarTeasedListings(__typename=$__typename, listings=$listings)"

    /**
     * Equality includes list order, so the same listings reordered compare unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SimilarTeasedListings) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.listings == other.listings
    }

    /**
     * An empty listings list adds 1. Example: a __typename hash of 2 gives 31 * 2 + 1 = 63.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + listings.hashCode()
        return result
    }
  }

  /**
   * One teased listing, unrelated to Listing apart from the name. GraphTeaserListing fixes its own
   * images at limit 6.
   */
  public data class Listing1(
    public val __typename: String,
    public val graphTeaserListing: GraphTeaserListing,
  ) {
    /**
     * Prints the GraphTeaserListing value.
     */
    override fun toString(): String =
        "Listing1(__typename=$__typename, graphTeaserListing=$graphTeaserListing)"

    /**
     * Listing1 and Listing are unrelated classes, so a Listing never equals a Listing1.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing1) return false

      // The teaser fragment includes a brokerAgency spread through GraphListingBrokerAgency, so
      // its content also varies with the branding flags.
      return true &&
          this.__typename == other.__typename &&
          this.graphTeaserListing == other.graphTeaserListing
    }

    /**
     * Example: 4 and 6 give 31 * 4 + 6 = 130.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphTeaserListing.hashCode()
        return result
    }
  }

  /**
   * One element of saleHistory, which is requested only when fetchSoldPropertyTimeline is true.
   * Only id is selected.
   */
  public data class SaleHistory(
    public val __typename: String,
    public val id: String,
  ) {
    /**
     * Prints only __typename and id.
     */
    override fun toString(): String = "SaleHistory(__typename=$__typename, id=$id)"

    /**
     * SaleHistory entries are equal when __typename and id match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SaleHistory) return false

      // Both properties are non-null Strings.
      return true &&
          this.__typename == other.__typename &&
          this.id == other.id
    }

    /**
     * Example: 1 and 9 give 31 * 1 + 9 = 40.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
  }

  /**
   * Fields that exist only when Listing.__typename is ProjectUnit. It has 28 properties, and only
   * project, images, biddingStarted, isNewConstruction and listingCollectionIds are non-null. It
   * has no isTeaser, brf, saleHistory or similarTeasedListings, and housingCooperative here has no
   * fetchBrf condition. images uses imagesLimit and imagesOffset, while the nested Project fixes
   * its own images at limit 1.
   */
  public data class OnProjectUnit(
    public val articles: List<Article1>?,
    public val bankGroup: BankGroup1?,
    public val bankAltGroup: BankAltGroup1?,
    public val bankComparisonGroup: BankComparisonGroup1?,
    public val costEstimate: CostEstimate1?,
    public val priceChange: PriceChange2?,
    public val videoAttachment: VideoAttachment1?,
    public val threeDAttachment: ThreeDAttachment1?,
    public val biddingStarted: Boolean,
    public val closestWaterDistance: String?,
    public val coastlineDistance: String?,
    public val closestWaterDistanceMeters: Int?,
    public val coastlineDistanceMeters: Int?,
    public val description: String?,
    public val formattedFloor: String?,
    public val daysOnTorlenor: Int?,
    public val isNewConstruction: Boolean,
    public val housingCooperative: HousingCooperative1?,
    public val images: Images1,
    public val listingBrokerUrl: String?,
    public val publishedAt: Double?,
    public val timesViewed: Int?,
    public val upcomingOpenHouses: List<UpcomingOpenHouse1>?,
    public val verifiedBidding: VerifiedBidding1?,
    public val photoAttribution: PhotoAttribution1?,
    public val energyClassification: EnergyClassification2?,
    public val listingCollectionIds: List<String>,
    public val project: Project,
  ) {
    /**
     * No __typename is printed, because this inline-fragment class has none. The printout ends
     * with project.
     */
    override fun toString(): String =
        "OnProjectUnit(articles=$articles, bankGroup=$bankGroup, bankAltGroup=$bankAltGroup, " +
        "bankComparisonGroup=$bankComparisonGroup, costEstimate=$costEstimate, " +
        "priceChange=$priceChange, videoAttachment=$videoAttachment, " +
        "threeDAttachment=$threeDAttachment, biddingStarted=$biddingStarted, " +
        "closestWaterDistance=$closestWaterDistance, coastlineDistance=$coastlineDistance, " +
        "closestWaterDistanceMeters=$closestWaterDistanceMeters, " +
        "coastlineDistanceMeters=$coastlineDistanceMeters, description=$description, " +
        "formattedFloor=$formattedFloor, daysOnTorlenor=$daysOnTorlenor, " +
        "isNewConstruction=$isNewConstruction, housingCooperative=$housingCooperative, " +
        "images=$images, listingBrokerUrl=$listingBrokerUrl, publishedAt=$publishedAt, " +
        "timesViewed=$timesViewed, upcomingOpenHouses=$upcomingOpenHouses, " +
        "verifiedBidding=$verifiedBidding, photoAttribution=$photoAttribution, " +
        "energyClassification=$energyClassification, listingCollectionIds=$listingCollectionIds, " +
        "project=$project)"

    /**
     * Identity shortcut, then an exact-class check that also rejects OnActivePropertyListing.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnProjectUnit) return false

      // The 28 properties are compared in declaration order, and articles and the calculator
      // groups come first.
      return true &&
          this.articles == other.articles &&
          this.bankGroup == other.bankGroup &&
          this.bankAltGroup == other.bankAltGroup &&
          this.bankComparisonGroup == other.bankComparisonGroup &&
          this.costEstimate == other.costEstimate &&
          this.priceChange == other.priceChange &&
          this.videoAttachment == other.videoAttachment &&
          this.threeDAttachment == other.threeDAttachment &&
          this.biddingStarted == other.biddingStarted &&
          this.closestWaterDistance == other.closestWaterDistance &&
          this.coastlineDistance == other.coastlineDistance &&
          this.closestWaterDistanceMeters == other.closestWaterDistanceMeters &&
          this.coastlineDistanceMeters == other.coastlineDistanceMeters &&
          this.description == other.description &&
          this.formattedFloor == other.formattedFloor &&
          this.daysOnTorlenor == other.daysOnTorlenor &&
          this.isNewConstruction == other.isNewConstruction &&
          this.housingCooperative == other.housingCooperative &&
          this.images == other.images &&
          this.listingBrokerUrl == other.listingBrokerUrl &&
          this.publishedAt == other.publishedAt &&
          this.timesViewed == other.timesViewed &&
          this.upcomingOpenHouses == other.upcomingOpenHouses &&
          this.verifiedBidding == other.verifiedBidding &&
          this.photoAttribution == other.photoAttribution &&
          this.energyClassification == other.energyClassification &&
          this.listingCollectionIds == other.listingCollectionIds &&
          this.project == other.project
    }

    override fun hashCode(): Int {
        // The hash starts from articles or 0, because there is no __typename here.
        var result = articles?.hashCode() ?: 0
        result = 31 * result + (bankGroup?.hashCode() ?: 0)
        result = 31 * result + (bankAltGroup?.hashCode() ?: 0)
        result = 31 * result + (bankComparisonGroup?.hashCode() ?: 0)
        result = 31 * result + (costEstimate?.hashCode() ?: 0)
        result = 31 * result + (priceChange?.hashCode() ?: 0)
        result = 31 * result + (videoAttachment?.hashCode() ?: 0)
        result = 31 * result + (threeDAttachment?.hashCode() ?: 0)
        // biddingStarted adds 1231 or 1237.
        result = 31 * result + biddingStarted.hashCode()
        result = 31 * result + (closestWaterDistance?.hashCode() ?: 0)
        result = 31 * result + (coastlineDistance?.hashCode() ?: 0)
        result = 31 * result + (closestWaterDistanceMeters?.hashCode() ?: 0)
        result = 31 * result + (coastlineDistanceMeters?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (formattedFloor?.hashCode() ?: 0)
        result = 31 * result + (daysOnTorlenor?.hashCode() ?: 0)
        // isNewConstruction is non-null, so this step never adds 0.
        result = 31 * result + isNewConstruction.hashCode()
        result = 31 * result + (housingCooperative?.hashCode() ?: 0)
        // images is non-null and hashed without a null guard.
        result = 31 * result + images.hashCode()
        result = 31 * result + (listingBrokerUrl?.hashCode() ?: 0)
        result = 31 * result + (publishedAt?.hashCode() ?: 0)
        result = 31 * result + (timesViewed?.hashCode() ?: 0)
        result = 31 * result + (upcomingOpenHouses?.hashCode() ?: 0)
        result = 31 * result + (verifiedBidding?.hashCode() ?: 0)
        result = 31 * result + (photoAttribution?.hashCode() ?: 0)
        result = 31 * result + (energyClassification?.hashCode() ?: 0)
        // An empty listingCollectionIds adds 1.
        result = 31 * result + listingCollectionIds.hashCode()
        // project is non-null and closes the hash.
        result = 31 * result + project.hashCode()
        return result
    }
  }

  /**
   * Holds images(limit: imagesLimit, offset: imagesOffset) for the ProjectUnit branch, with the
   * same variables as Images but a separate class.
   */
  public data class Images1(
    public val __typename: String,
    public val graphListingImageResults: GraphListingImageResults,
  ) {
    /**
     * Prints the same kind of image result as Images under a different class name.
     */
    override fun toString(): String =
        "Images1(__typename=$__typename, graphListingImageResults=$graphListingImageResults)"

    /**
     * Images from the ActivePropertyListing branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Images1) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphListingImageResults == other.graphListingImageResults
    }

    /**
     * Example: 2 and 3 give 31 * 2 + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphListingImageResults.hashCode()
        return result
    }
  }

  /**
   * Non-null project of a ProjectUnit, carrying the ProjectUnitProject fragment.
   */
  public data class Project(
    public val __typename: String,
    public val projectUnitProject: ProjectUnitProject,
  ) {
    /**
     * Prints the ProjectUnitProject value.
     */
    override fun toString(): String =
        "Project(__typename=$__typename, projectUnitProject=$projectUnitProject)"

    /**
     * Only Project instances can be equal. This is separate from OnProject, which describes a
     * listing that is itself a Project.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Project) return false

      // The fragment compares in full, including its own images(limit: 1, offset: 0) page.
      return true &&
          this.__typename == other.__typename &&
          this.projectUnitProject == other.projectUnitProject
    }

    /**
     * Example: 6 and 6 give 31 * 6 + 6 = 192.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + projectUnitProject.hashCode()
        return result
    }
  }

  /**
   * One element of the ProjectUnit branch's articles. Both the list and its elements are nullable
   * in the schema, as for Article.
   */
  public data class Article1(
    public val __typename: String,
    public val graphArticle: GraphArticle,
  ) {
    /**
     * Prints the GraphArticle value under the Article1 name.
     */
    override fun toString(): String = "Article1(__typename=$__typename, graphArticle=$graphArticle)"

    /**
     * Article fails this type check even with the same article.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Article1) return false

      // Both properties are non-null, so == needs no null cases.
      return true &&
          this.__typename == other.__typename &&
          this.graphArticle == other.graphArticle
    }

    /**
     * Example: 7 and 1 give 31 * 7 + 1 = 218.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphArticle.hashCode()
        return result
    }
  }

  /**
   * bankGroup alias for the ProjectUnit branch. It is distinct from BankGroup even though both
   * wrap ButtonFragment.
   */
  public data class BankGroup1(
    public val __typename: String,
    public val graphCalculatorGroup: ButtonFragment,
  ) {
    /**
     * Prints the ButtonFragment value under the graphCalculatorGroup name.
     */
    override fun toString(): String =
        "BankGroup1(__typename=$__typename, graphCalculatorGroup=$graphCalculatorGroup)"

    /**
     * BankGroup from the other branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BankGroup1) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.graphCalculatorGroup == other.graphCalculatorGroup
    }

    /**
     * Example: 1 and 1 give 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCalculatorGroup.hashCode()
        return result
    }
  }

  /**
   * The living_cost_alt calculator group of the ProjectUnit branch. It is nullable on the branch
   * and wraps a non-null ButtonFragment.
   */
  public data class BankAltGroup1(
    public val __typename: String,
    public val graphCalculatorGroup: ButtonFragment,
  ) {
    /**
     * The printed class name separates it from BankAltGroup.
     */
    override fun toString(): String =
        "BankAltGroup1(__typename=$__typename, graphCalculatorGroup=$graphCalculatorGroup)"

    /**
     * Only BankAltGroup1 instances can be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BankAltGroup1) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.graphCalculatorGroup == other.graphCalculatorGroup
    }

    /**
     * Example: 2 and 1 give 31 * 2 + 1 = 63.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCalculatorGroup.hashCode()
        return result
    }
  }

  /**
   * The living_cost_comparison calculator group of the ProjectUnit branch. It is nullable on the
   * branch and wraps a non-null ButtonFragment.
   */
  public data class BankComparisonGroup1(
    public val __typename: String,
    public val graphCalculatorGroup: ButtonFragment,
  ) {
    /**
     * The printed class name separates it from BankComparisonGroup.
     */
    override fun toString(): String =
        "BankComparisonGroup1(__typename=$__typename, graphCalculatorGroup=$graphCalculatorGroup)"

    /**
     * Only BankComparisonGroup1 instances can be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BankComparisonGroup1) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.graphCalculatorGroup == other.graphCalculatorGroup
    }

    /**
     * Example: 3 and 1 give 31 * 3 + 1 = 94.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCalculatorGroup.hashCode()
        return result
    }
  }

  /**
   * The costEstimate of the ProjectUnit branch. It is nullable on the branch, with a non-null
   * GraphCostEstimate once present.
   */
  public data class CostEstimate1(
    public val __typename: String,
    public val graphCostEstimate: GraphCostEstimate,
  ) {
    /**
     * Prints the cost estimate under the CostEstimate1 name.
     */
    override fun toString(): String =
        "CostEstimate1(__typename=$__typename, graphCostEstimate=$graphCostEstimate)"

    /**
     * CostEstimate from the other branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CostEstimate1) return false

      // The nested groups compare through the fragment's equals.
      return true &&
          this.__typename == other.__typename &&
          this.graphCostEstimate == other.graphCostEstimate
    }

    /**
     * Example: 4 and 4 give 31 * 4 + 4 = 128.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphCostEstimate.hashCode()
        return result
    }
  }

  /**
   * The priceChange of the ProjectUnit branch. It is nullable there, with a non-null
   * GraphPriceChange once present.
   */
  public data class PriceChange2(
    public val __typename: String,
    public val graphPriceChange: GraphPriceChange,
  ) {
    /**
     * The printed class name tells which branch the change belongs to.
     */
    override fun toString(): String =
        "PriceChange2(__typename=$__typename, graphPriceChange=$graphPriceChange)"

    /**
     * PriceChange and PriceChange1 fail this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceChange2) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.graphPriceChange == other.graphPriceChange
    }

    /**
     * Example: 5 and 2 give 31 * 5 + 2 = 157.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphPriceChange.hashCode()
        return result
    }
  }

  /**
   * graphVideoAttachment is null when the attachment returned for this project unit is not a
   * VideoAttachment.
   */
  public data class VideoAttachment1(
    public val __typename: String,
    public val graphVideoAttachment: GraphVideoAttachment?,
  ) {
    /**
     * A null fragment prints as null, which marks a non-video attachment.
     */
    override fun toString(): String =
        "VideoAttachment1(__typename=$__typename, graphVideoAttachment=$graphVideoAttachment)"

    /**
     * VideoAttachment from the other branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VideoAttachment1) return false

      // The nullable fragment compares null-safely.
      return true &&
          this.__typename == other.__typename &&
          this.graphVideoAttachment == other.graphVideoAttachment
    }

    /**
     * A null fragment adds 0. Example: 3 gives 93.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (graphVideoAttachment?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * graphThreeDAttachment is null when the attachment returned for this project unit is not a
   * ThreeDAttachment.
   */
  public data class ThreeDAttachment1(
    public val __typename: String,
    public val graphThreeDAttachment: GraphThreeDAttachment?,
  ) {
    /**
     * A null fragment prints as null.
     */
    override fun toString(): String =
        "ThreeDAttachment1(__typename=$__typename, graphThreeDAttachment=$graphThreeDAttachment)"

    /**
     * ThreeDAttachment from the other branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThreeDAttachment1) return false

      // Two wrappers with null fragments and the same __typename are equal.
      return true &&
          this.__typename == other.__typename &&
          this.graphThreeDAttachment == other.graphThreeDAttachment
    }

    /**
     * A null fragment adds 0. Example: 4 gives 124.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (graphThreeDAttachment?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * Requested for every ProjectUnit regardless of fetchBrf, unlike HousingCooperative in the
   * ActivePropertyListing branch.
   */
  public data class HousingCooperative1(
    public val __typename: String,
    public val graphHousingCooperative: GraphHousingCooperative,
  ) {
    /**
     * Prints the GraphHousingCooperative value under the HousingCooperative1 name.
     */
    override fun toString(): String =
        "HousingCooperative1(__typename=$__typename, graphHousingCooperative=$graphHousingCooperative)"

    /**
     * HousingCooperative from the other branch fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HousingCooperative1) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.graphHousingCooperative == other.graphHousingCooperative
    }

    /**
     * Example: 6 and 3 give 31 * 6 + 3 = 189.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphHousingCooperative.hashCode()
        return result
    }
  }

  /**
   * One element of the ProjectUnit branch's upcomingOpenHouses. Both the list and its elements are
   * nullable in the schema.
   */
  public data class UpcomingOpenHouse1(
    public val __typename: String,
    public val graphOpenHouse: GraphOpenHouse,
  ) {
    /**
     * Prints the GraphOpenHouse value under the UpcomingOpenHouse1 name.
     */
    override fun toString(): String =
        "UpcomingOpenHouse1(__typename=$__typename, graphOpenHouse=$graphOpenHouse)"

    /**
     * UpcomingOpenHouse fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpcomingOpenHouse1) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.graphOpenHouse == other.graphOpenHouse
    }

    /**
     * Example: 2 and 8 give 31 * 2 + 8 = 70.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphOpenHouse.hashCode()
        return result
    }
  }

  /**
   * The verifiedBidding of the ProjectUnit branch, with a non-null enum provider.
   */
  public data class VerifiedBidding1(
    public val __typename: String,
    public val provider: VerifiedBiddingProvider,
  ) {
    /**
     * Prints provider as its enum name.
     */
    override fun toString(): String = "VerifiedBidding1(__typename=$__typename, provider=$provider)"

    /**
     * VerifiedBidding fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerifiedBidding1) return false

      // Enum constants compare by identity.
      return true &&
          this.__typename == other.__typename &&
          this.provider == other.provider
    }

    /**
     * As with VerifiedBidding, do not persist this hash between runs.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + provider.hashCode()
        return result
    }
  }

  /**
   * The photoAttribution of the ProjectUnit branch, with a non-null fragment once present.
   */
  public data class PhotoAttribution1(
    public val __typename: String,
    public val graphPhotoAttribution: GraphPhotoAttribution,
  ) {
    /**
     * Prints the fragment under the PhotoAttribution1 name.
     */
    override fun toString(): String =
        "PhotoAttribution1(__typename=$__typename, graphPhotoAttribution=$graphPhotoAttribution)"

    /**
     * PhotoAttribution fails this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhotoAttribution1) return false

      // Both properties are non-null.
      return true &&
          this.__typename == other.__typename &&
          this.graphPhotoAttribution == other.graphPhotoAttribution
    }

    /**
     * Example: 7 and 2 give 31 * 7 + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + graphPhotoAttribution.hashCode()
        return result
    }
  }

  /**
   * Third copy of the energyClassification shape, used by the ProjectUnit branch. classification
   * may be null.
   */
  public data class EnergyClassification2(
    public val __typename: String,
    public val classification: String?,
  ) {
    /**
     * Prints classification as null when it is absent.
     */
    override fun toString(): String =
        "EnergyClassification2(__typename=$__typename, classification=$classification)"

    /**
     * EnergyClassification and EnergyClassification1 fail this type check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EnergyClassification2) return false

      // Two null classifications compare equal.
      return true &&
          this.__typename == other.__typename &&
          this.classification == other.classification
    }

    /**
     * Example: 5 with a null classification gives 155.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (classification?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * Fields that exist only when Listing.__typename is Project. Unlike the other On* classes it has
   * its own __typename, because the document selects __typename inside this inline fragment.
   * GraphProject fixes images at limit 100, offset 0, ignoring imagesLimit and imagesOffset.
   * GraphProject also reads projectUnits(limit: 0) under the alias totalProjectUnit, selecting
   * only total. entitlements may contain null elements.
   */
  public data class OnProject(
    public val __typename: String,
    public val entitlements: List<Entitlement>,
    public val graphProject: GraphProject,
  ) {
    /**
     * Prints __typename first. This is the only On* printout that includes it.
     */
    override fun toString(): String =
        "OnProject(__typename=$__typename, entitlements=$entitlements, graphProject=$graphProject)"

    /**
     * Only OnProject instances can be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnProject) return false

      // Both the entitlements list and the project fragment must match, with entitlements compared
      // in order.
      return true &&
          this.__typename == other.__typename &&
          this.entitlements == other.entitlements &&
          this.graphProject == other.graphProject
    }

    /**
     * Includes __typename, unlike the other On* hashes, because this class carries one.
     */
    override fun hashCode(): Int {
        // Example: 1, an empty entitlements list (1) and 2 give (31 * 1 + 1) * 31 + 2 = 994.
        var result = __typename.hashCode()
        result = 31 * result + entitlements.hashCode()
        result = 31 * result + graphProject.hashCode()
        return result
    }
  }

  /**
   * One entry of OnProject.entitlements. graphSalesStartCounter is non-null only when __typename
   * is SalesStartCounter, and graphRegisterInterest only when it is RegisterInterest. An
   * entitlement of any other type has both null, so callers must handle that case.
   */
  public data class Entitlement(
    public val __typename: String,
    public val graphSalesStartCounter: GraphSalesStartCounter?,
    public val graphRegisterInterest: GraphRegisterInterest?,
  ) {
    /**
     * For an entitlement of neither listed type, both fragments print as null.
     */
    override fun toString(): String =
        "Entitlement(__typename=$__typename, graphSalesStartCounter=$graphSalesStartCounter, " +
        "graphRegisterInterest=$graphRegisterInterest)"

    /**
     * Identity shortcut, then the exact-class check.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entitlement) return false

      // Null fragments compare equal, so two unknown-type entitlements with the same __typename
      // are equal.
      return true &&
          this.__typename == other.__typename &&
          this.graphSalesStartCounter == other.graphSalesStartCounter &&
          this.graphRegisterInterest == other.graphRegisterInterest
    }

    /**
     * Each fragment property contributes 0 when its type condition did not match.
     */
    override fun hashCode(): Int {
        // Example: a SalesStartCounter with __typename hash 2 and fragment hash 5 gives (62 + 5) *
        // 31 + 0 = 2077.
        var result = __typename.hashCode()
        result = 31 * result + (graphSalesStartCounter?.hashCode() ?: 0)
        result = 31 * result + (graphRegisterInterest?.hashCode() ?: 0)
        return result
    }
  }

  /**
   * Holds the operation text, the shared response adapter and the root compiled field used by
   * every instance.
   */
  public companion object {
    /**
     * The full operation text, followed by every fragment it uses. GraphQL validation fails the
     * whole request if a fragment is spread but not defined, defined but never spread, or a
     * $variable is used without being declared or declared without being used. So dropping the
     * last spread of a fragment means dropping its definition too. Dropping the last use of a
     * variable means removing it from the header here and from the constructor. A getter with no
     * backing field, so each access yields the concatenated text rather than a stored copy.
     */
    public val QUERY_DOCUMENT: String
      get() = "query AndroidGetListing(\$id: ID!, \$priceTrendPeriods: [Int!]!, \$priceTrendMonthCount: Int!, " +
          "\$formattingHighlightOptions: FormattingHighlightOptions!, \$imagesLimit: Int!, \$imagesOffset: Int!, " +
          "\$similarSoldPropertiesLimit: Int!, \$fetchHQBranding: Boolean!, \$fetchSimilarTeasedListings: Boolean!, " +
          "\$fetchGalleryPromotion: Boolean!, \$fetchSoldPropertyTimeline: Boolean!, " +
          "\$fetchUniqueSellingPoints: Boolean! = false , \$fetchBrf: Boolean!) { listing(id: \$id) { __typename id " +
          "area awards(aggregated: true) { __typename ...GraphAward } broker { __typename ...GraphListingBroker " +
          "primaryBrokerAgency { __typename ...GraphListingBrokerAgency id } id } brokerAgency { __typename " +
          "...GraphListingBrokerAgency id } coordinates { __typename ...GraphCoordinates } county { __typename " +
          "fullName } districts { __typename fullName id } fee { __typename ...GraphMoney } floorPlanImages { " +
          "__typename ...GraphImage } housingForm { __typename ...GraphHousingForm } isForeclosure isUpcoming " +
          "landArea labels(categories: [STATE,PRODUCT,FEATURE,TYPE,MEDIA_ATTACHMENT]) { __typename ...GraphLabel } " +
          "listingTorlenorUrl municipality { __typename fullName id } numberOfRooms activePackage " +
          "priceTrend(periods: \$priceTrendPeriods, trendMonthCount: \$priceTrendMonthCount) { __typename " +
          "...GraphPriceTrend } relevantAmenities { __typename ...GraphAmenity } runningCosts { __typename " +
          "...GraphMoney } sellerPackageRecommendation { __typename packageCode } similarListingCards(limit: 10) { " +
          "__typename ...GraphListingCard id } similarSaleCards(limit: \$similarSoldPropertiesLimit) { __typename " +
          "...GraphSaleCard id } streetAddress supplementalArea tenure { __typename name symbol } title " +
          "yearlyArrendeFee { __typename ...GraphMoney } yearlyLeaseholdFee { __typename ...GraphMoney } " +
          "squareMeterPrice { __typename ...GraphMoney } askingPrice { __typename ...GraphMoney } livingArea " +
          "constructionYearSpan ... on DeactivatedPropertyListing { soldListing { __typename id } deactivatedAt " +
          "isTeaser listingCollectionIds } ... on DeactivatedBeforeOpenHousePropertyListing { soldListing { " +
          "__typename id } description listingBrokerUrl publishedAt energyClassification { __typename " +
          "classification } formattedFloor isTeaser priceChange { __typename ...GraphPriceChange } " +
          "listingCollectionIds } ... on ActivePropertyListing { priceChange { __typename ...GraphPriceChange } " +
          "videoAttachment: attachment(type: VIDEO) { __typename ...GraphVideoAttachment } threeDAttachment: " +
          "attachment(type: THREE_D) { __typename ...GraphThreeDAttachment } " +
          "closestWaterDistance(formattingHighlightOptions: \$formattingHighlightOptions) " +
          "coastlineDistance(formattingHighlightOptions: \$formattingHighlightOptions) closestWaterDistanceMeters " +
          "coastlineDistanceMeters costEstimate { __typename ...GraphCostEstimate } description daysOnTorlenor " +
          "isNewConstruction isTeaser listingBrokerUrl timesViewed publishedAt formattedFloor " +
          "images(limit: \$imagesLimit, offset: \$imagesOffset) { __typename ...GraphListingImageResults } " +
          "housingCooperative @skip(if: \$fetchBrf) { __typename ...GraphHousingCooperative } " +
          "brf @include(if: \$fetchBrf) { __typename ...GraphBrf } upcomingOpenHouses { __typename " +
          "...GraphOpenHouse } biddingStarted articles { __typename ...GraphArticle } verifiedBidding { __typename " +
          "provider } bankGroup: calculatorGroup(type: living_cost) { __typename ...GraphCalculatorGroup } " +
          "bankAltGroup: calculatorGroup(type: living_cost_alt) { __typename ...GraphCalculatorGroup } " +
          "bankComparisonGroup: calculatorGroup(type: living_cost_comparison) { __typename " +
          "...GraphCalculatorGroup } photoAttribution { __typename ...GraphPhotoAttribution } " +
          "energyClassification { __typename classification } listingCollectionIds " +
          "similarTeasedListings @include(if: \$fetchSimilarTeasedListings) { __typename listings { __typename " +
          "...GraphTeaserListing } } saleHistory @include(if: \$fetchSoldPropertyTimeline) { __typename id } } " +
          "... on ProjectUnit { articles { __typename ...GraphArticle } bankGroup: calculatorGroup(type: " +
          "living_cost) { __typename ...GraphCalculatorGroup } bankAltGroup: calculatorGroup(type: " +
          "living_cost_alt) { __typename ...GraphCalculatorGroup } bankComparisonGroup: calculatorGroup(type: " +
          "living_cost_comparison) { __typename ...GraphCalculatorGroup } costEstimate { __typename " +
          "...GraphCostEstimate } priceChange { __typename ...GraphPriceChange } videoAttachment: " +
          "attachment(type: VIDEO) { __typename ...GraphVideoAttachment } threeDAttachment: attachment(type: " +
          "THREE_D) { __typename ...GraphThreeDAttachment } biddingStarted bankGroup: calculatorGroup(type: " +
          "living_cost) { __typename ...GraphCalculatorGroup } bankAltGroup: calculatorGroup(type: " +
          "living_cost_alt) { __typename ...GraphCalculatorGroup } bankComparisonGroup: calculatorGroup(type: " +
          "living_cost_comparison) { __typename ...GraphCalculatorGroup } " +
          "closestWaterDistance(formattingHighlightOptions: \$formattingHighlightOptions) " +
          "coastlineDistance(formattingHighlightOptions: \$formattingHighlightOptions) closestWaterDistanceMeters " +
          "coastlineDistanceMeters description formattedFloor daysOnTorlenor isNewConstruction housingCooperative { " +
          "__typename ...GraphHousingCooperative } images(limit: \$imagesLimit, offset: \$imagesOffset) { " +
          "__typename ...GraphListingImageResults } listingBrokerUrl publishedAt timesViewed upcomingOpenHouses { " +
          "__typename ...GraphOpenHouse } verifiedBidding { __typename provider } photoAttribution { __typename " +
          "...GraphPhotoAttribution } energyClassification { __typename classification } listingCollectionIds " +
          "project { __typename ...ProjectUnitProject } } ... on Project { __typename ...GraphProject " +
          "entitlements { __typename ...GraphSalesStartCounter ...GraphRegisterInterest } } } }" +
          "  fragment GraphAward on Award { __typename category placement years }" +
          "  fragment GraphListingBroker on Broker { __typename id name phoneNumber textMessageNumber email " +
          "hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: " +
          "true) { __typename ...GraphAward } salesCount }" +
          "  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress " +
          "brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: " +
          "logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } " +
          "offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }" +
          "  fragment GraphBrokerAgencyEntitlements on BrokerAgencyEntitlements { __typename " +
          "enhancedBranding @include(if: \$fetchHQBranding) enhancedCards " +
          "teasedListings @include(if: \$fetchSimilarTeasedListings) usps @include(if: \$fetchUniqueSellingPoints) }" +
          "  fragment GraphLogo on Logo { __typename darkModeUrl lightModeUrl }" +
          "  fragment GraphBranding on BrokerAgencyBranding { __typename darkModeColor lightModeColor logo { " +
          "__typename ...GraphLogo } brandedWideLogo { __typename ...GraphLogo } unbrandedWideLogo { __typename " +
          "...GraphLogo } }" +
          "  fragment GraphUniqueSellingPoint on UniqueSellingPoint { __typename ctaLink ctaText description " +
          "imageUrl title }" +
          "  fragment GraphListingBrokerAgency on BrokerAgency { __typename ...GraphBrokerAgency entitlements { " +
          "__typename ...GraphBrokerAgencyEntitlements galleryPromotion @include(if: \$fetchGalleryPromotion) } " +
          "branding { __typename ...GraphBranding @include(if: \$fetchHQBranding) uniqueSellingPoints { " +
          "__typename ...GraphUniqueSellingPoint } } id }" +
          "  fragment GraphCoordinates on GeometryPoint { __typename lat long }" +
          "  fragment GraphMoney on Money { __typename amountInCents formatted }" +
          "  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth " +
          "originalHeight }" +
          "  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }" +
          "  fragment GraphLabel on Label { __typename text identifier category }" +
          "  fragment GraphPriceTrend on PriceTrend { __typename locationName monthlyChange { __typename " +
          "numberOfMonths squareMeterPriceInSek pricePercentageChange averageSoldPrice { __typename " +
          "...GraphMoney } } timePeriods { __typename averageSquareMeterPrice averageSquareMeterPriceInSek " +
          "averagePrice month } }" +
          "  fragment GraphAmenity on Amenity { __typename isAvailable kind title }" +
          "  fragment ImageFragment on CardImage { __typename filename lqipBase64 }" +
          "  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage " +
          "brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename " +
          "...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { " +
          "__typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew " +
          "newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice " +
          "streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } " +
          "design { __typename level } listingCollectionIds galleryHighlight { __typename title description " +
          "backgroundImage { __typename ...ImageFragment } logoUrl } teaser }" +
          "  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail " +
          "brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee " +
          "finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea " +
          "listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: " +
          "PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product " +
          "saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename " +
          "filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: " +
          "thumbnail(format: ITEMGALLERY_L) }" +
          "  fragment GraphPriceChange on PriceChange { __typename originalPrice { __typename formatted } " +
          "percentageChange }" +
          "  fragment GraphVideoAttachment on VideoAttachment { __typename videoTorlenorUrl thumbnailUrl id }" +
          "  fragment GraphThreeDAttachment on ThreeDAttachment { __typename id url }" +
          "  fragment GraphCostEstimateField on CostEstimateField { __typename label formattedValue }" +
          "  fragment GraphCostEstimate on CostEstimate { __typename groups { __typename fields { __typename " +
          "...GraphCostEstimateField } } }" +
          "  fragment GraphReimaginedImages on ListingImage { __typename reimaginedImages { __typename id " +
          "filename width height style } }" +
          "  fragment GraphListingImageResults on ListingImageResults { __typename total images { __typename " +
          "...GraphImage ...GraphReimaginedImages } }" +
          "  fragment GraphHousingCooperative on HousingCooperative { __typename name isAllabrfPlus totalUnits " +
          "registeredAt isPure allabrfUrl allabrfAnalysisUrl highlightedSection { __typename title iconUrl type " +
          "tags { __typename name } } allabrfAnnualReport { __typename url year } ownsProperty " +
          "allabrfPlusSubscriptionUrl rating { __typename year value } debtPerSqm { __typename formatted } " +
          "feePerSqm { __typename formatted } ownsProperty allabrfPlusSubscriptionUrl }" +
          "  fragment GraphBrfAnnualReport on BrfAnnualReport { __typename url year }" +
          "  fragment GraphBrfReportData on BrfReportData { __typename annualFeePerSqm annualFeeShareOfIncome " +
          "averageDebtInterestRate debtPerSqmResidential debtPerSqmTotal energyCostPerSqm " +
          "interestRateSensitivity isPure numberOfApartments ownsProperty savingsPerSqmTotal utilityCostPerSqm " +
          "year }" +
          "  fragment GraphBroker on Broker { __typename id name phoneNumber textMessageNumber email " +
          "hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: " +
          "true) { __typename ...GraphAward } salesCount primaryBrokerAgency { __typename ...GraphBrokerAgency " +
          "id } }" +
          "  fragment GraphBrfTopSellingBroker on BrfTopSellingBroker { __typename broker { __typename " +
          "...GraphBroker id } salesCount }" +
          "  fragment GraphBrf on Brf { __typename name registrationNumber registrationYear summary coordinates { " +
          "__typename ...GraphCoordinates } annualReport { __typename ...GraphBrfAnnualReport } reportData { " +
          "__typename ...GraphBrfReportData } listingCards { __typename ...GraphListingCard id } saleCards { " +
          "__typename ...GraphSaleCard id } topSellingBrokers { __typename ...GraphBrfTopSellingBroker } }" +
          "  fragment GraphOpenHouse on OpenHouse { __typename description end id isOnlyDate start " +
          "showingBrokerUrl }" +
          "  fragment GraphArticle on Article { __typename path categoryName title articleImageUrl sponsored }" +
          "  fragment GraphCalculator on Calculator { __typename imageUrl name calculatorUrl }" +
          "  fragment GraphCalculatorGroup on CalculatorGroup { __typename description filteredCalculators { " +
          "__typename featured { __typename ...GraphCalculator } nonFeatured { __typename ...GraphCalculator } } " +
          "topCalculator { __typename buttonLabel calculatorUrl description logoUrl name title " +
          "hasHqPartnership } }" +
          "  fragment GraphPhotoAttribution on PhotoAttribution { __typename logoUrl photoAgencyName " +
          "photographerName websiteUrl }" +
          "  fragment GraphTeaserListing on TeaserListing { __typename area brokerAgency { __typename " +
          "...GraphListingBrokerAgency id } brokerAgencyLink housingForm { __typename ...GraphHousingForm } id " +
          "images(limit: 6) { __typename ...GraphImage } livingArea municipality { __typename id fullName type } " +
          "numberOfRooms }" +
          "  fragment ProjectUnitProject on Project { __typename description housingForm { __typename " +
          "...GraphHousingForm } formattedLowestPrice id formattedLivingAreaRange formattedRoomsRange " +
          "streetAddress images(limit: 1, offset: 0) { __typename ...GraphListingImageResults } area " +
          "municipality { __typename fullName } propertyDeveloper { __typename brokerCustomization { __typename " +
          "logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) } branding { __typename logo { __typename ...GraphLogo } " +
          "} name id } brokerAgency { __typename brokerCustomization { __typename logoUrl(format: " +
          "BROKER_CUSTOMIZATION_COMPACT) } branding { __typename logo { __typename ...GraphLogo } } name id } " +
          "listingCollectionIds isUpcoming }" +
          "  fragment GraphProject on Project { __typename articles { __typename ...GraphArticle } " +
          "videoAttachment: attachment(type: VIDEO) { __typename ...GraphVideoAttachment } threeDAttachment: " +
          "attachment(type: THREE_D) { __typename ...GraphThreeDAttachment } " +
          "closestWaterDistance(formattingHighlightOptions: \$formattingHighlightOptions) " +
          "coastlineDistance(formattingHighlightOptions: \$formattingHighlightOptions) closestWaterDistanceMeters " +
          "coastlineDistanceMeters description images(limit: 100, offset: 0) { __typename " +
          "...GraphListingImageResults } isNewConstruction listingBrokerUrl publishedAt totalProjectUnit: " +
          "projectUnits(limit: 0, featured: INCLUDE) { __typename total } upcomingOpenHouses { __typename " +
          "...GraphOpenHouse } photoAttribution { __typename ...GraphPhotoAttribution } listingCollectionIds }" +
          "  fragment GraphSalesStartCounter on SalesStartCounter { __typename visible salesStartAt }" +
          "  fragment GraphRegisterInterest on RegisterInterest { __typename visible url }"

    /**
     * Built once when the companion is initialised and handed out by adapter(), so every
     * AndroidGetListingQuery instance parses with the same adapter object.
     */
    public val ADAPTER: Adapter<Data> = AndroidGetListingQuery_ResponseAdapter.Data.obj()

    /**
     * Root field named data on the query root type. Its selections come from
     * AndroidGetListingQuerySelections and must describe the same fields as QUERY_DOCUMENT. If they differ,
     * normalized-cache reads and writes walk a different shape than the server returns.
     */
    public val DATA: CompiledField =
        CompiledField.Builder(
          name = "data",
          type = ObjectTypes.queryType
        ).selections(AndroidGetListingQuerySelections.listingRootSelections).build()
  }
}
