/*
 * Defines a GraphQL query with one optional sort variable, plus the model types and the adapter
 * that turn its reply into Kotlin objects. document(), id() and name() return companion constants,
 * serializeVariables writes the variable, and adapter() parses the response. Parsing goes through
 * DataAdapter, which reads the single me field and hands that nested object to
 * HomeFollowedHomesAdapter. The result nests Data, HomeFollowedHomesData and FollowedHome, and
 * FollowedHome holds one nullable member for each inline fragment type on myHomeFollowedHomes in
 * the document.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import se.torlenor.android.apollo.type.MyHomeFollowedHomesSortEnum

/**
 * The signed-in user's followed homes, in the order of the sort variable. The result is one of
 * three types: the homes (with the number of follow slots left), login required, or a failure.
 */
data class HomeFollowedHomes(
  val sortOrder: Optional<MyHomeFollowedHomesSortEnum?> = Optional.Absent,
) : Query<HomeFollowedHomes.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps DataAdapter so that the begin and end of the response object are handled around
   * it. DataAdapter itself reads and writes only field names and values.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Builds the field tree rooted at data on the query type, with meSelections beneath it. It
   * describes the same response as OPERATION_DOCUMENT, so the two must select the same fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectTypes.Companion.queryType)
          .selections(MyHomeFollowedHomesSelections.meSelections).build()

  /**
   * withDefaultValues is not read here. For example, Optional.Absent writes nothing, while
   * Optional.present(null) writes "sort": null, which sends an explicit null instead of leaving
   * the variable out.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent sort is left out, so the server applies its default order.
    if (sortOrder is Optional.Present) {
      // The name must be sort, matching $sort in OPERATION_DOCUMENT, even though the property is
      // called sortOrder.
      writer.name("sort")
      // present() unwraps the Present value, and nullable() writes a JSON null when the wrapped
      // value is null. Otherwise the value goes to MyHomeFollowedHomesSortEnumAdapter.
      MyHomeFollowedHomesSortEnumAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, sortOrder)
    }
  }

  /**
   * me is non-null, so a response without it fails in DataAdapter rather than producing a Data.
   */
  data class Data(
    val me: HomeFollowedHomesData,
  ) : Query.Data

  /**
   * Mirrors me { __typename myHomeFollowedHomes } in the document, with typename holding the
   * __typename value.
   */
  data class HomeFollowedHomesData(
    val typename: String,
    val myHomeFollowedHomes: FollowedHome,
  )

  /**
   * Only the member whose type matches __typename is set; the others are null.
   */
  data class FollowedHome(
    val __typename: String,
    val followedHome: MyHomeFollowedHomes?,
    val loginRequired: LoginRequiredData?,
    val operationFailed: OperationFailed?,
  )

  /**
   * These are the hits, remaining and sort fields selected in the MyHomeFollowedHomes inline
   * fragment.
   */
  data class MyHomeFollowedHomes(
    val hits: List<Item>,
    val remaining: Int,
    val sort: MyHomeFollowedHomesSortEnum,
  )

  /**
   * Each hit carries its __typename and id, plus the data of the GraphMyHomeFollowedHomeListItem
   * fragment spread into the same object.
   */
  data class Item(
    val typename: String,
    val id: String,
    val myHomeFollowedHomeListItem: MyHomeFollowedHomeListItem,
  )

  /**
   * loginRequiredMessage is the alias the document gives to message in the MyHomeLoginRequired
   * fragment.
   */
  data class LoginRequiredData(
    val loginRequiredMessage: String,
  )

  /**
   * operationErrorMessage is a second alias of the same server field message, set in the
   * MyHomeOperationFailed fragment.
   */
  data class OperationFailed(
    val operationErrorMessage: String,
  )

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var me: HomeFollowedHomesData? = null
      // Any name other than me ends the loop, and a repeated me keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets HomeFollowedHomesAdapter read the nested me object with its begin and end
          // handled around it.
          0 -> me = HomeFollowedHomesAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when me never appeared, so Data always gets a value.
      return Data(me = me ?: missingField(reader, "me"))
    }

    /**
     * Writes only the me name and value. The enclosing object comes from the obj() wrapper
     * returned by adapter().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("me")
      HomeFollowedHomesAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  companion object {
    /** SHA-256 of the document as sent. */
    const val OPERATION_ID: String = "cb69be792d700e1b88eb40973a60bb4c8a78a76cc5367f053c8767c0b851f603"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT, HomeFollowedHomes.
     */
    const val OPERATION_NAME: String = "HomeFollowedHomes"

    /**
     * ${'$'} gives a literal dollar sign, so $sort stays GraphQL text and is not a Kotlin
     * template. The query and every fragment it spreads, including nested ones, are sent together
     * in this single string.
     */
    val OPERATION_DOCUMENT: String = "query HomeFollowedHomes(${'$'}sort: MyHomeFollowedHomesSortEnum) { me { __typename myHomeFollowedHomes(sort: ${'$'}sort) { __typename ... on MyHomeFollowedHomes { hits { __typename ...GraphMyHomeFollowedHomeListItem id } remaining sort } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationErrorMessage: message } } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphMyHomeFollowedHomeAddress on MyHomeFollowedHomeAddress { __typename apartmentNumber torlenorStreet { __typename fullName parent { __typename id fullName parent { __typename id fullName } } } coordinates { __typename ...GraphCoordinates } formatted normalized postalArea streetNumber }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphBuyerDemand on BuyerDemand { __typename approxP50DaysToSell avgListingViewers { __typename formatted } avgSoldPriceToAskingPrice { __typename formatted } location { __typename ...GraphLocation } }  fragment GraphDaysToSale on DemandDaysToSale { __typename formattedLocation higher middle lower }  fragment GraphMyHomeFollowedHomeCondition on MyHomeFollowedHomeCondition { __typename bathroom { __typename score } kitchen { __typename score } otherRooms { __typename score } }  fragment GraphMyHomeMeasurement on MyHomeMeasurement { __typename formatted unit value }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphMyHomeFollowedHomeDetails on MyHomeFollowedHomeDetails { __typename condition { __typename ...GraphMyHomeFollowedHomeCondition } constructionYear landArea { __typename ...GraphMyHomeMeasurement } livingArea { __typename ...GraphMyHomeMeasurement } monthlyFee { __typename ...GraphMoney } numberOfRooms supplementalArea { __typename ...GraphMyHomeMeasurement } tenure { __typename name symbol } }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphMyHomeFollowedHomeNotificationSettings on MyHomeFollowedHomeNotificationSettings { __typename emailNotificationEnabled pushNotificationEnabled }  fragment GraphMyHomeFollowedHomeValuationConfidenceLevel on MyHomeFollowedHomeValuationConfidenceLevel { __typename formatted value }  fragment GraphMyHomeFollowedHomeValuationPriceChangeSection on MyHomeFollowedHomeValuationPriceChangeSection { __typename formatted raw }  fragment GraphMyHomeFollowedHomeValuationPriceChange on MyHomeFollowedHomeValuationPriceChange { __typename monthlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } yearlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } }  fragment GraphMyHomeFollowedHomeValuationRangeSection on MyHomeFollowedHomeValuationRangeSection { __typename formatted raw quantifier }  fragment GraphMyHomeFollowedHomeValuationRange on MyHomeFollowedHomeValuationRange { __typename upper { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } point { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } lower { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } pointPosition }  fragment GraphMyHomeFollowedHomeValuationTimeSeriesPoint on MyHomeFollowedHomeValuationTimeSeriesPoint { __typename formattedPriceRange range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt }  fragment GraphMyHomeFollowedHomeValuationAvailable on MyHomeFollowedHomeValuationAvailable { __typename confidenceLevel { __typename ...GraphMyHomeFollowedHomeValuationConfidenceLevel } feedback formattedPriceRange priceChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChange } range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt timeSeries { __typename ...GraphMyHomeFollowedHomeValuationTimeSeriesPoint } }  fragment GraphMyHomeFollowedValuation on MyHomeFollowedHomeValuation { __typename ... on MyHomeFollowedHomeValuationAvailable { __typename ...GraphMyHomeFollowedHomeValuationAvailable } ... on MyHomeFollowedHomeValuationMissingRequiredFields { missingRequiredFieldsMessage: message } ... on MyHomeFollowedHomeValuationPending { pendingMessage: message } ... on MyHomeFollowedHomeValuationServiceError { serviceErrorMessage: message } ... on MyHomeFollowedHomeValuationUnavailable { unavailableMessage: message } }  fragment GraphMyHomeFollowedHomeListItem on MyHomeFollowedHome { __typename id address { __typename ...GraphMyHomeFollowedHomeAddress } buyerDemand { __typename ...GraphBuyerDemand } demand { __typename daysToSale { __typename ...GraphDaysToSale } } details { __typename ...GraphMyHomeFollowedHomeDetails } followIntent followedAt housingForm { __typename ...GraphHousingForm } notificationSettings { __typename ...GraphMyHomeFollowedHomeNotificationSettings } valuation { __typename ...GraphMyHomeFollowedValuation } }"
  }
}
