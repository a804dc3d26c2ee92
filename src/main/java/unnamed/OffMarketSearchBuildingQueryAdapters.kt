/*
 * Converts the offMarketSearchBuilding response to query objects and back, and builds the query's
 * compiled selection tree. The Data adapter wraps the union adapter in a buffered object adapter.
 * The union adapter reads __typename, then rewinds the buffered object once for each member type
 * that matches, and that member's adapter reads the whole object again. The smaller adapters all
 * follow one pattern: they collect their own scalar fields by the index selectName returns, or,
 * for fragments, read __typename, rewind and delegate. They throw through missingField when a
 * required field is absent, and their toJson methods write names flat into an object the caller
 * has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import se.torlenor.android.apollo.type.TenureEnum

/*
 * The adapters and selections of OffMarketSearchBuildingQuery (AndroidOffMarketSearchBuilding) and
 * of its GraphOffMarketApartmentBuildingFloor and GraphOffMarketApartment fragments that the query's
 * adapters name but the tree does not hold.
 */

object OffMarketSearchBuildingQueryDataAdapter : Adapter<OffMarketSearchBuildingQuery.Data> {
  /**
   * Holds only the root field, so selectName answers 0 for it, and any other result ends the read
   * loop.
   */
  private val RESPONSE_NAMES = listOf("offMarketSearchBuilding")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.Data {
    var result: OffMarketSearchBuildingQuery.OffMarketSearchBuilding? = null
    // If the name appears more than once, the last value read wins. If it never appears, result
    // stays null and missingField below throws instead of building a Data.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) opens and closes the nested object around the union adapter and buffers it
      // first, which is what lets OffMarketSearchBuildingAdapter call rewind on it several times.
      result = OffMarketSearchBuildingAdapter.obj(true).fromJson(reader, customScalarAdapters)
    }
    return OffMarketSearchBuildingQuery.Data(result ?: missingField(reader, "offMarketSearchBuilding"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.Data) {
    writer.name("offMarketSearchBuilding")
    // Uses the same wrapper as fromJson, so the union adapter's flat, object-less writes land
    // inside one object that obj opens and closes.
    OffMarketSearchBuildingAdapter.obj(true).toJson(writer, customScalarAdapters, value.offMarketSearchBuilding)
  }
}

/** The result union: an apartment building, a house, or not found. */
object OffMarketSearchBuildingAdapter : Adapter<OffMarketSearchBuildingQuery.OffMarketSearchBuilding> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.OffMarketSearchBuilding {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A union member can only be picked by its typename, so a missing __typename fails here with
    // IllegalStateException from check, not through missingField as in the other adapters.
    check(typename != null) { "__typename was not found" }
    // Each check evaluates possibleTypes of one concrete type against the typename just read,
    // passing the adapters' false variables and deferred fragment ids. For example, a typename of
    // OffMarketHouseBuilding satisfies only the OffMarketHouseBuilding check, so apartment and
    // notFound stay null.
    fun matches(type: String) =
      possibleTypes(type).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)

    var apartment: OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding? = null
    if (matches("OffMarketApartmentBuilding")) {
      // The typename loop has already advanced into the object. The rewind returns the member
      // adapter to the object's start so that it sees every field, including any that came before
      // __typename.
      reader.rewind()
      apartment = BuildingAdapter.fromJson(reader, customScalarAdapters)
    }
    var house: OffMarketSearchBuildingQuery.OnOffMarketHouseBuilding? = null
    if (matches("OffMarketHouseBuilding")) {
      reader.rewind()
      house = OffMarketHouseBuildingAdapter.fromJson(reader, customScalarAdapters)
    }
    var notFound: OffMarketSearchBuildingQuery.OnOffMarketSearchBuildingNotFound? = null
    if (matches("OffMarketSearchBuildingNotFound")) {
      reader.rewind()
      notFound = MessageResultAdapter.fromJson(reader, customScalarAdapters)
    }
    // Variants whose type did not match stay null, so a caller tells the result kind apart by
    // which of the three is set.
    return OffMarketSearchBuildingQuery.OffMarketSearchBuilding(typename, apartment, house, notFound)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.OffMarketSearchBuilding) {
    // __typename goes first. Then each non-null variant appends its own fields into the object the
    // caller has open, so two set variants would write their fields side by side.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onOffMarketApartmentBuilding?.let { BuildingAdapter.toJson(writer, customScalarAdapters, it) }
    value.onOffMarketHouseBuilding?.let { OffMarketHouseBuildingAdapter.toJson(writer, customScalarAdapters, it) }
    value.onOffMarketSearchBuildingNotFound?.let { MessageResultAdapter.toJson(writer, customScalarAdapters, it) }
  }
}

/** The coordinates of a house: __typename, then the GraphCoordinates fields. */
object HouseCoordinatesAdapter : Adapter<OffMarketSearchBuildingQuery.Coordinates1> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.Coordinates1 {
    var typename: String? = null
    // Records __typename, then rewinds so that LocationAdapter4 reads the same object from its
    // start. If __typename never appears, the location is read first and missingField throws only
    // afterwards.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val coordinates = LocationAdapter4.fromJson(reader, customScalarAdapters)
    return OffMarketSearchBuildingQuery.Coordinates1(typename ?: missingField(reader, "__typename"), coordinates)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.Coordinates1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LocationAdapter4.toJson(writer, customScalarAdapters, value.graphCoordinates)
  }
}

/** The number of rooms of a house. */
object NumberOfRoomsAdapter : Adapter<OffMarketSearchBuildingQuery.NumberOfRooms> {
  private val RESPONSE_NAMES = listOf("__typename", "formatted", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.NumberOfRooms {
    var typename: String? = null
    var formatted: String? = null
    var value: Double? = null
    // The index from selectName, not the field's position in the JSON, picks the branch, so fields
    // may arrive in any order and a repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. For example, an object with __typename and formatted but no
    // value reaches missingField for value.
    return OffMarketSearchBuildingQuery.NumberOfRooms(
      typename ?: missingField(reader, "__typename"),
      formatted ?: missingField(reader, "formatted"),
      value ?: missingField(reader, "value"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.NumberOfRooms) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/** `apartment { __typename ...GraphOffMarketApartment }` */
object OffMarketApartmentWrapperAdapter : Adapter<GraphOffMarketApartmentBuildingFloor.Apartment> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphOffMarketApartmentBuildingFloor.Apartment {
    var typename: String? = null
    // Only __typename is read by name here. The apartment fragment's fields come from
    // HousingUnitAdapter reading the rewound object.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val apartment = HousingUnitAdapter.fromJson(reader, customScalarAdapters)
    return GraphOffMarketApartmentBuildingFloor.Apartment(typename ?: missingField(reader, "__typename"), apartment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphOffMarketApartmentBuildingFloor.Apartment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    HousingUnitAdapter.toJson(writer, customScalarAdapters, value.graphOffMarketApartment)
  }
}

/** `housingForm { __typename ...GraphHousingForm }` of an off-market apartment. */
object OffMarketApartmentHousingFormAdapter : Adapter<GraphOffMarketApartment.HousingForm> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphOffMarketApartment.HousingForm {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without this rewind, GraphHousingFormAdapter would start where the typename loop stopped and
    // could miss fields that came before it.
    reader.rewind()
    val housingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)
    return GraphOffMarketApartment.HousingForm(typename ?: missingField(reader, "__typename"), housingForm)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphOffMarketApartment.HousingForm) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}

object OffMarketApartmentTenureAdapter : Adapter<GraphOffMarketApartment.Tenure> {
  private val RESPONSE_NAMES = listOf("__typename", "name", "symbol")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphOffMarketApartment.Tenure {
    var typename: String? = null
    var name: String? = null
    // TenureEnumAdapter decodes symbol into TenureEnum, while name stays a plain string. All three
    // fields are required, as in the other scalar adapters.
    var symbol: TenureEnum? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> symbol = TenureEnumAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GraphOffMarketApartment.Tenure(
      typename ?: missingField(reader, "__typename"),
      name ?: missingField(reader, "name"),
      symbol ?: missingField(reader, "symbol"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphOffMarketApartment.Tenure) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("symbol")
    TenureEnumAdapter.toJson(writer, customScalarAdapters, value.symbol)
  }
}

object OffMarketSearchBuildingQuerySelections {
  /**
   * Builds a field with no arguments and no sub-selections. The default type is a non-null String,
   * so callers pass a type only for ids, ints, floats and enums.
   */
  private fun field(name: String, type: com.apollographql.apollo.api.CompiledType = GraphQLString.type.notNull()) =
    CompiledField.Builder(name, type).build()

  /**
   * One __typename field instance is shared by every selection list below.
   */
  private val typename = field("__typename")

  /**
   * Selects only formatted. formattedValueFields adds the non-null Float value, and the house's
   * livingArea and numberOfRooms select that longer list.
   */
  private val formattedFields: List<CompiledSelection> = listOf(typename, field("formatted"))

  private val formattedValueFields: List<CompiledSelection> = listOf(typename, field("formatted"), field("value", ScalarTypes.floatType.notNull()))

  private val tenureFields: List<CompiledSelection> = listOf(typename, field("name"), field("symbol", TenureEnum.type.notNull()))

  private val housingFormFields: List<CompiledSelection> = listOf(
    typename,
    CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(DirectiveSet.fields).build(),
  )

  private val addressFields: List<CompiledSelection> = listOf(
    typename,
    CompiledField.Builder("coordinates", GeometryPointType.geometryPointType.notNull()).selections(
      listOf(typename, CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(GraphCoordinatesSelections.root).build()),
    ).build(),
    field("formatted"),
    field("normalized"),
    CompiledField.Builder("postalArea", RegionTypes.type.notNull()).selections(listOf(typename, field("fullName"))).build(),
  )

  private val constructionYearFields: List<CompiledSelection> = listOf(typename, field("formatted"), field("start", GraphQLInt.type.notNull()))

  /**
   * These are the selections of the OffMarketApartment fragment, nested under each entrance's
   * apartment in floorFields. Its housingForm reuses housingFormFields, and its tenure is
   * non-null.
   */
  private val apartmentFields: List<CompiledSelection> = listOf(
    typename,
    field("apartmentNumber"),
    CompiledField.Builder("housingForm", HousingFormType.housingFormType.notNull()).selections(housingFormFields).build(),
    field("id", GraphQLID.type.notNull()),
    CompiledField.Builder("livingArea", ObjectType.Builder("OffMarketLivingArea").build()).selections(formattedFields).build(),
    field("normalizedAddress"),
    CompiledField.Builder("numberOfRooms", ObjectType.Builder("OffMarketNumberOfRooms").build()).selections(formattedFields).build(),
    CompiledField.Builder("tenure", ObjectType.Builder("Tenure").build().notNull()).selections(tenureFields).build(),
  )

  /**
   * Each floor has a non-null list of non-null entrances, and each entrance holds one apartment
   * and its formattedPlacement, plus the floor's non-null level.
   */
  private val floorFields: List<CompiledSelection> = listOf(
    typename,
    CompiledField.Builder("entrances", ObjectType.Builder("OffMarketApartmentBuildingEntrance").build().notNull().list().notNull()).selections(
      listOf(
        typename,
        CompiledField.Builder("apartment", ObjectType.Builder("OffMarketApartment").build().notNull()).selections(
          listOf(typename, CompiledFragment.Builder("OffMarketApartment", listOf("OffMarketApartment")).selections(apartmentFields).build()),
        ).build(),
        field("formattedPlacement"),
      ),
    ).build(),
    field("level", GraphQLInt.type.notNull()),
  )

  /**
   * hits selects the floor fragment and also level directly, so level is requested both inside and
   * beside the fragment. limit, offset and total describe the page.
   */
  private val floorsFields: List<CompiledSelection> = listOf(
    typename,
    CompiledField.Builder("hits", ObjectType.Builder("OffMarketApartmentBuildingFloor").build().notNull().list().notNull()).selections(
      listOf(
        typename,
        CompiledFragment.Builder("OffMarketApartmentBuildingFloor", listOf("OffMarketApartmentBuildingFloor")).selections(floorFields).build(),
        field("level", GraphQLInt.type.notNull()),
      ),
    ).build(),
    field("limit", GraphQLInt.type.notNull()),
    field("offset", GraphQLInt.type.notNull()),
    field("total", GraphQLInt.type.notNull()),
  )

  /**
   * The floors field takes limit and offset from query variables of the same names. The variables
   * therefore choose which page of floors comes back, while total reports the full count.
   */
  private val apartmentBuildingFields: List<CompiledSelection> = listOf(
    field("id", GraphQLID.type.notNull()),
    CompiledField.Builder("address", ObjectType.Builder("OffMarketAddress").build().notNull()).selections(addressFields).build(),
    CompiledField.Builder("constructionYearSpan", ObjectType.Builder("ConstructionYearSpan").build()).selections(constructionYearFields).build(),
    field("numberOfFloors", GraphQLInt.type.notNull()),
    CompiledField.Builder("floors", ObjectType.Builder("OffMarketApartmentBuildingFloors").build().notNull())
      .arguments(
        listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(CompiledVariable("limit")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("offset").build()).value(CompiledVariable("offset")).build(),
        ),
      )
      .selections(floorsFields)
      .build(),
  )

  private val houseBuildingFields: List<CompiledSelection> = listOf(
    field("id", GraphQLID.type.notNull()),
    CompiledField.Builder("address", ObjectType.Builder("OffMarketAddress").build().notNull()).selections(addressFields).build(),
    CompiledField.Builder("constructionYearSpan", ObjectType.Builder("ConstructionYearSpan").build()).selections(constructionYearFields).build(),
    CompiledField.Builder("housingForm", HousingFormType.housingFormType.notNull()).selections(housingFormFields).build(),
    CompiledField.Builder("livingArea", ObjectType.Builder("OffMarketLivingArea").build()).selections(formattedValueFields).build(),
    CompiledField.Builder("numberOfRooms", ObjectType.Builder("OffMarketNumberOfRooms").build()).selections(formattedValueFields).build(),
    CompiledField.Builder("tenure", ObjectType.Builder("Tenure").build()).selections(tenureFields).build(),
  )

  /**
   * These are the three object types the result union can take, matching the three variants that
   * OffMarketSearchBuildingAdapter checks.
   */
  private val resultType: UnionType = UnionType(
    "OffMarketSearchBuildingResult",
    ObjectType.Builder("OffMarketApartmentBuilding").build(),
    ObjectType.Builder("OffMarketHouseBuilding").build(),
    ObjectType.Builder("OffMarketSearchBuildingNotFound").build(),
  )

  /**
   * The single root field takes normalizedAddress from a variable and selects __typename plus one
   * inline fragment per union member. OffMarketApartmentBuilding appears in two fragments, and the
   * second selects only id.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("offMarketSearchBuilding", resultType.notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("normalizedAddress").build()).value(CompiledVariable("normalizedAddress")).build()))
      .selections(
        listOf(
          typename,
          CompiledFragment.Builder("OffMarketApartmentBuilding", listOf("OffMarketApartmentBuilding")).selections(apartmentBuildingFields).build(),
          CompiledFragment.Builder("OffMarketHouseBuilding", listOf("OffMarketHouseBuilding")).selections(houseBuildingFields).build(),
          CompiledFragment.Builder("OffMarketSearchBuildingNotFound", listOf("OffMarketSearchBuildingNotFound")).selections(listOf(field("message"))).build(),
          CompiledFragment.Builder("OffMarketApartmentBuilding", listOf("OffMarketApartmentBuilding")).selections(listOf(field("id", GraphQLID.type.notNull()))).build(),
        ),
      )
      .build(),
  )

  /**
   * Returns the same list on every call. It is built once, when this object is initialized.
   */
  fun getSelections(): List<CompiledSelection> = root
}
