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
 * Variables for the AndroidGetBrokerSearch query; sortingOption matches the nullable
 * BrokerSorting, while brokerSearchInput, limit and offset match non-null variables.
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

  /**
   * Writing is handed to BrokerSearchVariablesAdapter, with withDefaultValues passed through
   * unchanged.
   */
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
   * graphBroker holds the GraphBroker fragment fields; id is also selected directly on broker.
   */
  data class Broker1(
    val __typename: String,
    val id: String,
    val graphBroker: GraphBroker,
  )

  data class ActiveProducts(
    val __typename: String,
    val enhancedBrokerCard: EnhancedBrokerCard?,
  )

  /**
   * profileImage is always present and requested as BROKER_PROFILE_LARGE; latestListingImages may
   * be null.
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
        when (reader.selectName(listOf("searchBrokers"))) {
          0 -> searchBrokers = SearchBrokersAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(searchBrokers = searchBrokers ?: missingField(reader, "searchBrokers"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("searchBrokers")
      SearchBrokersAdapter.obj().toJson(writer, customScalarAdapters, value.searchBrokers)
    }
  }

  private object SearchBrokersAdapter : Adapter<SearchBrokers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchBrokers {
      var __typename: String? = null
      var total: Int? = null
      var brokers: List<Broker>? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "total", "brokers"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> brokers = BrokerAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchBrokers(
        __typename = __typename ?: missingField(reader, "__typename"),
        total = total ?: missingField(reader, "total"),
        brokers = brokers ?: missingField(reader, "brokers"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchBrokers) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("brokers")
      BrokerAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokers)
    }
  }

  private object BrokerAdapter : Adapter<Broker> {
    private val RESPONSE_NAMES = listOf("__typename", "broker", "activeProducts", "salesCountInSearch", "agencySalesCountInSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broker {
      var __typename: String? = null
      var broker: Broker1? = null
      var activeProducts: ActiveProducts? = null
      var salesCountInSearch: Int? = null
      var agencySalesCountInSearch: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> broker = Broker1Adapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> activeProducts = ActiveProductsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> salesCountInSearch = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> agencySalesCountInSearch = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Broker(
        __typename = __typename ?: missingField(reader, "__typename"),
        broker = broker ?: missingField(reader, "broker"),
        activeProducts = activeProducts,
        salesCountInSearch = salesCountInSearch ?: missingField(reader, "salesCountInSearch"),
        agencySalesCountInSearch = agencySalesCountInSearch ?: missingField(reader, "agencySalesCountInSearch"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Broker) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("broker")
      Broker1Adapter.obj(true).toJson(writer, customScalarAdapters, value.broker)
      writer.name("activeProducts")
      ActiveProductsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activeProducts)
      writer.name("salesCountInSearch")
      IntAdapter.toJson(writer, customScalarAdapters, value.salesCountInSearch)
      writer.name("agencySalesCountInSearch")
      IntAdapter.toJson(writer, customScalarAdapters, value.agencySalesCountInSearch)
    }
  }

  /** The broker is read through the GraphBroker fragment, which also selects id. */
  private object Broker1Adapter : Adapter<Broker1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broker1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val graphBroker = BrokerProfileAdapter3.fromJson(reader, customScalarAdapters)
      return Broker1(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = graphBroker.id,
        graphBroker = graphBroker,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Broker1) {
      BrokerProfileAdapter3.toJson(writer, customScalarAdapters, value.graphBroker)
    }
  }

  private object ActiveProductsAdapter : Adapter<ActiveProducts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveProducts {
      var __typename: String? = null
      var enhancedBrokerCard: EnhancedBrokerCard? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "enhancedBrokerCard"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enhancedBrokerCard = EnhancedBrokerCardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActiveProducts(
        __typename = __typename ?: missingField(reader, "__typename"),
        enhancedBrokerCard = enhancedBrokerCard,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveProducts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("enhancedBrokerCard")
      EnhancedBrokerCardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.enhancedBrokerCard)
    }
  }

  private object EnhancedBrokerCardAdapter : Adapter<EnhancedBrokerCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnhancedBrokerCard {
      var __typename: String? = null
      var profileImage: String? = null
      var latestListingImages: List<String>? = null
      var currentListingCount: Int? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "profileImage", "latestListingImages", "currentListingCount"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> profileImage = StringAdapter.fromJson(reader, customScalarAdapters)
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
    /**
     * Paired with the document text; changing getDocument without changing this id leaves the two
     * out of step.
     */
    const val OPERATION_ID: String = "aa51f6aaeac0bc7a511495e28bf8e6a1ce821e8e1de16afd5deecec85918a604"

    const val OPERATION_NAME: String = "AndroidGetBrokerSearch"

    val ADAPTER: Adapter<Data> =
        BrokerSearchDataAdapter.obj(false)

    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()

    /**
     * The GraphAward, GraphBrokerAgency and GraphBroker fragments follow the query and are used
     * through spreads, so dropping one breaks the document. ${'$'} emits a literal dollar sign.
     */
    fun getDocument(): String = "query AndroidGetBrokerSearch(${'$'}brokerSearchInput: BrokerSearchInput!, ${'$'}sortingOption: BrokerSorting, ${'$'}limit: Int!, ${'$'}offset: Int!) { searchBrokers(search: ${'$'}brokerSearchInput, sort: ${'$'}sortingOption, limit: ${'$'}limit, offset: ${'$'}offset) { __typename total brokers { __typename broker { __typename ...GraphBroker id } activeProducts { __typename enhancedBrokerCard { __typename profileImage(format: BROKER_PROFILE_LARGE) latestListingImages currentListingCount } } salesCountInSearch agencySalesCountInSearch } } }  fragment GraphAward on Award { __typename category placement years }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }  fragment GraphBroker on Broker { __typename id name phoneNumber textMessageNumber email hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: true) { __typename ...GraphAward } salesCount primaryBrokerAgency { __typename ...GraphBrokerAgency id } }"
  }
}
