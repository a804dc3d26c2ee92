/*
 * Describes one GraphQL query that looks up details for an address by its normalized form and
 * parses the reply into the nested Data types. The two constructor values become the operation's
 * variables, and AddressWriter writes them out. OPERATION_DOCUMENT, ADAPTER and ROOT_FIELD give
 * the query its text, its response parser and its top-level selection set. The reply's
 * OffMarketDetails carries __typename plus four nullable branches, one for each inline fragment in
 * the document. Nested types suffixed 1 or 2 repeat a shape but belong to different branches, so
 * each branch keeps its own Kotlin type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * normalizedAddress goes to the offMarketDetails argument. streetViewOptions is used only as the
 * options argument of streetViewImageUrl in the apartment, building and house branches.
 */
data class OffMarketDetailsQuery(
  val normalizedAddress: String,
  val streetViewOptions: StreetViewImageUrlInput,
) : Query<OffMarketDetailsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns a constant string that nothing here derives from OPERATION_DOCUMENT, so editing the
   * document text leaves this value unchanged.
   */
  override fun id(): String = "9fde2dc9ed0cedb1a94d1e886788e38f5853b4621b42ae08bb97b1edba050e1b"

  /**
   * Matches the operation name declared at the start of OPERATION_DOCUMENT.
   */
  override fun name(): String = "AndroidOffMarketDetails"

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Delegates to the shared AddressWriter instance, passing this query and the withDefaultValues
   * flag through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = AddressWriter.instance.write(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * Overrides the data class toString so the printed prefix is the operation-based name rather
   * than the Kotlin class name.
   */
  override fun toString(): String =
      "AndroidOffMarketDetailsQuery(normalizedAddress=" + normalizedAddress + ", streetViewOptions=" + streetViewOptions + ")"

  data class Data(
    val offMarketDetails: OffMarketDetails,
  ) : Query.Data

  /**
   * __typename tells which concrete type the server returned. The four nullable properties mirror
   * the four inline fragments, and OnOffMarketDetailsNotFound carries only a message.
   */
  data class OffMarketDetails(
    val __typename: String,
    val onOffMarketDetailsApartment: OnOffMarketDetailsApartment?,
    val onOffMarketDetailsApartmentBuilding: OnOffMarketDetailsApartmentBuilding?,
    val onOffMarketDetailsHouse: OnOffMarketDetailsHouse?,
    val onOffMarketDetailsNotFound: OnOffMarketDetailsNotFound?,
  )

  /**
   * Details for an apartment
   */
  data class OnOffMarketDetailsApartment(
    val id: String,
    val address: Address,
    val housingForm: HousingForm,
    val streetViewImageUrl: String?,
    val details: Details,
  )

  /**
   * Details for an apartment building
   */
  data class OnOffMarketDetailsApartmentBuilding(
    val id: String,
    val address: Address1,
    val housingForm: HousingForm1,
    val streetViewImageUrl: String?,
    val details: Details1,
    val floors: Floors,
  )

  /**
   * Details for a house
   */
  data class OnOffMarketDetailsHouse(
    val id: String,
    val address: Address2,
    val housingForm: HousingForm2,
    val streetViewImageUrl: String?,
    val details: Details2,
  )

  /**
   * Message if address not found
   */
  data class OnOffMarketDetailsNotFound(
    val message: String,
  )

  /**
   * Each of Address, Address1 and Address2 wraps the shared GraphOffMarketDetailsAddress fragment
   * type. It is written as unnamed.Address so it does not resolve to this nested Address.
   */
  data class Address(
    val __typename: String,
    val graphOffMarketDetailsAddress: unnamed.Address,
  )

  data class Address1(
    val __typename: String,
    val graphOffMarketDetailsAddress: unnamed.Address,
  )

  data class Address2(
    val __typename: String,
    val graphOffMarketDetailsAddress: unnamed.Address,
  )

  /**
   * Sits under Entrance in the building branch. Here livingArea and numberOfRooms are objects with
   * a formatted string, whereas in Details and Details2 numberOfRooms is a raw Double.
   */
  data class Apartment(
    val __typename: String,
    val id: String,
    val apartmentNumber: String,
    val normalizedAddress: String,
    val livingArea: LivingArea1?,
    val numberOfRooms: NumberOfRooms?,
  )

  /**
   * Construction year span for this object
   */
  data class ConstructionYearSpan(
    val __typename: String,
    val formatted: String,
  )

  /**
   * Construction year span for this object
   */
  data class ConstructionYearSpan1(
    val __typename: String,
    val formatted: String,
  )

  /**
   * Construction year span for this object
   */
  data class ConstructionYearSpan2(
    val __typename: String,
    val formatted: String,
  )

  /**
   * Apartment branch: every field except tenure is nullable.
   */
  data class Details(
    val __typename: String,
    val constructionYearSpan: ConstructionYearSpan?,
    val livingArea: LivingArea?,
    val numberOfRooms: Double?,
    val tenure: Tenure,
  )

  /**
   * Building branch: numberOfApartments is non-null while numberOfFloors may be null, and there is
   * no living area or room count.
   */
  data class Details1(
    val __typename: String,
    val constructionYearSpan: ConstructionYearSpan1?,
    val numberOfApartments: Int,
    val numberOfFloors: Int?,
    val tenure: Tenure1,
  )

  /**
   * House branch: the same fields as Details plus an optional landArea.
   */
  data class Details2(
    val __typename: String,
    val constructionYearSpan: ConstructionYearSpan2?,
    val landArea: LandArea?,
    val livingArea: LivingArea2?,
    val numberOfRooms: Double?,
    val tenure: Tenure2,
  )

  data class Entrance(
    val __typename: String,
    val formattedPlacement: String,
    val apartment: Apartment,
  )

  /**
   * The document requests these with floors(limit: 100).
   */
  data class Floors(
    val __typename: String,
    val hits: List<Hit>,
  )

  /**
   * One floor level, together with the entrances, and through them the apartments, found on it.
   */
  data class Hit(
    val __typename: String,
    val level: Int,
    val entrances: List<Entrance>,
  )

  /**
   * Each HousingForm variant wraps the shared GraphHousingForm fragment, which selects name,
   * primaryGroup and symbol.
   */
  data class HousingForm(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class HousingForm1(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class HousingForm2(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class LandArea(
    val __typename: String,
    val formatted: String,
  )

  data class LivingArea(
    val __typename: String,
    val formatted: String,
  )

  data class LivingArea1(
    val __typename: String,
    val formatted: String,
  )

  data class LivingArea2(
    val __typename: String,
    val formatted: String,
  )

  data class NumberOfRooms(
    val __typename: String,
    val formatted: String,
  )

  /**
   * name is a display string and symbol is the typed TenureEnum value; Tenure1 and Tenure2 have
   * the same shape.
   */
  data class Tenure(
    val __typename: String,
    val name: String,
    val symbol: TenureEnum,
  )

  data class Tenure1(
    val __typename: String,
    val name: String,
    val symbol: TenureEnum,
  )

  data class Tenure2(
    val __typename: String,
    val name: String,
    val symbol: TenureEnum,
  )

  companion object {
    // obj() wraps OffMarketDetailsDataAdapter as an object adapter for Data. @JvmField exposes it
    // as a plain static field to Java callers.
    @JvmField
    val ADAPTER: Adapter<Data> = OffMarketDetailsDataAdapter.obj()

    // Root field named "data" on the query type, with its selections taken from
    // OffMarketDetailsSelections.root.
    @JvmField
    val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", ObjectTypes.queryType).selections(OffMarketDetailsSelections.root).build()

    // The escaped \$ keeps the GraphQL variable markers literal instead of Kotlin templates. The
    // three fragment definitions follow the query body in the same string.
    val OPERATION_DOCUMENT: String
      get() = "query AndroidOffMarketDetails(\$normalizedAddress: String!, \$streetViewOptions: StreetViewImageUrlInput!) { offMarketDetails(normalizedAddress: \$normalizedAddress) { __typename ... on OffMarketDetailsApartment { id address { __typename ...GraphOffMarketDetailsAddress } housingForm { __typename ...GraphHousingForm } streetViewImageUrl(options: \$streetViewOptions) details { __typename constructionYearSpan { __typename formatted } livingArea { __typename formatted } numberOfRooms tenure { __typename name symbol } } } ... on OffMarketDetailsApartmentBuilding { id address { __typename ...GraphOffMarketDetailsAddress } housingForm { __typename ...GraphHousingForm } streetViewImageUrl(options: \$streetViewOptions) details { __typename constructionYearSpan { __typename formatted } numberOfApartments numberOfFloors tenure { __typename name symbol } } floors(limit: 100) { __typename hits { __typename level entrances { __typename formattedPlacement apartment { __typename id apartmentNumber normalizedAddress livingArea { __typename formatted } numberOfRooms { __typename formatted } } } } } } ... on OffMarketDetailsHouse { id address { __typename ...GraphOffMarketDetailsAddress } housingForm { __typename ...GraphHousingForm } streetViewImageUrl(options: \$streetViewOptions) details { __typename constructionYearSpan { __typename formatted } landArea { __typename formatted } livingArea { __typename formatted } numberOfRooms tenure { __typename name symbol } } } ... on OffMarketDetailsNotFound { message } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphOffMarketDetailsAddress on OffMarketDetailsAddress { __typename streetAddress apartmentNumber normalizedAddress locationDescription coordinates { __typename ...GraphCoordinates } }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }"
  }
}
