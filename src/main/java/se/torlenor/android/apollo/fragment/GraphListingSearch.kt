/*
 * Turns one ListingSearch GraphQL fragment result into a Kotlin value and writes it back out. The
 * companion invoke reads each selected field from a ResponseReader by its RESPONSE_FIELDS index,
 * building nested BoundingBox and Location values through their own companion invoke, which pass
 * fragment data on to GraphBoundingBox and GraphLocationFragment. marshaller walks the same
 * indexes in the same order to write the value back. So RESPONSE_FIELDS, invoke, marshaller and
 * FRAGMENT_DEFINITION must stay aligned field for field. Enum values travel as raw strings, and
 * the two custom scalars travel through CustomType entries.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.Ternary

/**
 * Nullable properties match fields declared optional in RESPONSE_FIELDS; non-null ones match
 * required fields, which invoke asserts with !!, so a missing required value throws
 * NullPointerException while parsing.
 */
data class GraphListingSearch(
  val __typename: String = "ListingSearch",
  val boundingBox: BoundingBox?,
  val coastlineDistanceMax: Int?,
  val coastlineDistanceMin: Int?,
  val constructionYearMax: Int?,
  val constructionYearMin: Int?,
  val deactivatedBeforeOpenHouse: Ternary,
  val expandLocations: ExpandLocationsDistance?,
  val feeMax: Int?,
  val feeMin: Int?,
  val geometries: List<Any>?,
  val housingFormGroups: List<HousingFormGroup>,
  val keywords: String?,
  val landAreaMax: Int?,
  val landAreaMin: Int?,
  val liveStream: Ternary,
  val livingAreaMax: Int?,
  val livingAreaMin: Int?,
  val locationIds: List<String>,
  val locations: List<Location>,
  val newConstruction: Ternary,
  val openHouseWithin: Any?,
  val priceMax: Int?,
  val priceMin: Int?,
  val publishedSince: Any,
  val roomsMax: Double?,
  val roomsMin: Double?,
  val squareMeterPriceMax: Int?,
  val squareMeterPriceMin: Int?,
  val upcoming: Ternary,
  val waterDistanceMax: Int?,
  val waterDistanceMin: Int?
) : GraphqlFragment {
  /**
   * Writes every property against the ResponseField at the same index invoke reads it from.
   * Nullable properties are handed to the writer as null rather than skipped, so the written shape
   * always has all 32 fields.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null boundingBox gives a null marshaller via the safe call, so the object field is written
    // as null.
    writer.writeObject(RESPONSE_FIELDS[1], boundingBox?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[2], coastlineDistanceMax)
    writer.writeInt(RESPONSE_FIELDS[3], coastlineDistanceMin)
    writer.writeInt(RESPONSE_FIELDS[4], constructionYearMax)
    writer.writeInt(RESPONSE_FIELDS[5], constructionYearMin)
    // Enum properties are written as their rawValue strings, the form invoke passes back into
    // safeValueOf when reading.
    writer.writeString(RESPONSE_FIELDS[6], deactivatedBeforeOpenHouse.rawValue)
    // Optional enum: the safe call writes null when expandLocations is absent.
    writer.writeString(RESPONSE_FIELDS[7], expandLocations?.rawValue)
    writer.writeInt(RESPONSE_FIELDS[8], feeMax)
    writer.writeInt(RESPONSE_FIELDS[9], feeMin)
    writer.writeList(RESPONSE_FIELDS[10], geometries) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value as String) } }
    // Each HousingFormGroup element is written as its rawValue, so a round trip through invoke
    // rebuilds the same list.
    writer.writeList(RESPONSE_FIELDS[11], housingFormGroups) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value.rawValue) } }
    writer.writeString(RESPONSE_FIELDS[12], keywords)
    writer.writeInt(RESPONSE_FIELDS[13], landAreaMax)
    writer.writeInt(RESPONSE_FIELDS[14], landAreaMin)
    writer.writeString(RESPONSE_FIELDS[15], liveStream.rawValue)
    writer.writeInt(RESPONSE_FIELDS[16], livingAreaMax)
    writer.writeInt(RESPONSE_FIELDS[17], livingAreaMin)
    writer.writeList(RESPONSE_FIELDS[18], locationIds) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value) } }
    // Each Location writes itself as a nested object through its own marshaller, which emits
    // __typename and then its fragment fields.
    writer.writeList(RESPONSE_FIELDS[19], locations) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    writer.writeString(RESPONSE_FIELDS[20], newConstruction.rawValue)
    // writeCustom needs the CustomTypeField subtype; the cast holds because index 21 is built with
    // forCustomType, and it would fail if that entry were changed to another factory.
    writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, openHouseWithin)
    writer.writeInt(RESPONSE_FIELDS[22], priceMax)
    writer.writeInt(RESPONSE_FIELDS[23], priceMin)
    writer.writeCustom(RESPONSE_FIELDS[24] as ResponseField.CustomTypeField, publishedSince)
    writer.writeDouble(RESPONSE_FIELDS[25], roomsMax)
    writer.writeDouble(RESPONSE_FIELDS[26], roomsMin)
    writer.writeInt(RESPONSE_FIELDS[27], squareMeterPriceMax)
    writer.writeInt(RESPONSE_FIELDS[28], squareMeterPriceMin)
    writer.writeString(RESPONSE_FIELDS[29], upcoming.rawValue)
    writer.writeInt(RESPONSE_FIELDS[30], waterDistanceMax)
    writer.writeInt(RESPONSE_FIELDS[31], waterDistanceMin)
  }

  /**
   * Holds the boundingBox selection: its __typename plus the GraphBoundingBox fragment data read
   * from the same JSON object.
   */
  data class BoundingBox(
    val __typename: String = "BoundingBox",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer, not as a nested object, so they sit
      // beside __typename just as the reader found them.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphBoundingBox: GraphBoundingBox
    ) {
      /**
       * Delegates all writing to the fragment's own marshaller through writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphBoundingBox.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        fun invoke(reader: ResponseReader): BoundingBox.Fragments {
          // Parses the fragment from the current object through GraphBoundingBox.invoke; if the
          // reader yields null, !! throws, so a bounding box without this fragment cannot be
          // built.
          val graphBoundingBox = reader.readFragment<GraphBoundingBox>(RESPONSE_FIELDS[0]) { reader ->
            GraphBoundingBox.invoke(reader)
          }!!
          return Fragments(
            graphBoundingBox = graphBoundingBox
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BoundingBox> = ResponseFieldMapper.invoke { invoke(it) }

      fun invoke(reader: ResponseReader): BoundingBox {
        // __typename is required; a null here throws before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments are read from the same reader, because fragment fields live in the same object
        // as __typename.
        val fragments = BoundingBox.Fragments.invoke(reader)
        return BoundingBox(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Holds one locations element: its __typename plus the GraphLocationFragment data, built and
   * written the same way as BoundingBox.
   */
  data class Location(
    val __typename: String = "Location",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in BoundingBox, fragment fields are merged into this object's writer.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphLocationFragment: GraphLocationFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphLocationFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        fun invoke(reader: ResponseReader): Location.Fragments {
          // A null fragment result throws through !!, so every Location always carries
          // graphLocationFragment.
          val graphLocationFragment = reader.readFragment<GraphLocationFragment>(RESPONSE_FIELDS[0]) { reader ->
            GraphLocationFragment.invoke(reader)
          }!!
          return Fragments(
            graphLocationFragment = graphLocationFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Location> = ResponseFieldMapper.invoke { invoke(it) }

      fun invoke(reader: ResponseReader): Location {
        // __typename is required for each location element.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Location.Fragments.invoke(reader)
        return Location(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * GraphQL text for this fragment, with fields in the same order as RESPONSE_FIELDS. The nested
     * selections spread GraphBoundingBox and GraphLocationFragment, so a query using this fragment
     * also needs those fragment definitions.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphListingSearch on ListingSearch {\n  __typename\n  boundingBox {\n    __typename\n    ...GraphBoundingBox\n  }\n  coastlineDistanceMax\n  coastlineDistanceMin\n  constructionYearMax\n  constructionYearMin\n  deactivatedBeforeOpenHouse\n  expandLocations\n  feeMax\n  feeMin\n  geometries\n  housingFormGroups\n  keywords\n  landAreaMax\n  landAreaMin\n  liveStream\n  livingAreaMax\n  livingAreaMin\n  locationIds\n  locations {\n    __typename\n    ...GraphLocationFragment\n  }\n  newConstruction\n  openHouseWithin\n  priceMax\n  priceMin\n  publishedSince\n  roomsMax\n  roomsMin\n  squareMeterPriceMax\n  squareMeterPriceMin\n  upcoming\n  waterDistanceMax\n  waterDistanceMin\n}"

    /**
     * Each entry gives response name, field name, arguments, an optional flag and conditions. The
     * optional flag decides how invoke treats a value: index 6, deactivatedBeforeOpenHouse, is
     * false and is read with !!, while index 7, expandLocations, is true and is read with a safe
     * let that keeps null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("boundingBox", "boundingBox", null, true, null),
      ResponseField.forInt("coastlineDistanceMax", "coastlineDistanceMax", null, true, null),
      ResponseField.forInt("coastlineDistanceMin", "coastlineDistanceMin", null, true, null),
      ResponseField.forInt("constructionYearMax", "constructionYearMax", null, true, null),
      ResponseField.forInt("constructionYearMin", "constructionYearMin", null, true, null),
      ResponseField.forEnum("deactivatedBeforeOpenHouse", "deactivatedBeforeOpenHouse", null,
          false, null),
      ResponseField.forEnum("expandLocations", "expandLocations", null, true, null),
      ResponseField.forInt("feeMax", "feeMax", null, true, null),
      ResponseField.forInt("feeMin", "feeMin", null, true, null),
      ResponseField.forList("geometries", "geometries", null, true, null),
      ResponseField.forList("housingFormGroups", "housingFormGroups", null, false, null),
      ResponseField.forString("keywords", "keywords", null, true, null),
      ResponseField.forInt("landAreaMax", "landAreaMax", null, true, null),
      ResponseField.forInt("landAreaMin", "landAreaMin", null, true, null),
      ResponseField.forEnum("liveStream", "liveStream", null, false, null),
      ResponseField.forInt("livingAreaMax", "livingAreaMax", null, true, null),
      ResponseField.forInt("livingAreaMin", "livingAreaMin", null, true, null),
      ResponseField.forList("locationIds", "locationIds", null, false, null),
      ResponseField.forList("locations", "locations", null, false, null),
      ResponseField.forEnum("newConstruction", "newConstruction", null, false, null),
      ResponseField.forCustomType("openHouseWithin", "openHouseWithin", null, true,
          CustomType.OPENHOUSEWITHIN, null),
      ResponseField.forInt("priceMax", "priceMax", null, true, null),
      ResponseField.forInt("priceMin", "priceMin", null, true, null),
      ResponseField.forCustomType("publishedSince", "publishedSince", null, false,
          CustomType.AGERANGE, null),
      ResponseField.forDouble("roomsMax", "roomsMax", null, true, null),
      ResponseField.forDouble("roomsMin", "roomsMin", null, true, null),
      ResponseField.forInt("squareMeterPriceMax", "squareMeterPriceMax", null, true, null),
      ResponseField.forInt("squareMeterPriceMin", "squareMeterPriceMin", null, true, null),
      ResponseField.forEnum("upcoming", "upcoming", null, false, null),
      ResponseField.forInt("waterDistanceMax", "waterDistanceMax", null, true, null),
      ResponseField.forInt("waterDistanceMin", "waterDistanceMin", null, true, null)
    )

    /**
     * Wraps invoke for APIs that take a ResponseFieldMapper rather than a function.
     */
    fun Mapper(): ResponseFieldMapper<GraphListingSearch> = ResponseFieldMapper.invoke { invoke(it) }

    /**
     * Reads the fields in RESPONSE_FIELDS order, asserting non-null on required ones, then
     * assembles the value in one constructor call.
     */
    operator fun invoke(reader: ResponseReader): GraphListingSearch {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Optional object: readObject only calls the lambda to build a BoundingBox when the value is
      // present.
      val boundingBox = reader.readObject<BoundingBox>(RESPONSE_FIELDS[1], { reader ->
        BoundingBox.invoke(reader)
      })
      val coastlineDistanceMax = reader.readInt(RESPONSE_FIELDS[2])
      val coastlineDistanceMin = reader.readInt(RESPONSE_FIELDS[3])
      val constructionYearMax = reader.readInt(RESPONSE_FIELDS[4])
      val constructionYearMin = reader.readInt(RESPONSE_FIELDS[5])
      // Required enum: !! throws on a missing value before safeValueOf is reached, and the same
      // pattern is used for liveStream, newConstruction and upcoming.
      val deactivatedBeforeOpenHouse = Ternary.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
      // The let call runs only for a non-null string, so an absent expandLocations stays null
      // instead of going into safeValueOf.
      val expandLocations = reader.readString(RESPONSE_FIELDS[7])?.let {
        ExpandLocationsDistance.safeValueOf(it)
      }
      val feeMax = reader.readInt(RESPONSE_FIELDS[8])
      val feeMin = reader.readInt(RESPONSE_FIELDS[9])
      // The list itself may be absent, leaving geometries null, but once present each element is
      // asserted non-null by the map, so a null element throws.
      val geometries = reader.readList<Any>(RESPONSE_FIELDS[10]) { reader ->
        reader.readString()
      }?.map { it!! }
      // Both the list and each element are required: a missing list throws at the first !!, and a
      // null element throws in map.
      val housingFormGroups = reader.readList<HousingFormGroup>(RESPONSE_FIELDS[11]) { reader ->
        HousingFormGroup.safeValueOf(reader.readString())
      }!!.map { it!! }
      val keywords = reader.readString(RESPONSE_FIELDS[12])
      val landAreaMax = reader.readInt(RESPONSE_FIELDS[13])
      val landAreaMin = reader.readInt(RESPONSE_FIELDS[14])
      val liveStream = Ternary.safeValueOf(reader.readString(RESPONSE_FIELDS[15])!!)
      val livingAreaMax = reader.readInt(RESPONSE_FIELDS[16])
      val livingAreaMin = reader.readInt(RESPONSE_FIELDS[17])
      // locationIds follows the same rule: a required list of non-null strings.
      val locationIds = reader.readList<String>(RESPONSE_FIELDS[18]) { reader ->
        reader.readString()
      }!!.map { it!! }
      // Each list item is a nested object parsed through Location.invoke; the list and its
      // elements are both asserted non-null.
      val locations = reader.readList<Location>(RESPONSE_FIELDS[19]) { reader ->
        reader.readObject<Location> { reader ->
          Location.invoke(reader)
        }
      }!!.map { it!! }
      val newConstruction = Ternary.safeValueOf(reader.readString(RESPONSE_FIELDS[20])!!)
      // Optional custom scalar read as Any; its runtime type depends on the adapter registered for
      // CustomType.OPENHOUSEWITHIN.
      val openHouseWithin = reader.readCustomType<Any>(RESPONSE_FIELDS[21] as
          ResponseField.CustomTypeField)
      val priceMax = reader.readInt(RESPONSE_FIELDS[22])
      val priceMin = reader.readInt(RESPONSE_FIELDS[23])
      // Required custom scalar: a null from the reader throws here.
      val publishedSince = reader.readCustomType<Any>(RESPONSE_FIELDS[24] as
          ResponseField.CustomTypeField)!!
      // Rooms bounds are read as doubles, unlike the other numeric bounds, which are Ints.
      val roomsMax = reader.readDouble(RESPONSE_FIELDS[25])
      val roomsMin = reader.readDouble(RESPONSE_FIELDS[26])
      val squareMeterPriceMax = reader.readInt(RESPONSE_FIELDS[27])
      val squareMeterPriceMin = reader.readInt(RESPONSE_FIELDS[28])
      val upcoming = Ternary.safeValueOf(reader.readString(RESPONSE_FIELDS[29])!!)
      val waterDistanceMax = reader.readInt(RESPONSE_FIELDS[30])
      val waterDistanceMin = reader.readInt(RESPONSE_FIELDS[31])
      // Uses named arguments, so the constructor's parameter order does not have to match the
      // reading order.
      return GraphListingSearch(
        __typename = __typename,
        boundingBox = boundingBox,
        coastlineDistanceMax = coastlineDistanceMax,
        coastlineDistanceMin = coastlineDistanceMin,
        constructionYearMax = constructionYearMax,
        constructionYearMin = constructionYearMin,
        deactivatedBeforeOpenHouse = deactivatedBeforeOpenHouse,
        expandLocations = expandLocations,
        feeMax = feeMax,
        feeMin = feeMin,
        geometries = geometries,
        housingFormGroups = housingFormGroups,
        keywords = keywords,
        landAreaMax = landAreaMax,
        landAreaMin = landAreaMin,
        liveStream = liveStream,
        livingAreaMax = livingAreaMax,
        livingAreaMin = livingAreaMin,
        locationIds = locationIds,
        locations = locations,
        newConstruction = newConstruction,
        openHouseWithin = openHouseWithin,
        priceMax = priceMax,
        priceMin = priceMin,
        publishedSince = publishedSince,
        roomsMax = roomsMax,
        roomsMin = roomsMin,
        squareMeterPriceMax = squareMeterPriceMax,
        squareMeterPriceMin = squareMeterPriceMin,
        upcoming = upcoming,
        waterDistanceMax = waterDistanceMax,
        waterDistanceMin = waterDistanceMin
      )
    }
  }
}
