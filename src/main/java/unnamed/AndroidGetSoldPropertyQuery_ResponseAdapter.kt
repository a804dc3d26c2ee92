/*
 * Defines response adapters for the sold-property query's nested objects. Eight are values made by
 * TypenameFragmentWrapperAdapter, each from a fragment adapter plus lambdas. One lambda assembles
 * the object from a typename, an optional id and the fragment; the others take the typename, id
 * and fragment back out of a value. Four are hand-written objects that read named fields in any
 * order, fail on a missing required one, and write the fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.TenureEnum

/*
 * The response adapters of AndroidGetSoldPropertyQuery that the tree lacks (the root is SalesAdapter): the objects that hold __typename (and id) beside one fragment spread,
 * and the plain municipality, tenure, floor plan and image edge objects.
 */
internal val SoldAskingPriceAdapter: Adapter<AndroidGetSoldPropertyQuery.AskingPrice> = TypenameFragmentWrapperAdapter(
  GraphMoneyAdapter, build = { t, _, f -> AndroidGetSoldPropertyQuery.AskingPrice(t, f!!) },
  typenameOf = { it.__typename }, fragmentOf = { it.graphMoney },
)

/**
 * This takes the same GraphMoneyAdapter and getters as the asking price adapter. Only the class
 * that build creates differs.
 */
internal val SoldRunningCostsAdapter: Adapter<AndroidGetSoldPropertyQuery.RunningCosts> = TypenameFragmentWrapperAdapter(
  GraphMoneyAdapter, build = { t, _, f -> AndroidGetSoldPropertyQuery.RunningCosts(t, f!!) },
  typenameOf = { it.__typename }, fragmentOf = { it.graphMoney },
)

/**
 * This is the third money wrapper. f!! throws if build is handed a null fragment, so the fragment
 * is required.
 */
internal val SoldSellingPriceAdapter: Adapter<AndroidGetSoldPropertyQuery.SellingPrice> = TypenameFragmentWrapperAdapter(
  GraphMoneyAdapter, build = { t, _, f -> AndroidGetSoldPropertyQuery.SellingPrice(t, f!!) },
  typenameOf = { it.__typename }, fragmentOf = { it.graphMoney },
)

/**
 * The underscore drops build's id argument. Wrappers created without withId build classes that
 * take no id.
 */
internal val SoldAwardAdapter: Adapter<AndroidGetSoldPropertyQuery.Award> = TypenameFragmentWrapperAdapter(
  GraphAwardAdapter, build = { t, _, f -> AndroidGetSoldPropertyQuery.Award(t, f!!) },
  typenameOf = { it.__typename }, fragmentOf = { it.graphAward },
)

/**
 * withId = true appears only here and for similar sale cards, the two classes whose constructor
 * takes an id. id!! throws if build gets a null id.
 */
internal val SoldBrokerAgencyAdapter: Adapter<AndroidGetSoldPropertyQuery.BrokerAgency> = TypenameFragmentWrapperAdapter(
  GraphListingBrokerAgencyAdapter, withId = true, build = { t, id, f -> AndroidGetSoldPropertyQuery.BrokerAgency(t, id!!, f!!) },
  typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphListingBrokerAgency },
)

/**
 * This wraps GraphAmenityAdapter with the same no-id shape as the money and award adapters.
 */
internal val SoldRelevantAmenityAdapter: Adapter<AndroidGetSoldPropertyQuery.RelevantAmenity> = TypenameFragmentWrapperAdapter(
  GraphAmenityAdapter, build = { t, _, f -> AndroidGetSoldPropertyQuery.RelevantAmenity(t, f!!) },
  typenameOf = { it.__typename }, fragmentOf = { it.graphAmenity },
)

/**
 * This uses SaleCardAdapter for the fragment and, like the broker agency, requires an id.
 */
internal val SoldSimilarSaleCardAdapter: Adapter<AndroidGetSoldPropertyQuery.SimilarSaleCard> = TypenameFragmentWrapperAdapter(
  SaleCardAdapter, withId = true, build = { t, id, f -> AndroidGetSoldPropertyQuery.SimilarSaleCard(t, id!!, f!!) },
  typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphSaleCard },
)

/**
 * This wraps GraphPropertySaleAdapter and carries no id.
 */
internal val SoldSaleHistoryAdapter: Adapter<AndroidGetSoldPropertyQuery.SaleHistory> = TypenameFragmentWrapperAdapter(
  GraphPropertySaleAdapter, build = { t, _, f -> AndroidGetSoldPropertyQuery.SaleHistory(t, f!!) },
  typenameOf = { it.__typename }, fragmentOf = { it.graphPropertySale },
)

/** municipality { __typename fullName id } */
internal object SoldPropertyMunicipalityAdapter : Adapter<AndroidGetSoldPropertyQuery.Municipality> {
  // Positions here are the indices that fromJson's when matches. Reordering this list means
  // changing those branches too.
  private val RESPONSE_NAMES = listOf("__typename", "fullName", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Municipality {
    var __typename: String? = null
    var fullName: String? = null
    var id: String? = null
    // A name's index picks the variable to fill, so fields may arrive in any order. Any other
    // result of selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. Named arguments evaluate in the order written, so
    // missingField reports the first one absent among __typename, fullName and id.
    return AndroidGetSoldPropertyQuery.Municipality(
      __typename = __typename ?: missingField(reader, "__typename"),
      fullName = fullName ?: missingField(reader, "fullName"),
      id = id ?: missingField(reader, "id"),
    )
  }

  // Writes the three names in list order. None is nullable, so each goes through StringAdapter.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.Municipality) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/** tenure { __typename name symbol } */
internal object SoldTenureAdapter : Adapter<AndroidGetSoldPropertyQuery.Tenure> {
  private val RESPONSE_NAMES = listOf("__typename", "name", "symbol")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Tenure {
    var __typename: String? = null
    var name: String? = null
    // symbol is decoded into TenureEnum by TenureEnum_ResponseAdapter and written back through the
    // same adapter. Like name, it is required.
    var symbol: TenureEnum? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> symbol = TenureEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetSoldPropertyQuery.Tenure(
      __typename = __typename ?: missingField(reader, "__typename"),
      name = name ?: missingField(reader, "name"),
      symbol = symbol ?: missingField(reader, "symbol"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.Tenure) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("symbol")
    TenureEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.symbol)
  }
}

/** floorPlanImages { __typename url } */
internal object SoldFloorPlanImageAdapter : Adapter<AndroidGetSoldPropertyQuery.FloorPlanImage> {
  private val RESPONSE_NAMES = listOf("__typename", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.FloorPlanImage {
    var __typename: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // url goes through NullableStringAdapter, so an explicit JSON null or an absent url leaves
        // it null instead of failing. Only __typename is required.
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetSoldPropertyQuery.FloorPlanImage(__typename = __typename ?: missingField(reader, "__typename"), url = url)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.FloorPlanImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

/** edges { __typename node { __typename ...GraphImage } } */
internal object SoldImageEdgeAdapter : Adapter<AndroidGetSoldPropertyQuery.Edge> {
  private val RESPONSE_NAMES = listOf("__typename", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Edge {
    var __typename: String? = null
    var node: AndroidGetSoldPropertyQuery.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object before BlockTypenameAdapter reads it. nullable() turns
        // a JSON null into a null node.
        1 -> node = BlockTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is required, but node is passed through as read, so an edge without a node still
    // builds.
    return AndroidGetSoldPropertyQuery.Edge(__typename = __typename ?: missingField(reader, "__typename"), node = node)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.Edge) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("node")
    // This uses the same wrapped adapter as fromJson, so a null node is written as JSON null.
    BlockTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
