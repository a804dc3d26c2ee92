/*
 * Converts the sale object of GraphSoldByUs between JSON and GraphSoldByUs.Sale1. fromJson
 * collects each known field into a local by its RESPONSE_NAMES index, then builds Sale1
 * positionally, failing only when __typename or id is missing. toJson writes every field back in
 * the same order, nulls included. housingForm and sellingPrice go through buffered object
 * adapters, and sellingPrice also goes through a wrapper that pairs the typename with the
 * GraphMoney fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * sale { __typename id listingId housingForm { __typename ...GraphHousingForm } streetAddress soldAt
 * sellingPrice { __typename ...GraphMoney } formattedNumberOfRooms formattedLivingArea } of GraphSoldByUs.
 */
object SaleDetailsAdapter : Adapter<GraphSoldByUs.Sale1> {
  /**
   * Indices here drive the when in fromJson: index 3 is housingForm, 6 is sellingPrice, and so on,
   * so the list and the branches must change together.
   */
  private val RESPONSE_NAMES = listOf(
    "__typename", "id", "listingId", "housingForm", "streetAddress", "soldAt", "sellingPrice",
    "formattedNumberOfRooms", "formattedLivingArea",
  )

  /**
   * Builds GraphSoldByUs.SellingPrice from the typename and the fragment read by
   * GraphMoneyAdapter, and takes them back apart for writing; the fragment must be non-null, since
   * f!! throws otherwise.
   */
  private val sellingPriceAdapter = TypenameFragmentWrapperAdapter(
    GraphMoneyAdapter, build = { t, _, f -> GraphSoldByUs.SellingPrice(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphMoney },
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldByUs.Sale1 {
    var typename: String? = null
    var id: String? = null
    var listingId: String? = null
    var housingForm: GraphSoldByUs.HousingForm? = null
    var streetAddress: String? = null
    var soldAt: Double? = null
    var sellingPrice: GraphSoldByUs.SellingPrice? = null
    var formattedNumberOfRooms: String? = null
    var formattedLivingArea: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so a fragment adapter inside can read it more than
        // once; nullable() lets a JSON null through as null.
        3 -> housingForm = GraphSoldByUsHousingFormAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // soldAt is decoded by whichever adapter customScalarAdapters holds for
        // DateTimeScalar.type, typed as Double here; toJson uses the same lookup.
        5 -> soldAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
        6 -> sellingPrice = sellingPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> formattedNumberOfRooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> formattedLivingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are positional, so they must follow Sale1's constructor order; several of them are
    // String?, so swapping two of those would still compile.
    return GraphSoldByUs.Sale1(
      typename ?: missingField(reader, "__typename"),
      id ?: missingField(reader, "id"),
      listingId, housingForm, streetAddress, soldAt, sellingPrice, formattedNumberOfRooms, formattedLivingArea,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldByUs.Sale1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("listingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("housingForm")
    GraphSoldByUsHousingFormAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("soldAt")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.soldAt)
    writer.name("sellingPrice")
    sellingPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellingPrice)
    writer.name("formattedNumberOfRooms")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
    writer.name("formattedLivingArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
  }
}
