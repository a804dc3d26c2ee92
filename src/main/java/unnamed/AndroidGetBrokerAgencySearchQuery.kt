package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.BrokerAgencySorting
import com.apollographql.apollo.api.Adapter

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
      writer: VariablesWriter,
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
            .selections(SearchBrokerAgenciesQuerySelections.root)
            .build()
  }
}
