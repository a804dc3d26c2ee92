package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * limit maps to the required $limit: Int!. offset maps to the nullable $offset: Int, where
 * Optional.Absent leaves the variable out and Present(null) sends an explicit null.
 */
data class AndroidUpcomingShowingsQuery(
  val limit: Int,
  val offset: Optional<Int?>,
) : Query<AndroidUpcomingShowingsQuery.Data> {
  /**
   * Apollo derives this id as a SHA-256 hash of OPERATION_DOCUMENT, so any edit to the document
   * needs a matching new id, or servers that look operations up by id will not recognise them.
   */
  override fun id(): String = "d15096a4222489203ad7747f36f91fe1881e6d8e7d48b8b6211901700420b592"

  override fun name(): String = "AndroidUpcomingShowings"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    LimitOffsetVariablesAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DATA_ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val me: Me,
  ) : Query.Data

  data class Me(
    val __typename: String,
    val upcomingShowings: UpcomingShowings,
  )

  data class UpcomingShowings(
    val __typename: String,
    val showings: List<Showing>,
    val total: Int,
  )

  /**
   * At most one of the three inline-fragment fields is non-null, the one matching __typename. A
   * listing of any other type leaves all three null.
   */
  data class Listing(
    val __typename: String,
    val onActivePropertyListing: OnActivePropertyListing?,
    val onProjectUnit: OnProjectUnit?,
    val onProject: OnProject?,
  )

  data class Showing1(
    val __typename: String,
    val address: String?,
    val graphOpenHouse: GraphOpenHouse,
  )

  data class Showing(
    val __typename: String,
    val listing: Listing,
    val showing: Showing1,
  )

  data class OnActivePropertyListing(
    val id: String,
    val area: String?,
    val askingPrice: AskingPrice?,
    val formattedFloor: String?,
    val formattedLivingArea: String?,
    val formattedNumberOfRooms: String?,
    val housingForm: HousingForm,
    val municipality: Municipality?,
    val streetAddress: String?,
    val images: Images,
  )

  data class AskingPrice1(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  data class HousingForm1(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class Municipality1(
    val __typename: String,
    val fullName: String,
  )

  data class Image1(
    val __typename: String,
    val graphImage: GraphImage,
  )

  data class Images1(
    val __typename: String,
    val images: List<Image1>,
  )

  /**
   * Apollo gives each selection path its own class, so AskingPrice1, HousingForm1 and the others
   * mirror the unnumbered ones but are not interchangeable. Unlike the other two listing types,
   * OnProject selects no askingPrice and exposes formattedLowestPrice instead.
   */
  data class OnProjectUnit(
    val id: String,
    val area: String?,
    val askingPrice: AskingPrice1?,
    val formattedFloor: String?,
    val formattedLivingArea: String?,
    val formattedNumberOfRooms: String?,
    val housingForm: HousingForm1,
    val municipality: Municipality1?,
    val streetAddress: String?,
    val images: Images1,
  )

  data class HousingForm2(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class Municipality2(
    val __typename: String,
    val fullName: String,
  )

  data class Image2(
    val __typename: String,
    val graphImage: GraphImage,
  )

  data class Images2(
    val __typename: String,
    val images: List<Image2>,
  )

  data class OnProject(
    val id: String,
    val area: String?,
    val formattedLivingAreaRange: String?,
    val formattedLowestPrice: String?,
    val formattedRoomsRange: String?,
    val housingForm: HousingForm2,
    val municipality: Municipality2?,
    val streetAddress: String?,
    val images: Images2,
  )

  data class AskingPrice(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  data class HousingForm(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class Municipality(
    val __typename: String,
    val fullName: String,
  )

  data class Image(
    val __typename: String,
    val graphImage: GraphImage,
  )

  /**
   * images(limit: 1) in the document asks for at most one image per listing, and the list may be
   * empty.
   */
  data class Images(
    val __typename: String,
    val images: List<Image>,
  )

  companion object {
    private val DATA_ADAPTER: Adapter<Data> = MeQueryDataAdapter.obj()

    private val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectTypes.queryType
    ).selections(
      selections = MeSelections.selections()
    ).build()

    // The \$ escapes stop Kotlin string templating, so the GraphQL variables are sent literally.
    // The fragment definitions must stay after the operation because its selections spread them.
    val OPERATION_DOCUMENT: String
      get() = "query AndroidUpcomingShowings(\$limit: Int!, \$offset: Int) { me { __typename upcomingShowings(limit: \$limit, offset: \$offset) { __typename showings { __typename listing { __typename ... on ActivePropertyListing { id area askingPrice { __typename ...GraphMoney } formattedFloor(format: FRACTION) formattedLivingArea formattedNumberOfRooms housingForm { __typename ...GraphHousingForm } municipality { __typename fullName } streetAddress images(limit: 1) { __typename images { __typename ...GraphImage } } } ... on ProjectUnit { id area askingPrice { __typename ...GraphMoney } formattedFloor(format: FRACTION) formattedLivingArea formattedNumberOfRooms housingForm { __typename ...GraphHousingForm } municipality { __typename fullName } streetAddress images(limit: 1) { __typename images { __typename ...GraphImage } } } ... on Project { id area formattedLivingAreaRange formattedLowestPrice formattedRoomsRange housingForm { __typename ...GraphHousingForm } municipality { __typename fullName } streetAddress images(limit: 1) { __typename images { __typename ...GraphImage } } } } showing { __typename address ...GraphOpenHouse } } total } } }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }  fragment GraphOpenHouse on OpenHouse { __typename description end id isOnlyDate start showingBrokerUrl }"
  }
}
