/*
 * Converts one GraphQL fragment on SoldPropertyListing between Apollo's
 * ResponseReader/ResponseWriter and a tree of immutable Kotlin data classes. Reading starts at the
 * companion invoke(reader), which reads each field in RESPONSE_FIELDS order and hands nested
 * objects to their own companion invoke. Writing goes through marshaller(), which writes the same
 * field indexes back. Nested types that spread another fragment keep a Fragments wrapper that
 * reads that fragment from the same reader rather than from a sub-object. Each RESPONSE_FIELDS
 * array is tied by index to its invoke and marshaller, so adding or moving a field means editing
 * all three together.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * One decoded listing. Apart from __typename, only id and labels are non-null, which matches the
 * entries flagged non-optional in RESPONSE_FIELDS; every other property may be null.
 */
data class GraphSoldPropertyListing(
  val __typename: String = "SoldPropertyListing",
  val id: String,
  val area: String?,
  val brokerAgency: BrokerAgency?,
  val formattedLandArea: String?,
  val formattedPriceChangePercentageWithSign: String?,
  val torlenorUrl: String?,
  val housingForm: HousingForm?,
  val labels: List<Label>,
  val landArea: Double?,
  val livingArea: Double?,
  val municipality: Municipality?,
  val numberOfRooms: Double?,
  val sellingPrice: SellingPrice?,
  val soldAt: Double?,
  val squareMeterSellingPrice: SquareMeterSellingPrice?,
  val fee: Fee?,
  val streetAddress: String?,
  val supplementalArea: Double?
) : GraphqlFragment {
  /**
   * Writes every property at the index used to read it, so the two directions share one field
   * table. A nested property that is null is passed to writeObject as null rather than as an empty
   * object.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Index 1 was built with forCustomType, so this cast holds, and writeCustom needs a
      // CustomTypeField to pick the registered adapter for CustomType.ID.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], area)
      it.writeObject(RESPONSE_FIELDS[3], brokerAgency?.marshaller())
      it.writeString(RESPONSE_FIELDS[4], formattedLandArea)
      it.writeString(RESPONSE_FIELDS[5], formattedPriceChangePercentageWithSign)
      it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, torlenorUrl)
      it.writeObject(RESPONSE_FIELDS[7], housingForm?.marshaller())
      // Each Label is written as one list item through its own marshaller. An empty labels list
      // produces an empty list, not a missing field.
      it.writeList(RESPONSE_FIELDS[8], labels) { value, listItemWriter ->
        value?.forEach { label -> listItemWriter.writeObject(label.marshaller()) }
      }
      it.writeDouble(RESPONSE_FIELDS[9], landArea)
      it.writeDouble(RESPONSE_FIELDS[10], livingArea)
      it.writeObject(RESPONSE_FIELDS[11], municipality?.marshaller())
      it.writeDouble(RESPONSE_FIELDS[12], numberOfRooms)
      it.writeObject(RESPONSE_FIELDS[13], sellingPrice?.marshaller())
      // soldAt is a Double in Kotlin but is written through the CustomType.DATETIME field, so its
      // encoding depends on the adapter registered for that custom type.
      it.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, soldAt)
      it.writeObject(RESPONSE_FIELDS[15], squareMeterSellingPrice?.marshaller())
      it.writeObject(RESPONSE_FIELDS[16], fee?.marshaller())
      it.writeString(RESPONSE_FIELDS[17], streetAddress)
      it.writeDouble(RESPONSE_FIELDS[18], supplementalArea)
    }
  }

  /**
   * Leaf object with one nullable custom scalar (CustomType.WEBURL) that is held as a String.
   */
  data class BrokerCustomization(
    val __typename: String = "BrokerCustomization",
    val resultCardLogo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, resultCardLogo)
      }
    }

    companion object {
      /**
       * Index 0 is non-optional and index 1 is optional; invoke and marshaller below address these
       * two entries by position.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("resultCardLogo", "resultCardLogo", null, true, CustomType.WEBURL, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): BrokerCustomization {
        // The !! throws NullPointerException when __typename is absent, and __typename is declared
        // non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val resultCardLogo = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        return BrokerCustomization(
          __typename = __typename,
          resultCardLogo = resultCardLogo
        )
      }

      /**
       * Wraps invoke for Apollo APIs that expect a ResponseFieldMapper instead of a plain
       * function.
       */
      fun Mapper(): ResponseFieldMapper<BrokerCustomization> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Broker agency with a nullable name and an optional nested BrokerCustomization; when the
   * customization is absent it stays null and is written back as null.
   */
  data class BrokerAgency(
    val __typename: String = "BrokerAgency",
    val name: String?,
    val brokerCustomization: BrokerCustomization?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name)
        it.writeObject(RESPONSE_FIELDS[2], brokerCustomization?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): BrokerAgency {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        // The lambda runs only when the response holds an object at this field; otherwise
        // readObject yields null and brokerCustomization stays null.
        val brokerCustomization = reader.readObject<BrokerCustomization>(RESPONSE_FIELDS[2]) { reader ->
          BrokerCustomization(reader)
        }
        return BrokerAgency(
          __typename = __typename,
          name = name,
          brokerCustomization = brokerCustomization
        )
      }

      fun Mapper(): ResponseFieldMapper<BrokerAgency> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Holds no data of its own beyond __typename; its content comes from the GraphHousingForm
   * fragment spread, which is kept in Fragments.
   */
  data class HousingForm(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment is marshalled into the same writer, so its fields sit beside __typename at
        // one level, mirroring "...GraphHousingForm" in FRAGMENT_DEFINITION.
        fragments.marshaller().marshal(it)
      }
    }

    /**
     * Wrapper around the spread fragment, built by calling Fragments(reader) on the reader that is
     * already positioned on the housing form object.
     */
    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphHousingForm.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment into a NullPointerException, so a constructed Fragments
          // always holds a GraphHousingForm.
          val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm(reader)
          }!!
          return Fragments(
            graphHousingForm = graphHousingForm
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): HousingForm {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on instead of a nested one, because the spread fragment's
        // fields are siblings of __typename in the response.
        val fragments = Fragments(reader)
        return HousingForm(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<HousingForm> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Element type of the labels list, shaped like HousingForm but carrying the GraphLabel spread.
   */
  data class Label(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val graphLabel: GraphLabel
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          // Writes the label fragment's fields flat into the current list item object.
          it.writeFragment(graphLabel.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        operator fun invoke(reader: ResponseReader): Fragments {
          // A Label cannot be built without its GraphLabel; a null result from readFragment throws
          // here.
          val graphLabel = reader.readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
            GraphLabel(reader)
          }!!
          return Fragments(
            graphLabel = graphLabel
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Label {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the spread fragment from the reader already positioned on this label object.
        val fragments = Fragments(reader)
        return Label(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Label> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Every property here is non-null: id is a CustomType.ID scalar and type is a LocationType enum,
   * so a municipality is either complete or not created.
   */
  data class Municipality(
    val __typename: String = "Location",
    val id: String,
    val fullName: String,
    val type: LocationType
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], fullName)
        // The enum is written as its rawValue string, which is the form invoke reads back.
        it.writeString(RESPONSE_FIELDS[3], type.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("fullName", "fullName", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Municipality {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! on id and fullName makes a missing value throw instead of producing a partial
        // Municipality.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val fullName = reader.readString(RESPONSE_FIELDS[2])!!
        // The raw string is required to be present (the !! throws otherwise), then converted by
        // LocationType.safeValueOf.
        val type = LocationType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        return Municipality(
          __typename = __typename,
          id = id,
          fullName = fullName,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Municipality> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * SellingPrice, SquareMeterSellingPrice and Fee have the same shape, each wrapping GraphMoney,
   * yet they stay separate classes, so values of one cannot be assigned to another.
   */
  data class SellingPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          // The money fragment is written flat into the selling price object.
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        operator fun invoke(reader: ResponseReader): Fragments {
          // A selling price object that is present must carry a GraphMoney, or the !! throws.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          return Fragments(
            graphMoney = graphMoney
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): SellingPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SellingPrice(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SellingPrice> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Square meter price object with the same layout as SellingPrice, read from index 15 of the
   * outer field table.
   */
  data class SquareMeterSellingPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        operator fun invoke(reader: ResponseReader): Fragments {
          // Same rule as for SellingPrice: a present object without its GraphMoney fragment
          // throws.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          return Fragments(
            graphMoney = graphMoney
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): SquareMeterSellingPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SquareMeterSellingPrice(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SquareMeterSellingPrice> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Fee object with the same layout as SellingPrice, read from index 16 of the outer field table.
   */
  data class Fee(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        operator fun invoke(reader: ResponseReader): Fragments {
          // A present fee object must yield a GraphMoney, or the !! throws.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          return Fragments(
            graphMoney = graphMoney
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Fee {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Fee(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Fee> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Nineteen entries, indexes 0 to 18, in the same order as the constructor properties. Only
     * __typename, id and labels are flagged non-optional, matching the only properties declared
     * non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("area", "area", null, true, null),
      ResponseField.forObject("brokerAgency", "brokerAgency", null, true, null),
      ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
      ResponseField.forString("formattedPriceChangePercentageWithSign", "formattedPriceChangePercentageWithSign", null, true, null),
      ResponseField.forCustomType("torlenorUrl", "torlenorUrl", null, true, CustomType.WEBURL, null),
      ResponseField.forObject("housingForm", "housingForm", null, true, null),
      ResponseField.forList("labels", "labels", null, false, null),
      ResponseField.forDouble("landArea", "landArea", null, true, null),
      ResponseField.forDouble("livingArea", "livingArea", null, true, null),
      ResponseField.forObject("municipality", "municipality", null, true, null),
      ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null),
      ResponseField.forObject("sellingPrice", "sellingPrice", null, true, null),
      ResponseField.forCustomType("soldAt", "soldAt", null, true, CustomType.DATETIME, null),
      ResponseField.forObject("squareMeterSellingPrice", "squareMeterSellingPrice", null, true, null),
      ResponseField.forObject("fee", "fee", null, true, null),
      ResponseField.forString("streetAddress", "streetAddress", null, true, null),
      ResponseField.forDouble("supplementalArea", "supplementalArea", null, true, null)
    )
    /**
     * Fragment text that has to select exactly the fields in RESPONSE_FIELDS. It names
     * GraphHousingForm, GraphLabel and GraphMoney only by spread, so a GraphQL document that
     * includes it must also include those fragment definitions.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphSoldPropertyListing on SoldPropertyListing {\n" +
        "  __typename\n" +
        "  id\n" +
        "  area\n" +
        "  brokerAgency {\n" +
        "    __typename\n" +
        "    name\n" +
        "    brokerCustomization {\n" +
        "      __typename\n" +
        "      resultCardLogo\n" +
        "    }\n" +
        "  }\n" +
        "  formattedLandArea\n" +
        "  formattedPriceChangePercentageWithSign\n" +
        "  torlenorUrl\n" +
        "  housingForm {\n" +
        "    __typename\n" +
        "    ...GraphHousingForm\n" +
        "  }\n" +
        "  labels {\n" +
        "    __typename\n" +
        "    ...GraphLabel\n" +
        "  }\n" +
        "  landArea\n" +
        "  livingArea\n" +
        "  municipality {\n" +
        "    __typename\n" +
        "    id\n" +
        "    fullName\n" +
        "    type\n" +
        "  }\n" +
        "  numberOfRooms\n" +
        "  sellingPrice {\n" +
        "    __typename\n" +
        "    ...GraphMoney\n" +
        "  }\n" +
        "  soldAt\n" +
        "  squareMeterSellingPrice {\n" +
        "    __typename\n" +
        "    ...GraphMoney\n" +
        "  }\n" +
        "  fee {\n" +
        "    __typename\n" +
        "    ...GraphMoney\n" +
        "  }\n" +
        "  streetAddress\n" +
        "  supplementalArea\n" +
        "}"

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(reader: ResponseReader): GraphSoldPropertyListing {
      // Fields are read in ascending index order, the same order marshaller writes them. A missing
      // __typename or id throws through the !!.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val area = reader.readString(RESPONSE_FIELDS[2])
      // Nested readers get a child reader scoped to the brokerAgency object; a null object gives a
      // null brokerAgency.
      val brokerAgency = reader.readObject<BrokerAgency>(RESPONSE_FIELDS[3]) { reader ->
        BrokerAgency(reader)
      }
      val formattedLandArea = reader.readString(RESPONSE_FIELDS[4])
      val formattedPriceChangePercentageWithSign = reader.readString(RESPONSE_FIELDS[5])
      val torlenorUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
      val housingForm = reader.readObject<HousingForm>(RESPONSE_FIELDS[7]) { reader ->
        HousingForm(reader)
      }
      // The outer !! throws if the labels field is absent or null. The map then applies !! to each
      // item, so a list such as [label, null] throws while [] gives an empty list; the result is a
      // List<Label> with no null elements.
      val labels = reader.readList<Label>(RESPONSE_FIELDS[8]) { reader ->
        reader.readObject<Label> { reader ->
          Label(reader)
        }
      }!!.map {
        it!!
      }
      val landArea = reader.readDouble(RESPONSE_FIELDS[9])
      val livingArea = reader.readDouble(RESPONSE_FIELDS[10])
      val municipality = reader.readObject<Municipality>(RESPONSE_FIELDS[11]) { reader ->
        Municipality(reader)
      }
      val numberOfRooms = reader.readDouble(RESPONSE_FIELDS[12])
      val sellingPrice = reader.readObject<SellingPrice>(RESPONSE_FIELDS[13]) { reader ->
        SellingPrice(reader)
      }
      // The value is typed as Double here, so the adapter registered for CustomType.DATETIME has
      // to produce a Double.
      val soldAt = reader.readCustomType<Double>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
      val squareMeterSellingPrice = reader.readObject<SquareMeterSellingPrice>(RESPONSE_FIELDS[15]) { reader ->
        SquareMeterSellingPrice(reader)
      }
      val fee = reader.readObject<Fee>(RESPONSE_FIELDS[16]) { reader ->
        Fee(reader)
      }
      val streetAddress = reader.readString(RESPONSE_FIELDS[17])
      val supplementalArea = reader.readDouble(RESPONSE_FIELDS[18])
      // Named arguments pass every read value through unchanged; __typename comes from the
      // response, not from the default.
      return GraphSoldPropertyListing(
        __typename = __typename,
        id = id,
        area = area,
        brokerAgency = brokerAgency,
        formattedLandArea = formattedLandArea,
        formattedPriceChangePercentageWithSign = formattedPriceChangePercentageWithSign,
        torlenorUrl = torlenorUrl,
        housingForm = housingForm,
        labels = labels,
        landArea = landArea,
        livingArea = livingArea,
        municipality = municipality,
        numberOfRooms = numberOfRooms,
        sellingPrice = sellingPrice,
        soldAt = soldAt,
        squareMeterSellingPrice = squareMeterSellingPrice,
        fee = fee,
        streetAddress = streetAddress,
        supplementalArea = supplementalArea
      )
    }

    /**
     * Mapper for Apollo APIs that take a ResponseFieldMapper; it delegates to invoke above.
     */
    fun Mapper(): ResponseFieldMapper<GraphSoldPropertyListing> {
      return ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Function reference to the companion invoke, for call sites that take a (ResponseReader) ->
   * GraphSoldPropertyListing.
   */
  internal val SimilarSoldListing1SoldReader: (ResponseReader) -> GraphSoldPropertyListing = GraphSoldPropertyListing.Companion::invoke

  /**
   * The same companion invoke reference, under a second name.
   */
  internal val SimilarSoldListingSoldReader: (ResponseReader) -> GraphSoldPropertyListing =
      GraphSoldPropertyListing.Companion::invoke

  /**
   * Function object that builds a BrokerAgency from a reader; the companion keeps one shared
   * instance, and the class holds no state.
   */
  class BrokerAgencyReader : Function1<ResponseReader, GraphSoldPropertyListing.BrokerAgency> {
      override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.BrokerAgency =
          GraphSoldPropertyListing.BrokerAgency(reader)
      companion object {
          val instance = BrokerAgencyReader()
      }
  }

  /**
   * ResponseFieldMapper that produces a Fee by calling Fee's companion invoke on the given reader.
   */
  class FeeFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.Fee> {
    override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.Fee =
        GraphSoldPropertyListing.Fee(responseReader)
  }

  /**
   * Mapper for the Fee fragment wrapper alone; it reads GraphMoney from a reader positioned on a
   * fee object.
   */
  class FeeFragmentsFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.Fee.Fragments> {
    override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.Fee.Fragments =
        GraphSoldPropertyListing.Fee.Fragments(responseReader)
  }

  /**
   * Function form of Fee's companion invoke, with one shared instance.
   */
  class FeeReader : Function1<ResponseReader, GraphSoldPropertyListing.Fee> {
      override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.Fee = GraphSoldPropertyListing.Fee(reader)
      companion object {
          val instance = FeeReader()
      }
  }

  /**
   * ResponseFieldMapper that delegates to HousingForm's companion invoke.
   */
  class HousingFormFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.HousingForm> {
    override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.HousingForm =
        GraphSoldPropertyListing.HousingForm(responseReader)
  }

  /**
   * Mapper for the housing form wrapper alone; it expects a reader positioned on a housing form
   * object.
   */
  class HousingFormFragmentsFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.HousingForm.Fragments> {
    override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.HousingForm.Fragments =
        GraphSoldPropertyListing.HousingForm.Fragments(responseReader)
  }

  /**
   * Function form of HousingForm's companion invoke, with one shared instance.
   */
  class HousingFormReader : Function1<ResponseReader, GraphSoldPropertyListing.HousingForm> {
      override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.HousingForm =
          GraphSoldPropertyListing.HousingForm(reader)
      companion object {
          val instance = HousingFormReader()
      }
  }

  /**
   * Reads one labels list item as an object and delegates to LabelReader.instance. Combined with
   * readList, it gives the same per-item result as the lambda in invoke.
   */
  class LabelListReader : Function1<ResponseReader.ListItemReader, GraphSoldPropertyListing.Label> {
      override fun invoke(reader: ResponseReader.ListItemReader): GraphSoldPropertyListing.Label =
          reader.readObject(LabelReader.instance)
      companion object {
          val instance = LabelListReader()
      }
  }

  /**
   * Writes a labels list the same way as the lambda in marshaller. A null list writes no items,
   * because forEach is skipped.
   */
  internal object LabelListWriter :
      Function2<List<GraphSoldPropertyListing.Label>?, ResponseWriter.ListItemWriter, Unit> {
      override fun invoke(it: List<GraphSoldPropertyListing.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
          it?.forEach {
              listItemWriter.writeObject(it.marshaller())
          }
      }
  }

  /**
   * Function form of Label's companion invoke; LabelListReader uses its shared instance.
   */
  class LabelReader : Function1<ResponseReader, GraphSoldPropertyListing.Label> {
      override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.Label = GraphSoldPropertyListing.Label(reader)
      companion object {
          val instance = LabelReader()
      }
  }

  /**
   * Function form of Municipality's companion invoke, with one shared instance.
   */
  class MunicipalityReader : Function1<ResponseReader, GraphSoldPropertyListing.Municipality> {
      override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.Municipality =
          GraphSoldPropertyListing.Municipality(reader)
      companion object {
          val instance = MunicipalityReader()
      }
  }
}
