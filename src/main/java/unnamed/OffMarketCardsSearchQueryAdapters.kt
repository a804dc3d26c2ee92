/*
 * Turns the off-market cards search to and from JSON and describes what it requests. The variables
 * writer emits the query's variables. The selection object lists the fields requested under
 * offMarketSearch, and a card's street-view URL takes the streetViewOptions variable. CardAdapter
 * reads each card's flat JSON object into a Card holding its typename plus a PropertyDetails built
 * from the same keys, with CoordinatesAdapter handling the nested point. The field names in root()
 * and cardFields must stay in step with the response names the adapters select, and toCard then
 * maps a PropertyDetails onto the card model.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import se.torlenor.android.domain.dtos.HousingFormGroup

/** The GraphOffMarketCard fragment of the off-market cards search. */
data class PropertyDetails(
  val __typename: String,
  val id: String,
  val coordinates: Coordinates,
  val housingForm: GraphHousingForm,
  val livingArea: String?,
  val locationDescription: String,
  val normalizedAddress: String,
  val numberOfApartments: Int?,
  val streetAddress: String,
  val streetViewImageUrl: String?,
  val valuationRange: String?,
) {
  /**
   * Both coordinates are required: CoordinatesAdapter throws through missingField rather than
   * build a point without lat or long, while 0.0 is accepted because only null is checked.
   */
  data class Coordinates(val __typename: String, val lat: Double, val long: Double)
}

/** The map's off-market card built from the card fragment. */
fun PropertyDetails.toCard(): OffMarketCard = OffMarketCardModel(
  id = id,
  lat = coordinates.lat,
  long = coordinates.long,
  housingFormName = housingForm.name,
  housingFormGroup = HousingFormGroup.safeValueOf(housingForm.primaryGroup.name),
  livingArea = livingArea,
  locationDescription = locationDescription,
  normalizedAddress = normalizedAddress,
  numberOfApartments = numberOfApartments,
  streetAddress = streetAddress,
  streetViewImageUrl = streetViewImageUrl,
  valuationRange = valuationRange,
)

/** `$offset` is written only when present; the other variables always. */
object OffMarketCardsSearchVariablesWriter {
  // Writes name/value pairs only, in the order input, limit, offset, streetViewOptions; the braces
  // of the variables object are opened and closed by the caller.
  fun writeVariables(writer: JsonWriter, value: OffMarketCardsSearchQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // obj() wraps GeoTilesInputAdapter so the input is written as its own nested object under the
    // input key.
    writer.name("input")
    GeoTilesInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    // An Absent offset leaves out both the key and the value, so the variables object then has no
    // offset entry at all rather than an explicit null; a Present one is unwrapped by present()
    // and written as an Int.
    if (value.offset is com.apollographql.apollo.api.Optional.Present) {
      writer.name("offset")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    // streetViewOptions is not among the offMarketSearch arguments in root(); it is bound to the
    // options argument of each card's streetViewImageUrl field in cardFields, which is why it is
    // written here.
    writer.name("streetViewOptions")
    CameraOptionsAdapter.obj().toJson(writer, customScalarAdapters, value.streetViewOptions)
  }
}

/**
 * Describes the requested fields as nested CompiledField trees; names and nullability here must
 * agree with what CardAdapter and the search adapter read, for example lat and long as non-null
 * Float.
 */
object OffMarketCardsSearchQuerySelections {
  /**
   * Required string fields share this non-null type; the nullable ones (livingArea,
   * streetViewImageUrl, valuationRange) use GraphQLString.type without notNull.
   */
  private val string = GraphQLString.type.notNull()
  /**
   * Float is declared inline as a custom scalar mapped to kotlin.Double, which matches the
   * DoubleAdapter reads in CoordinatesAdapter.
   */
  private val float = com.apollographql.apollo.api.CustomScalarType("Float", "kotlin.Double").notNull()
  /**
   * Fields are listed in the same order as CardAdapter's RESPONSE_NAMES, one entry per key it
   * selects.
   */
  private val cardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", string).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("coordinates", ObjectType.Builder("GeometryPoint").build().notNull()).selections(listOf(
      CompiledField.Builder("__typename", string).build(),
      CompiledField.Builder("lat", float).build(),
      CompiledField.Builder("long", float).build())).build(),
    CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build().notNull()).selections(listOf(
      CompiledField.Builder("__typename", string).build(),
      CompiledField.Builder("name", string).build(),
      CompiledField.Builder("primaryGroup", string).build(),
      CompiledField.Builder("symbol", string).build())).build(),
    CompiledField.Builder("livingArea", GraphQLString.type).build(),
    CompiledField.Builder("locationDescription", string).build(),
    CompiledField.Builder("normalizedAddress", string).build(),
    CompiledField.Builder("numberOfApartments", GraphQLInt.type).build(),
    CompiledField.Builder("streetAddress", string).build(),
    CompiledField.Builder("streetViewImageUrl", GraphQLString.type).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("options").build())
        .value(CompiledVariable("streetViewOptions")).build())).build(),
    CompiledField.Builder("valuationRange", GraphQLString.type).build(),
  )

  /**
   * Builds the single offMarketSearch field. The cards type reads inside out: notNull() on
   * OffMarketCard makes each element non-null, list() wraps it, and the last notNull() makes the
   * list itself non-null, matching the required cards that the search adapter enforces.
   */
  fun root(): List<CompiledSelection> = listOf(
    CompiledField.Builder("offMarketSearch", ObjectType.Builder("OffMarketSearchResult").build().notNull())
      .arguments(listOf("input", "limit", "offset").map {
        // Each argument takes the variable of the same name, so input, limit and offset map to
        // $input, $limit and $offset.
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build()
      })
      .selections(listOf(
        CompiledField.Builder("__typename", string).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("limit", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("offset", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("cards", ObjectType.Builder("OffMarketCard").build().notNull().list().notNull())
          .selections(cardFields).build()))
      .build()
  )
}

/** The card adapters of the off-market search (OffMarketCardsSearchOffMarketSearchAdapter reads the search result). */
object OffMarketSearchFieldAdapter {
  /** A card's own __typename and its GraphOffMarketCard fields come in one object. */
  object CardAdapter : Adapter<OffMarketCardsSearchQuery.Card> {
    /**
     * Positions here are the indexes the when branches in fromJson test, so moving a name without
     * moving its branch stores a value in the wrong variable.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "coordinates", "housingForm", "livingArea",
        "locationDescription", "normalizedAddress", "numberOfApartments", "streetAddress",
        "streetViewImageUrl", "valuationRange")

    /**
     * Reads one card object in a single pass: each selected key fills its local, and the loop
     * stops on any result outside 0..10, such as the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketCardsSearchQuery.Card {
      var typename: String? = null
      var id: String? = null
      var coordinates: PropertyDetails.Coordinates? = null
      var housingForm: GraphHousingForm? = null
      var livingArea: String? = null
      var locationDescription: String? = null
      var normalizedAddress: String? = null
      var numberOfApartments: Int? = null
      var streetAddress: String? = null
      var streetViewImageUrl: String? = null
      var valuationRange: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coordinates = CoordinatesAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> housingForm = GraphHousingFormAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> livingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> locationDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> normalizedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> numberOfApartments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> valuationRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The one typename fills both Card.typename and the fragment's __typename, since the
      // fragment's fields sit in the card's own object rather than in a nested one.
      val name = typename ?: missingField(reader, "__typename")
      // Six fields are required and throw through missingField when absent; livingArea,
      // numberOfApartments, streetViewImageUrl and valuationRange stay null when their key is
      // missing or holds null.
      return OffMarketCardsSearchQuery.Card(
        typename = name,
        graphOffMarketCard = PropertyDetails(
          __typename = name,
          id = id ?: missingField(reader, "id"),
          coordinates = coordinates ?: missingField(reader, "coordinates"),
          housingForm = housingForm ?: missingField(reader, "housingForm"),
          livingArea = livingArea,
          locationDescription = locationDescription ?: missingField(reader, "locationDescription"),
          normalizedAddress = normalizedAddress ?: missingField(reader, "normalizedAddress"),
          numberOfApartments = numberOfApartments,
          streetAddress = streetAddress ?: missingField(reader, "streetAddress"),
          streetViewImageUrl = streetViewImageUrl,
          valuationRange = valuationRange,
        ),
      )
    }

    /**
     * Writes the card back as one flat object: Card.typename goes out as __typename and the
     * fragment's own __typename is not written, so reading it back gives both the value of
     * Card.typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketCardsSearchQuery.Card) {
      val card = value.graphOffMarketCard
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, card.id)
      writer.name("coordinates")
      // obj() wraps the nested coordinates and housing-form adapters so each is written inside its
      // own braces under its key.
      CoordinatesAdapter.obj().toJson(writer, customScalarAdapters, card.coordinates)
      writer.name("housingForm")
      GraphHousingFormAdapter.obj().toJson(writer, customScalarAdapters, card.housingForm)
      writer.name("livingArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, card.livingArea)
      writer.name("locationDescription")
      StringAdapter.toJson(writer, customScalarAdapters, card.locationDescription)
      writer.name("normalizedAddress")
      StringAdapter.toJson(writer, customScalarAdapters, card.normalizedAddress)
      writer.name("numberOfApartments")
      NullableIntAdapter.toJson(writer, customScalarAdapters, card.numberOfApartments)
      writer.name("streetAddress")
      StringAdapter.toJson(writer, customScalarAdapters, card.streetAddress)
      writer.name("streetViewImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, card.streetViewImageUrl)
      writer.name("valuationRange")
      NullableStringAdapter.toJson(writer, customScalarAdapters, card.valuationRange)
    }
  }

  /**
   * Reads and writes the GeometryPoint object under a card's coordinates key; it writes only the
   * three pairs and relies on the obj() wrapper in CardAdapter for the braces.
   */
  object CoordinatesAdapter : Adapter<PropertyDetails.Coordinates> {
    private val RESPONSE_NAMES = listOf("__typename", "lat", "long")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyDetails.Coordinates {
      var typename: String? = null
      var lat: Double? = null
      var long: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in the order __typename, lat, long, so the first missing one is the field named
      // in the error.
      return PropertyDetails.Coordinates(
        typename ?: missingField(reader, "__typename"),
        lat ?: missingField(reader, "lat"),
        long ?: missingField(reader, "long"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyDetails.Coordinates) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
    }
  }
}
