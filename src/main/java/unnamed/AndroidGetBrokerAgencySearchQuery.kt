/*
 * Describes one GraphQL query that searches broker agencies with a search input, an optional sort
 * and limit/offset paging, and turns the JSON response into nested immutable data classes. The
 * query object gives Apollo its operation id, name, query text, root field and response adapter,
 * and it hands variable writing to BrokerAgencySearchInputAdapter. Parsing runs top-down: the data
 * adapter reads searchBrokerAgencies, and that adapter reads total, the agency list and the search
 * block, passing each nested object to another adapter. Each toJson writes the same fields in the
 * same order that its fromJson accepts.
 */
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

/**
 * sortingOption is Optional because the query declares $sortingOption without "!", so it may be
 * left out; the input, limit and offset are declared non-null and must always be given.
 */
data class AndroidGetBrokerAgencySearchQuery(
  val brokerAgencySearchInput: BrokerAgencySearchInput,
  val sortingOption: Optional<BrokerAgencySorting?>,
  val limit: Int,
  val offset: Int,
) : Query<AndroidGetBrokerAgencySearchQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = QUERY_DEFINITION

  override fun rootField(): CompiledField = dataField

  override fun adapter(): Adapter<Data> = dataAdapter

  /**
   * Passes this whole instance to BrokerAgencySearchInputAdapter, which writes all four variables;
   * withDefaultValues is forwarded unchanged.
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

  /**
   * activeProducts is the only nullable field of a hit, so an agency without it still parses,
   * while salesCountInSearch is required.
   */
  data class BrokerAgency(
      val __typename: String,
      val brokerAgency: BrokerAgency1,
      val activeProducts: ActiveProducts?,
      val salesCountInSearch: Int,
  )

  /**
   * graphBrokerAgency holds the fields selected through the GraphBrokerAgency fragment;
   * brokerProfileImages is requested with limit: 3 in the query text.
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

  /**
   * The loop stops at the first selectName result other than 0, so if searchBrokerAgencies never
   * appeared, missingField fails the parse.
   */
  private object SearchBrokerAgenciesDataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var searchBrokerAgencies: SearchBrokerAgencies? = null
      while (true) {
        when (reader.selectName(listOf("searchBrokerAgencies"))) {
          // obj() wraps the adapter so the nested JSON object is opened before its fields are read
          // and closed afterwards.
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

  /**
   * The position of each name in the list passed to selectName is the index its when-branch
   * handles, so a name and its branch must change together.
   */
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
          // Each element is read as an object by BrokerSummaryAdapter, so an empty JSON array
          // yields an empty list, not a missing field.
          2 -> brokerAgencies = BrokerSummaryAdapter.obj().list().fromJson(reader, customScalarAdapters)
          3 -> search = LocationIdsAdapter2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: one still null after the loop, such as a response with no
      // total, makes missingField raise an error instead of returning a partial object.
      return SearchBrokerAgencies(
        __typename = __typename ?: missingField(reader, "__typename"),
        total = total ?: missingField(reader, "total"),
        brokerAgencies = brokerAgencies ?: missingField(reader, "brokerAgencies"),
        search = search ?: missingField(reader, "search"),
      )
    }

    /**
     * Field order matches the names list in fromJson, so this output can be read back by it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchBrokerAgencies) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("brokerAgencies")
      BrokerSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokerAgencies)
      writer.name("search")
      LocationIdsAdapter2.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  /**
   * Only __typename is required here: nullable() lets enhancedBrokerAgencyCard be absent or JSON
   * null, and either way it is stored as null.
   */
  internal object ActiveProductsAdapter : Adapter<ActiveProducts> {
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

  companion object {
    const val OPERATION_ID: String =
        "6be561708f4a8943737ce8f0a28b7ed785b663b381cac50d8aa4f453b8ec3ef7"

    const val OPERATION_NAME: String = "AndroidGetBrokerAgencySearch"

    /**
     * ${'$'} puts a literal dollar sign into the text, since a bare $ would start a Kotlin string
     * template; for example, limit 20 and offset 40 travel as $limit and $offset to
     * searchBrokerAgencies.
     */
    val QUERY_DEFINITION: String
      get() =
          "query AndroidGetBrokerAgencySearch(${'$'}brokerAgencySearchInput: BrokerAgencySearchInput!, ${'$'}sortingOption: BrokerAgencySorting, ${'$'}limit: Int!, ${'$'}offset: Int!) { searchBrokerAgencies(search: ${'$'}brokerAgencySearchInput, sort: ${'$'}sortingOption, limit: ${'$'}limit, offset: ${'$'}offset) { __typename total brokerAgencies { __typename brokerAgency { __typename brokerProfileImages(limit: 3) { __typename url } brokersCount ...GraphBrokerAgency id } activeProducts { __typename enhancedBrokerAgencyCard { __typename currentListingCount latestListingImages } } salesCountInSearch } search { __typename locationIds } } }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }"

    /**
     * Returned by adapter(); obj() makes it enter the outer data object before the field loop
     * runs.
     */
    val dataAdapter =
        SearchBrokerAgenciesDataAdapter.obj()

    /**
     * Returned by rootField(): a field named data typed with ObjectTypes.queryType, built with no
     * arguments or selections.
     */
    val dataField: CompiledField =
        CompiledField.Builder(
            "data",
            ObjectTypes.queryType,
        )
            .build()
  }
}
