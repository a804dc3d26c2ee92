package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.BrokerAgencySorting
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

data class AndroidGetBrokerAgencySearchQuery(
  val brokerAgencySearchInput: BrokerAgencySearchInput,
  val sortingOption: Optional<BrokerAgencySorting?>,
  val limit: Int,
  val offset: Int,
) : Query<AndroidGetBrokerAgencySearchQuery.Data> {

  /**
   * The id stands for this exact document, so regenerate it whenever QUERY_DEFINITION changes.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = QUERY_DEFINITION

  override fun rootField(): CompiledField = dataField

  override fun adapter(): Adapter<Data> = dataAdapter

  /**
   * This writes $brokerAgencySearchInput, $sortingOption, $limit and $offset. An absent
   * sortingOption is left out of the variables, while limit and offset are always required.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    BrokerAgencySearchInputAdapter.writeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues,
    )
  }

  data class Data(
      val searchBrokerAgencies: SearchBrokerAgencies,
  ) : Query.Data

  data class SearchBrokerAgencies(
      val __typename: String,
      val total: Int,
      val brokerAgencies: List<BrokerAgency>,
      val search: Search,
  )

  data class BrokerAgency(
      val __typename: String,
      val brokerAgency: BrokerAgency1,
      val activeProducts: ActiveProducts?,
      val salesCountInSearch: Int,
  )

  /**
   * The query asks for at most 3 brokerProfileImages. The GraphBrokerAgency fragment fields are
   * held in graphBrokerAgency.
   */
  data class BrokerAgency1(
      val __typename: String,
      val brokerProfileImages: List<BrokerProfileImage>,
      val brokersCount: Int,
      val id: String,
      val graphBrokerAgency: GraphBrokerAgency,
  )

  data class BrokerProfileImage(
      val __typename: String,
      val url: String,
  )

  /**
   * Either level may be null, and latestListingImages may be null as well, so callers must handle
   * each case.
   */
  data class ActiveProducts(
      val __typename: String,
      val enhancedBrokerAgencyCard: EnhancedBrokerAgencyCard?,
  )

  data class EnhancedBrokerAgencyCard(
      val __typename: String,
      val currentListingCount: Int,
      val latestListingImages: List<String>?,
  )

  data class Search(
      val __typename: String,
      val locationIds: List<String>,
  )

  private object SearchBrokerAgenciesDataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var searchBrokerAgencies: SearchBrokerAgencies? = null
      while (true) {
        when (reader.selectName(listOf("searchBrokerAgencies"))) {
          0 -> searchBrokerAgencies = SearchBrokerAgenciesAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(searchBrokerAgencies = searchBrokerAgencies ?: missingField(reader, "searchBrokerAgencies"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("searchBrokerAgencies")
      SearchBrokerAgenciesAdapter.obj().toJson(writer, customScalarAdapters, value.searchBrokerAgencies)
    }
  }

  private object SearchBrokerAgenciesAdapter : Adapter<SearchBrokerAgencies> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchBrokerAgencies {
      var __typename: String? = null
      var total: Int? = null
      var brokerAgencies: List<BrokerAgency>? = null
      var search: Search? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "total", "brokerAgencies", "search"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> brokerAgencies = BrokerAgencyAdapter.obj().list().fromJson(reader, customScalarAdapters)
          3 -> search = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchBrokerAgencies(
        __typename = __typename ?: missingField(reader, "__typename"),
        total = total ?: missingField(reader, "total"),
        brokerAgencies = brokerAgencies ?: missingField(reader, "brokerAgencies"),
        search = search ?: missingField(reader, "search"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchBrokerAgencies) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("brokerAgencies")
      BrokerAgencyAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokerAgencies)
      writer.name("search")
      SearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  private object BrokerAgencyAdapter : Adapter<BrokerAgency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgency {
      var __typename: String? = null
      var brokerAgency: BrokerAgency1? = null
      var activeProducts: ActiveProducts? = null
      var salesCountInSearch: Int? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "brokerAgency", "activeProducts", "salesCountInSearch"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brokerAgency = BrokerAgency1Adapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> activeProducts = ActiveProductsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> salesCountInSearch = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrokerAgency(
        __typename = __typename ?: missingField(reader, "__typename"),
        brokerAgency = brokerAgency ?: missingField(reader, "brokerAgency"),
        activeProducts = activeProducts,
        salesCountInSearch = salesCountInSearch ?: missingField(reader, "salesCountInSearch"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgency) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("brokerAgency")
      BrokerAgency1Adapter.obj(true).toJson(writer, customScalarAdapters, value.brokerAgency)
      writer.name("activeProducts")
      ActiveProductsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activeProducts)
      writer.name("salesCountInSearch")
      IntAdapter.toJson(writer, customScalarAdapters, value.salesCountInSearch)
    }
  }

  /**
   * brokerProfileImages and brokersCount are read first; the rest, id included, through the
   * GraphBrokerAgency fragment after a rewind.
   */
  private object BrokerAgency1Adapter : Adapter<BrokerAgency1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgency1 {
      var __typename: String? = null
      var brokerProfileImages: List<BrokerProfileImage>? = null
      var brokersCount: Int? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "brokerProfileImages", "brokersCount"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brokerProfileImages = BrokerProfileImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
          2 -> brokersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val graphBrokerAgency = BrokerProfileAdapter.fromJson(reader, customScalarAdapters)
      return BrokerAgency1(
        __typename = __typename ?: missingField(reader, "__typename"),
        brokerProfileImages = brokerProfileImages ?: missingField(reader, "brokerProfileImages"),
        brokersCount = brokersCount ?: missingField(reader, "brokersCount"),
        id = graphBrokerAgency.id,
        graphBrokerAgency = graphBrokerAgency,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgency1) {
      writer.name("brokerProfileImages")
      BrokerProfileImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokerProfileImages)
      writer.name("brokersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.brokersCount)
      BrokerProfileAdapter.toJson(writer, customScalarAdapters, value.graphBrokerAgency)
    }
  }

  private object BrokerProfileImageAdapter : Adapter<BrokerProfileImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileImage {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "url"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrokerProfileImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerProfileImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  private object ActiveProductsAdapter : Adapter<ActiveProducts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveProducts {
      var __typename: String? = null
      var card: EnhancedBrokerAgencyCard? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "enhancedBrokerAgencyCard"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> card = EnhancedBrokerAgencyCardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActiveProducts(
        __typename = __typename ?: missingField(reader, "__typename"),
        enhancedBrokerAgencyCard = card,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveProducts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("enhancedBrokerAgencyCard")
      EnhancedBrokerAgencyCardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.enhancedBrokerAgencyCard)
    }
  }

  private object EnhancedBrokerAgencyCardAdapter : Adapter<EnhancedBrokerAgencyCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnhancedBrokerAgencyCard {
      var __typename: String? = null
      var currentListingCount: Int? = null
      var latestListingImages: List<String>? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "currentListingCount", "latestListingImages"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentListingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> latestListingImages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnhancedBrokerAgencyCard(
        __typename = __typename ?: missingField(reader, "__typename"),
        currentListingCount = currentListingCount ?: missingField(reader, "currentListingCount"),
        latestListingImages = latestListingImages,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnhancedBrokerAgencyCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("currentListingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentListingCount)
      writer.name("latestListingImages")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.latestListingImages)
    }
  }

  private object SearchAdapter : Adapter<Search> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Search {
      var __typename: String? = null
      var locationIds: List<String>? = null
      while (true) {
        when (reader.selectName(listOf("__typename", "locationIds"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locationIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Search(
        __typename = __typename ?: missingField(reader, "__typename"),
        locationIds = locationIds ?: missingField(reader, "locationIds"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Search) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("locationIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.locationIds)
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "6be561708f4a8943737ce8f0a28b7ed785b663b381cac50d8aa4f453b8ec3ef7"

    const val OPERATION_NAME: String = "AndroidGetBrokerAgencySearch"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The getter rebuilds the string on every access.
     */
    val QUERY_DEFINITION: String
      get() =
          "query AndroidGetBrokerAgencySearch(${'$'}brokerAgencySearchInput: BrokerAgencySearchInput!, ${'$'}sortingOption: BrokerAgencySorting, ${'$'}limit: Int!, ${'$'}offset: Int!) { searchBrokerAgencies(search: ${'$'}brokerAgencySearchInput, sort: ${'$'}sortingOption, limit: ${'$'}limit, offset: ${'$'}offset) { __typename total brokerAgencies { __typename brokerAgency { __typename brokerProfileImages(limit: 3) { __typename url } brokersCount ...GraphBrokerAgency id } activeProducts { __typename enhancedBrokerAgencyCard { __typename currentListingCount latestListingImages } } salesCountInSearch } search { __typename locationIds } } }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }"

    val dataAdapter =
        SearchBrokerAgenciesDataAdapter.obj()

    /**
     * The root field "data" on QueryType carries the generated selections used to read the
     * response.
     */
    val dataField: CompiledField =
        CompiledField.Builder(
            "data",
            ObjectTypes.queryType,
        )
            .build()
  }
}
