/*
 * Defines a GraphQL query that searches brokers using a search input, optional sorting, a limit
 * and an offset, and maps the JSON response into nested data classes. The Query overrides hand
 * Apollo's runtime the companion's ID, name, document text, root field and response adapter.
 * Variables are written through BrokerSearchVariablesAdapter. Parsing starts at ADAPTER, which
 * reads the searchBrokers object through BrokerListAdapter. Each adapter here collects fields in
 * any order into local nullables, then builds its class, calling missingField for any non-nullable
 * field that never appeared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import se.torlenor.android.apollo.type.BrokerSorting
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

/**
 * Each property feeds one declared variable. Only sortingOption is wrapped in Optional and
 * nullable, matching $sortingOption having no ! in the document, so leaving it absent and sending
 * an explicit null stay distinct.
 */
data class AndroidGetBrokerSearchQuery(
  val brokerSearchInput: BrokerSearchInput,
  val sortingOption: com.apollographql.apollo.api.Optional<BrokerSorting?>,
  val limit: Int,
  val offset: Int,
) : com.apollographql.apollo.api.Query<AndroidGetBrokerSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = getDocument()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = BrokerSearchVariablesAdapter.writeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  data class Data(
    val searchBrokers: SearchBrokers,
  ) : com.apollographql.apollo.api.Query.Data

  data class SearchBrokers(
    val __typename: String,
    val total: Int,
    val brokers: List<Broker>,
  )

  data class Broker(
    val __typename: String,
    val broker: Broker1,
    val activeProducts: ActiveProducts?,
    val salesCountInSearch: Int,
    val agencySalesCountInSearch: Int,
  )

  /**
   * The id is selected both directly and inside the GraphBroker fragment spread, and graphBroker
   * holds that fragment's fields.
   */
  data class Broker1(
    val __typename: String,
    val id: String,
    val graphBroker: GraphBroker,
  )

  /**
   * Both activeProducts and enhancedBrokerCard are nullable, so code that reads the card must
   * handle a null at either level.
   */
  data class ActiveProducts(
    val __typename: String,
    val enhancedBrokerCard: EnhancedBrokerCard?,
  )

  /**
   * Here profileImage is a plain string requested with format BROKER_PROFILE_LARGE, unlike the
   * object with a url in the GraphBroker fragment.
   */
  data class EnhancedBrokerCard(
    val __typename: String,
    val profileImage: String,
    val latestListingImages: List<String>?,
    val currentListingCount: Int,
  )

  private object BrokerSearchDataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var searchBrokers: SearchBrokers? = null
      while (true) {
        // selectName returns the index of the matched name, and any other result ends the loop; a
        // repeated key overwrites the earlier value.
        when (reader.selectName(listOf("searchBrokers"))) {
          0 -> searchBrokers = BrokerListAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key is absent, missingField throws, so Data is never built without searchBrokers.
      return Data(searchBrokers = searchBrokers ?: missingField(reader, "searchBrokers"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("searchBrokers")
      BrokerListAdapter.obj().toJson(writer, customScalarAdapters, value.searchBrokers)
    }
  }

  internal object EnhancedBrokerCardAdapter : Adapter<EnhancedBrokerCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnhancedBrokerCard {
      var __typename: String? = null
      var profileImage: String? = null
      var latestListingImages: List<String>? = null
      var currentListingCount: Int? = null
      while (true) {
        // Indices 0 to 3 follow the order of this list, so the when branches must stay in step
        // with it.
        when (reader.selectName(listOf("__typename", "profileImage", "latestListingImages", "currentListingCount"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> profileImage = StringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() accepts either a JSON null or an array of strings; this is the only
          // field left nullable below, so it skips the missingField check.
          2 -> latestListingImages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> currentListingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnhancedBrokerCard(
        __typename = __typename ?: missingField(reader, "__typename"),
        profileImage = profileImage ?: missingField(reader, "profileImage"),
        latestListingImages = latestListingImages,
        currentListingCount = currentListingCount ?: missingField(reader, "currentListingCount"),
      )
    }

    /**
     * All four fields are written in a fixed order, and a null latestListingImages is written as
     * JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnhancedBrokerCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("profileImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("latestListingImages")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.latestListingImages)
      writer.name("currentListingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentListingCount)
    }
  }

  companion object {
    const val OPERATION_ID: String = "aa51f6aaeac0bc7a511495e28bf8e6a1ce821e8e1de16afd5deecec85918a604"

    const val OPERATION_NAME: String = "AndroidGetBrokerSearch"

    /**
     * obj(false) wraps the adapter so it reads and writes a whole JSON object without buffering it
     * first.
     */
    val ADAPTER: Adapter<Data> =
        BrokerSearchDataAdapter.obj(false)

    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()

    /**
     * Holds the query plus the three fragments it uses, with GraphBroker spreading the other two.
     * ${'$'} yields a literal $ because a bare $ would start a Kotlin string template. A field
     * added to the data classes must also be selected here.
     */
    fun getDocument(): String = "query AndroidGetBrokerSearch(${'$'}brokerSearchInput: BrokerSearchInput!, ${'$'}sortingOption: BrokerSorting, ${'$'}limit: Int!, ${'$'}offset: Int!) { searchBrokers(search: ${'$'}brokerSearchInput, sort: ${'$'}sortingOption, limit: ${'$'}limit, offset: ${'$'}offset) { __typename total brokers { __typename broker { __typename ...GraphBroker id } activeProducts { __typename enhancedBrokerCard { __typename profileImage(format: BROKER_PROFILE_LARGE) latestListingImages currentListingCount } } salesCountInSearch agencySalesCountInSearch } } }  fragment GraphAward on Award { __typename category placement years }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }  fragment GraphBroker on Broker { __typename id name phoneNumber textMessageNumber email hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: true) { __typename ...GraphAward } salesCount primaryBrokerAgency { __typename ...GraphBrokerAgency id } }"
  }
}
