/*
 * Models one GraphQL query that looks up a building by normalized address and returns one of three
 * typed results: apartment building, house, or not found. The query class carries the variables
 * and hands them to NormalizedAddressVariablesAdapter when the request is written. Its overrides
 * give out the shared companion constants: document text, operation name and id, data adapter, and
 * root field. The nested data classes mirror the selection tree, so each path in the document gets
 * its own class.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.TenureEnum

/**
 * limit and offset only reach the floors field of an apartment building, so a house or not-found
 * result does not use them. offset is an Optional, which can tell an absent value from a value
 * that is present.
 */
class OffMarketSearchBuildingQuery(
  val normalizedAddress: String,
  val limit: Int,
  val offset: Optional<Int>,
) : Query<OffMarketSearchBuildingQuery.Data> {
  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Passes this query and both flags straight to the variables adapter, so which variables are
   * written is decided there.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = NormalizedAddressVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * Two queries are equal only when all three variables match, with offset compared as an Optional
   * value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OffMarketSearchBuildingQuery) return false
    if (normalizedAddress != other.normalizedAddress) return false
    if (limit != other.limit) return false
    if (offset != other.offset) return false
    return true
  }

  /**
   * Folds the same three properties as equals with the usual 31 multiplier, so equal queries give
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = normalizedAddress.hashCode()
    result = 31 * result + limit.hashCode()
    result = 31 * result + offset.hashCode()
    return result
  }

  override fun toString(): String = "AndroidOffMarketSearchBuildingQuery(normalizedAddress=$normalizedAddress, limit=$limit, offset=$offset)"

  data class Data(
    val offMarketSearchBuilding: OffMarketSearchBuilding,
  ) : Query.Data

  /**
   * __typename tells which inline fragment of the document matched; each of the three on-fields
   * holds the result for one concrete type, and it is nullable for the case where that type did
   * not match.
   */
  data class OffMarketSearchBuilding(
    val __typename: String,
    val onOffMarketApartmentBuilding: OnOffMarketApartmentBuilding?,
    val onOffMarketHouseBuilding: OnOffMarketHouseBuilding?,
    val onOffMarketSearchBuildingNotFound: OnOffMarketSearchBuildingNotFound?,
  )

  /**
   * floors holds only the page of floors picked by the query's limit and offset, while
   * numberOfFloors is a separate field on the building.
   */
  data class OnOffMarketApartmentBuilding(
    val id: String,
    val address: Address,
    val constructionYearSpan: ConstructionYearSpan?,
    val numberOfFloors: Int,
    val floors: Floors,
  )

  data class OnOffMarketHouseBuilding(
    val id: String,
    val address: Address1,
    val constructionYearSpan: ConstructionYearSpan1?,
    val housingForm: HousingForm,
    val livingArea: LivingArea?,
    val numberOfRooms: NumberOfRooms?,
    val tenure: Tenure?,
  )

  data class OnOffMarketSearchBuildingNotFound(
    val message: String,
  )

  data class Address(
    val __typename: String,
    val coordinates: Coordinates,
    val formatted: String,
    val normalized: String,
    val postalArea: PostalArea,
  )

  data class Coordinates(
    val __typename: String,
    val graphCoordinates: GraphCoordinates,
  )

  data class PostalArea(
    val __typename: String,
    val fullName: String,
  )

  data class ConstructionYearSpan(
    val __typename: String,
    val formatted: String,
    val start: Int,
  )

  /**
   * Reports back the limit and offset of the page with total, so a caller can work out further
   * pages; for example, total 12 with limit 5 and offset 10 leaves two hits.
   */
  data class Floors(
    val __typename: String,
    val hits: List<Hit>,
    val limit: Int,
    val offset: Int,
    val total: Int,
  )

  data class Hit(
    val __typename: String,
    val level: Int,
    val graphOffMarketApartmentBuildingFloor: GraphOffMarketApartmentBuildingFloor,
  )

  /**
   * The house branch has its own copies of the address, coordinates, postal area and construction
   * span classes, even though their fields match the apartment ones.
   */
  data class Address1(
    val __typename: String,
    val coordinates: Coordinates1,
    val formatted: String,
    val normalized: String,
    val postalArea: PostalArea1,
  )

  data class Coordinates1(
    val __typename: String,
    val graphCoordinates: GraphCoordinates,
  )

  data class PostalArea1(
    val __typename: String,
    val fullName: String,
  )

  data class ConstructionYearSpan1(
    val __typename: String,
    val formatted: String,
    val start: Int,
  )

  data class HousingForm(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class LivingArea(
    val __typename: String,
    val formatted: String,
    val value: Double,
  )

  data class NumberOfRooms(
    val __typename: String,
    val formatted: String,
    val value: Double,
  )

  data class Tenure(
    val __typename: String,
    val name: String,
    val symbol: TenureEnum,
  )

  companion object {
    // id() returns this fixed string as the operation id.
    const val OPERATION_ID: String = "e0dc1e4378fb3a2a8b879b95a6d87a2fb352a5c18a45aa087aa30cf2d757df04"

    const val OPERATION_NAME: String = "AndroidOffMarketSearchBuilding"

    // The query text is held in one line with its fragments after the operation.
    // GraphOffMarketApartment is included because the floor fragment spreads it. Only $offset is
    // declared without "!", so it may be left out.
    val DOCUMENT: String
      get() = "query AndroidOffMarketSearchBuilding(\$normalizedAddress: String!, \$limit: Int!, \$offset: Int) { offMarketSearchBuilding(normalizedAddress: \$normalizedAddress) { __typename ... on OffMarketApartmentBuilding { id address { __typename coordinates { __typename ...GraphCoordinates } formatted normalized postalArea { __typename fullName } } constructionYearSpan { __typename formatted start } numberOfFloors floors(limit: \$limit, offset: \$offset) { __typename hits { __typename ...GraphOffMarketApartmentBuildingFloor level } limit offset total } } ... on OffMarketHouseBuilding { id address { __typename coordinates { __typename ...GraphCoordinates } formatted normalized postalArea { __typename fullName } } constructionYearSpan { __typename formatted start } housingForm { __typename ...GraphHousingForm } livingArea { __typename formatted value } numberOfRooms { __typename formatted value } tenure { __typename name symbol } } ... on OffMarketSearchBuildingNotFound { message } ... on OffMarketApartmentBuilding { id } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphOffMarketApartment on OffMarketApartment { __typename apartmentNumber housingForm { __typename ...GraphHousingForm } id livingArea { __typename formatted } normalizedAddress numberOfRooms { __typename formatted } tenure { __typename name symbol } }  fragment GraphOffMarketApartmentBuildingFloor on OffMarketApartmentBuildingFloor { __typename entrances { __typename apartment { __typename ...GraphOffMarketApartment } formattedPlacement } level }"

    // obj() wraps the generated data adapter so it is used as a JSON object adapter.
    val ADAPTER: Adapter<Data> = OffMarketSearchBuildingQueryDataAdapter.obj()

    // rootField() returns this field, named "data" on the query type and carrying the generated
    // selections for the whole tree.
    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
        .selections(OffMarketSearchBuildingQuerySelections.getSelections())
        .build()
  }
}
