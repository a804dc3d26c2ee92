// Written for the build: response adapters of OffMarketDetailsQuery that its other adapters name
// and the tree did not hold (the apartment and house variants and their details, the
// house's land and living area and tenure, the apartment building's tenure and housing form; the apartment's housing form,
// construction years, living area and tenure are read by OffMarketDetailsHousingFormAdapter, OffMarketDetailsConstructionYearSpanAdapter,
// OffMarketDetailsLivingAreaAdapter and TenureInfoAdapter).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.TenureEnum

/** Reads `{ __typename formatted }` into the model [build] makes. */
private fun <T> readFormatted(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, build: (String, String) -> T): T {
  // Shared by LandAreaAdapter and HouseLivingAreaAdapter; build is a constructor reference that
  // receives the typename and the formatted text, in that order, once both are known.
  var typename: String? = null
  var formatted: String? = null
  while (true) {
    // Index 0 is __typename and 1 is formatted; any other result, such as the end of the object,
    // ends the loop.
    when (reader.selectName(listOf("__typename", "formatted"))) {
      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
      1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break
    }
  }
  // __typename is checked first, so an object missing both fields reports __typename; build is
  // never called unless both are present.
  return build(typename ?: missingField(reader, "__typename"), formatted ?: missingField(reader, "formatted"))
}

/**
 * Writes only the two pairs without braces, so the enclosing object must already be open when an
 * adapter calls this.
 */
private fun writeFormatted(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String, formatted: String) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, typename)
  writer.name("formatted")
  StringAdapter.toJson(writer, customScalarAdapters, formatted)
}

/** Reads `{ __typename name symbol }` into the model [build] makes. */
private fun <T> readTenure(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, build: (String, String, TenureEnum) -> T): T {
  var typename: String? = null
  var name: String? = null
  var symbol: TenureEnum? = null
  while (true) {
    when (reader.selectName(listOf("__typename", "name", "symbol"))) {
      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
      1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
      2 -> symbol = TenureEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
      else -> break
    }
  }
  // Missing fields are reported in the order __typename, name, symbol.
  return build(
      typename ?: missingField(reader, "__typename"),
      name ?: missingField(reader, "name"),
      symbol ?: missingField(reader, "symbol"),
  )
}

/**
 * Mirror of readTenure: the three pairs go out in the order the reader lists them, again without
 * braces.
 */
private fun writeTenure(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String, name: String, symbol: TenureEnum) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, typename)
  writer.name("name")
  StringAdapter.toJson(writer, customScalarAdapters, name)
  writer.name("symbol")
  TenureEnum_ResponseAdapter.toJson(writer, customScalarAdapters, symbol)
}

/**
 * Delegates to the shared helpers; OffMarketDetailsQuery::LandArea is passed as the build
 * function, so the constructor's parameters must stay in the order (__typename, formatted).
 */
object LandAreaAdapter : Adapter<OffMarketDetailsQuery.LandArea> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      readFormatted(reader, customScalarAdapters, OffMarketDetailsQuery::LandArea)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.LandArea) =
      writeFormatted(writer, customScalarAdapters, value.__typename, value.formatted)
}

/**
 * The house's living area (LivingArea2) has the same shape as the land area and uses the same
 * helpers.
 */
object HouseLivingAreaAdapter : Adapter<OffMarketDetailsQuery.LivingArea2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      readFormatted(reader, customScalarAdapters, OffMarketDetailsQuery::LivingArea2)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.LivingArea2) =
      writeFormatted(writer, customScalarAdapters, value.__typename, value.formatted)
}

/**
 * Tenure2 belongs to the house and Tenure1, below, to the apartment building; both constructors
 * must take (__typename, name, symbol) to fit readTenure.
 */
object HouseTenureAdapter : Adapter<OffMarketDetailsQuery.Tenure2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      readTenure(reader, customScalarAdapters, OffMarketDetailsQuery::Tenure2)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Tenure2) =
      writeTenure(writer, customScalarAdapters, value.__typename, value.name, value.symbol)
}

object ApartmentBuildingTenureAdapter : Adapter<OffMarketDetailsQuery.Tenure1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      readTenure(reader, customScalarAdapters, OffMarketDetailsQuery::Tenure1)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Tenure1) =
      writeTenure(writer, customScalarAdapters, value.__typename, value.name, value.symbol)
}

/** The apartment building's housing form: __typename and the GraphHousingForm fragment. */
object BuildingHousingFormAdapter : Adapter<OffMarketDetailsQuery.HousingForm1> {
  /**
   * The first pass picks out __typename only. rewind then returns to the object's start so
   * GraphHousingFormAdapter reads its fields from the same object, which needs a reader that can
   * go back over it, such as one buffered by obj(true).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.HousingForm1 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(listOf("__typename"))) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, the fragment adapter would begin at the end of the object and find none
    // of its fields.
    reader.rewind()
    return OffMarketDetailsQuery.HousingForm1(
        typename ?: missingField(reader, "__typename"),
        GraphHousingFormAdapter.fromJson(reader, customScalarAdapters),
    )
  }

  /**
   * The fragment's pairs follow __typename inside the same object, not under a key of their own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.HousingForm1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}

/** Reads `{ __typename ...fragment }`: the typename, then the fragment from the object's start. */
private fun <F, T> readWrapped(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, fragment: Adapter<F>, build: (String, F) -> T): T {
  var typename: String? = null
  while (true) {
    when (reader.selectName(listOf("__typename"))) {
      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break
    }
  }
  reader.rewind()
  // The fragment is decoded before __typename is checked, so when both are faulty the fragment's
  // error surfaces first.
  val value = fragment.fromJson(reader, customScalarAdapters)
  return build(typename ?: missingField(reader, "__typename"), value)
}

/**
 * Writes __typename and then the fragment's pairs into one object, matching what readWrapped reads
 * back.
 */
private fun <F> writeWrapped(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, fragment: Adapter<F>, typename: String, value: F) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, typename)
  fragment.toJson(writer, customScalarAdapters, value)
}

/** The house's address: __typename and the GraphOffMarketDetailsAddress fragment. */
object HouseAddressAdapter : Adapter<OffMarketDetailsQuery.Address2> {
  /**
   * Address2 is the house's address; the apartment's address is read by TypenameWithContentAdapter
   * instead.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      readWrapped(reader, customScalarAdapters, GraphOffMarketDetailsAddressAdapter, OffMarketDetailsQuery::Address2)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Address2) =
      writeWrapped(writer, customScalarAdapters, GraphOffMarketDetailsAddressAdapter, value.__typename, value.graphOffMarketDetailsAddress)
}

/** The apartment's details: construction years, living area, rooms and tenure. */
object ApartmentDetailsAdapter : Adapter<OffMarketDetailsQuery.Details> {
  /**
   * Indexes 0..4 here are the branch numbers in fromJson.
   */
  private val RESPONSE_NAMES = listOf("__typename", "constructionYearSpan", "livingArea", "numberOfRooms", "tenure")

  /**
   * constructionYearSpan and livingArea are wrapped in nullable(), so a JSON null gives a null
   * field; tenure is read without nullable(), and a missing one throws after the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.Details {
    var typename: String? = null
    var constructionYearSpan: OffMarketDetailsQuery.ConstructionYearSpan? = null
    var livingArea: OffMarketDetailsQuery.LivingArea? = null
    var numberOfRooms: Double? = null
    var tenure: OffMarketDetailsQuery.Tenure? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> constructionYearSpan = OffMarketDetailsConstructionYearSpanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> livingArea = OffMarketDetailsLivingAreaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> tenure = TenureInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename and tenure are required; the other three stay null when absent.
    return OffMarketDetailsQuery.Details(
        typename ?: missingField(reader, "__typename"),
        constructionYearSpan,
        livingArea,
        numberOfRooms,
        tenure ?: missingField(reader, "tenure"),
    )
  }

  /**
   * Every key is written, nulls included, so the output always carries all five names even when
   * the model holds nulls.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Details) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("constructionYearSpan")
    OffMarketDetailsConstructionYearSpanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.constructionYearSpan)
    writer.name("livingArea")
    OffMarketDetailsLivingAreaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.livingArea)
    writer.name("numberOfRooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
    writer.name("tenure")
    TenureInfoAdapter.obj().toJson(writer, customScalarAdapters, value.tenure)
  }
}

/**
 * Both variant adapters select through this one list, so each index names the same key in either
 * variant even though the adapters behind indexes 1, 2 and 4 differ per variant.
 */
private val VARIANT_NAMES = listOf("id", "address", "housingForm", "streetViewImageUrl", "details")

/** The fields of `... on OffMarketDetailsApartment`. */
object OffMarketDetailsApartmentAdapter : Adapter<OffMarketDetailsQuery.OnOffMarketDetailsApartment> {
  // Reads the apartment variant. address and housingForm go through obj(true), which buffers the
  // nested object so an inner adapter that rewinds, as the wrapped-typename adapters here do, can
  // go back over it; details is nested but not buffered.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.OnOffMarketDetailsApartment {
    var id: String? = null
    var address: OffMarketDetailsQuery.Address? = null
    var housingForm: OffMarketDetailsQuery.HousingForm? = null
    var streetViewImageUrl: String? = null
    var details: OffMarketDetailsQuery.Details? = null
    while (true) {
      when (reader.selectName(VARIANT_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> address = TypenameWithContentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> housingForm = OffMarketDetailsHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> details = ApartmentDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // streetViewImageUrl is the only optional field; the four others throw through missingField.
    return OffMarketDetailsQuery.OnOffMarketDetailsApartment(
        id = id ?: missingField(reader, "id"),
        address = address ?: missingField(reader, "address"),
        housingForm = housingForm ?: missingField(reader, "housingForm"),
        streetViewImageUrl = streetViewImageUrl,
        details = details ?: missingField(reader, "details"),
    )
  }

  // Uses the same wrappers and buffering flags as fromJson, so each nested value is written as its
  // own object under its key.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.OnOffMarketDetailsApartment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    TypenameWithContentAdapter.obj(true).toJson(writer, customScalarAdapters, value.address)
    writer.name("housingForm")
    OffMarketDetailsHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("streetViewImageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)
    writer.name("details")
    ApartmentDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.details)
  }
}

/** The fields of `... on OffMarketDetailsHouse`. */
object OffMarketDetailsHouseAdapter : Adapter<OffMarketDetailsQuery.OnOffMarketDetailsHouse> {
  /**
   * Same keys and required fields as the apartment variant, but each nested value uses the house's
   * types: Address2 through HouseAddressAdapter, HousingForm2, and the house's details through
   * BuildingInfoAdapter2.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.OnOffMarketDetailsHouse {
    var id: String? = null
    var address: OffMarketDetailsQuery.Address2? = null
    var housingForm: OffMarketDetailsQuery.HousingForm2? = null
    var streetViewImageUrl: String? = null
    var details: OffMarketDetailsQuery.Details2? = null
    while (true) {
      when (reader.selectName(VARIANT_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the address so readWrapped's rewind can return to the start of this
        // nested object.
        1 -> address = HouseAddressAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> housingForm = OffMarketDetailsHousingForm2Adapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> details = BuildingInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OffMarketDetailsQuery.OnOffMarketDetailsHouse(
        id = id ?: missingField(reader, "id"),
        address = address ?: missingField(reader, "address"),
        housingForm = housingForm ?: missingField(reader, "housingForm"),
        streetViewImageUrl = streetViewImageUrl,
        details = details ?: missingField(reader, "details"),
    )
  }

  /**
   * Mirror of fromJson with the house adapters and the same buffering flags.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.OnOffMarketDetailsHouse) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    HouseAddressAdapter.obj(true).toJson(writer, customScalarAdapters, value.address)
    writer.name("housingForm")
    OffMarketDetailsHousingForm2Adapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("streetViewImageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)
    writer.name("details")
    BuildingInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.details)
  }
}
