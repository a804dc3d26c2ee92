/*
 * Maps one ProjectUnit selection from a GraphQL response into an immutable value and writes it
 * back out in the same field layout. Reading starts at the companion invoke of GraphProjectUnit,
 * which walks RESPONSE_FIELDS by index and hands each nested object to the invoke of its nested
 * type. Writing goes through marshaller(), which visits the same indices in the same order, so
 * reader and writer agree on keys, arguments and types. Every nested type except Municipality
 * carries its __typename plus a Fragments holder, whose single member is read and written as a
 * fragment at the same object level. The Mapper, Reader and ListWriter classes at the end wrap
 * those same invoke and marshaller calls for callers that need a ResponseFieldMapper, a Function1
 * or a Function2 value.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType
import kotlin.jvm.functions.Function2

/**
 * Constructor order matches the RESPONSE_FIELDS indices and the argument order of the call in the
 * companion invoke, so adding or moving a field means changing all three together. Nullable
 * properties are exactly those whose ResponseField entry is marked optional; id, projectId,
 * housingForm, isSaved, labels and title must be present or reading throws.
 */
data class GraphProjectUnit(
  val `__typename`: String = "ProjectUnit",
  val id: String,
  val projectId: String,
  val askingPrice: AskingPrice?,
  val description: String?,
  val housingForm: HousingForm,
  val isSaved: Boolean,
  val labels: List<Label>,
  val livingArea: Double?,
  val municipality: Municipality?,
  val numberOfRooms: Double?,
  val streetAddress: String?,
  val thumbnail: Thumbnail?,
  val title: String,
  val upcomingOpenHouses: List<UpcomingOpenHouse>?
) : GraphqlFragment {
  /**
   * Returns a new marshaller on each call; it captures this instance and writes nothing until
   * marshal is called with a writer.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(
        writer: ResponseWriter
      ) {
        // this@GraphProjectUnit is needed because inside the anonymous object a bare this would be
        // the marshaller itself. Each write uses the RESPONSE_FIELDS entry at the index invoke
        // reads from, so output written here can be read back by invoke.
        writer.writeString(RESPONSE_FIELDS[0], this@GraphProjectUnit.__typename)
        // Indices 1 and 2 are declared with forCustomType, so these casts to CustomTypeField
        // succeed and the value is written through the ID custom type.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@GraphProjectUnit.id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@GraphProjectUnit.projectId)
        // Optional objects pass a null marshaller when absent, whereas housingForm below is
        // non-null and always supplies one.
        writer.writeObject(RESPONSE_FIELDS[3], this@GraphProjectUnit.askingPrice?.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], this@GraphProjectUnit.description)
        writer.writeObject(RESPONSE_FIELDS[5], this@GraphProjectUnit.housingForm.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[6], this@GraphProjectUnit.isSaved)
        // The callback receives the list passed in and writes each Label as a nested object
        // through that Label's own marshaller; a null list makes the callback write no items.
        writer.writeList(RESPONSE_FIELDS[7], this@GraphProjectUnit.labels) { listItem, listItemWriter ->
          listItem?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
          }
        }
        writer.writeDouble(RESPONSE_FIELDS[8], this@GraphProjectUnit.livingArea)
        writer.writeObject(RESPONSE_FIELDS[9], this@GraphProjectUnit.municipality?.marshaller())
        writer.writeDouble(RESPONSE_FIELDS[10], this@GraphProjectUnit.numberOfRooms)
        writer.writeString(RESPONSE_FIELDS[11], this@GraphProjectUnit.streetAddress)
        writer.writeObject(RESPONSE_FIELDS[12], this@GraphProjectUnit.thumbnail?.marshaller())
        writer.writeString(RESPONSE_FIELDS[13], this@GraphProjectUnit.title)
        // Same pattern as labels, but here the property itself may be null, which is the case the
        // null-safe forEach covers; an empty list writes no items either.
        writer.writeList(RESPONSE_FIELDS[14], this@GraphProjectUnit.upcomingOpenHouses) { listItem,
            listItemWriter ->
          listItem?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
          }
        }
      }
    }
  }

  /**
   * Money wrapper that keeps the response's __typename next to the GraphMoney fragment read from
   * the same JSON object.
   */
  data class AskingPrice(
    val `__typename`: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(
          writer: ResponseWriter
        ) {
          writer.writeString(RESPONSE_FIELDS[0], this@AskingPrice.__typename)
          // The fragment holder writes into this same writer rather than opening a nested object,
          // so the fragment's fields land beside __typename.
          this@AskingPrice.fragments.marshaller().marshal(writer)
        }
      }
    }

    /**
     * Holds exactly one GraphMoney fragment, which is required: invoke asserts it non-null.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(
            writer: ResponseWriter
          ) {
            val `$graphMoney` = this@Fragments.graphMoney.marshaller()
            // writeFragment hands the writer the fragment's own marshaller, which writes its
            // fields at the current level of the askingPrice object.
            writer.writeFragment(`$graphMoney`)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Reads from the reader already positioned on the enclosing askingPrice object; if
         * readFragment returns null, the !! throws a NullPointerException instead of building a
         * holder without its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(Fragments.RESPONSE_FIELDS[0]) {
            GraphMoney.invoke(it)
          }!!
          return Fragments(graphMoney)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AskingPrice> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      /**
       * Reads __typename first, then Fragments.invoke reads the fragment from this same reader. A
       * missing __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): AskingPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AskingPrice(__typename, fragments)
      }
    }
  }

  /**
   * Same wrapper shape as AskingPrice, holding a GraphHousingForm fragment; unlike askingPrice,
   * the parent treats this object as required.
   */
  data class HousingForm(
    val `__typename`: String = "HousingForm",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(
          writer: ResponseWriter
        ) {
          writer.writeString(RESPONSE_FIELDS[0], this@HousingForm.__typename)
          this@HousingForm.fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(
            writer: ResponseWriter
          ) {
            val `$graphHousingForm` = this@Fragments.graphHousingForm.marshaller()
            writer.writeFragment(`$graphHousingForm`)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Reads the GraphHousingForm fragment from the housingForm object; a null result throws at
         * the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val graphHousingForm = reader.readFragment<GraphHousingForm>(Fragments.RESPONSE_FIELDS[0]) {
            GraphHousingForm.invoke(it)
          }!!
          return Fragments(graphHousingForm)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<HousingForm> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      /**
       * Same order as the other wrappers: __typename, then the fragment holder from the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): HousingForm {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return HousingForm(__typename, fragments)
      }
    }
  }

  /**
   * Wrapper for one element of the labels list, pairing __typename with a GraphLabel fragment. The
   * server picks which labels appear through the categories argument in the parent's
   * RESPONSE_FIELDS.
   */
  data class Label(
    val `__typename`: String = "Label",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(
          writer: ResponseWriter
        ) {
          writer.writeString(RESPONSE_FIELDS[0], this@Label.__typename)
          this@Label.fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val graphLabel: GraphLabel
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(
            writer: ResponseWriter
          ) {
            val `$graphLabel` = this@Fragments.graphLabel.marshaller()
            writer.writeFragment(`$graphLabel`)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * A null GraphLabel throws here, and because the parent maps each list element with it!!,
         * one bad element fails the whole GraphProjectUnit read.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val graphLabel = reader.readFragment<GraphLabel>(Fragments.RESPONSE_FIELDS[0]) {
            GraphLabel.invoke(it)
          }!!
          return Fragments(graphLabel)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Label> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      operator fun invoke(reader: ResponseReader): Label {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Label(__typename, fragments)
      }
    }
  }

  /**
   * The only nested type without a fragment holder: the location's fullName is selected directly,
   * and both of its fields are required.
   */
  data class Municipality(
    val `__typename`: String = "Location",
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(
          writer: ResponseWriter
        ) {
          writer.writeString(RESPONSE_FIELDS[0], this@Municipality.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Municipality.fullName)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Municipality> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      /**
       * Reads __typename, then fullName; either one missing throws NullPointerException at its !!,
       * and the exception propagates out of the parent's readObject for municipality.
       */
      operator fun invoke(reader: ResponseReader): Municipality {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        return Municipality(__typename, fullName)
      }
    }
  }

  /**
   * Wrapper for the optional thumbnail, pairing __typename with a GraphImage3X fragment.
   */
  data class Thumbnail(
    val `__typename`: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(
          writer: ResponseWriter
        ) {
          writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail.__typename)
          this@Thumbnail.fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val graphImage3X: GraphImage3X
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(
            writer: ResponseWriter
          ) {
            val `$graphImage3X` = this@Fragments.graphImage3X.marshaller()
            writer.writeFragment(`$graphImage3X`)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { invoke(it) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphImage3X = reader.readFragment<GraphImage3X>(Fragments.RESPONSE_FIELDS[0]) {
            GraphImage3X.invoke(it)
          }!!
          return Fragments(graphImage3X)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Thumbnail> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      /**
       * Called only when the thumbnail object is present; the parent keeps a null thumbnail
       * without entering here.
       */
      operator fun invoke(reader: ResponseReader): Thumbnail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Thumbnail(__typename, fragments)
      }
    }
  }

  /**
   * Wrapper for one element of the optional upcomingOpenHouses list, pairing __typename with a
   * GraphOpenHouse fragment.
   */
  data class UpcomingOpenHouse(
    val `__typename`: String = "OpenHouse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(
          writer: ResponseWriter
        ) {
          writer.writeString(RESPONSE_FIELDS[0], this@UpcomingOpenHouse.__typename)
          this@UpcomingOpenHouse.fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val graphOpenHouse: GraphOpenHouse
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(
            writer: ResponseWriter
          ) {
            val `$graphOpenHouse` = this@Fragments.graphOpenHouse.marshaller()
            writer.writeFragment(`$graphOpenHouse`)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { invoke(it) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphOpenHouse = reader.readFragment<GraphOpenHouse>(Fragments.RESPONSE_FIELDS[0]) {
            GraphOpenHouse.invoke(it)
          }!!
          return Fragments(graphOpenHouse)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<UpcomingOpenHouse> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      /**
       * Same reading order as the other wrappers; each list element gets its own reader, so every
       * element is parsed independently.
       */
      operator fun invoke(reader: ResponseReader): UpcomingOpenHouse {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return UpcomingOpenHouse(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this selection. The description and labels arguments written in it must stay
     * in step with the argument maps stored in RESPONSE_FIELDS below, or the text sent and the
     * fields read would disagree.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphProjectUnit on ProjectUnit {\n  __typename\n  id\n  projectId\n  askingPrice {\n    __typename\n    ...GraphMoney\n  }\n  description(truncatedLength: 50)\n  housingForm {\n    __typename\n    ...GraphHousingForm\n  }\n  isSaved\n  labels(categories: [STATE, PRODUCT, FEATURE, TYPE, MEDIA_ATTACHMENT]) {\n    __typename\n    ...GraphLabel\n  }\n  livingArea\n  municipality {\n    __typename\n    fullName\n  }\n  numberOfRooms\n  streetAddress\n  thumbnail {\n    __typename\n    ...GraphImage3X\n  }\n  title\n  upcomingOpenHouses {\n    __typename\n    ...GraphOpenHouse\n  }\n}"

    /**
     * Index table shared by marshaller() and invoke, from 0 for __typename through 14 for
     * upcomingOpenHouses. The fourth argument of each entry is the optional flag, and it is true
     * for exactly the nullable constructor properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forCustomType("projectId", "projectId", null, false, CustomType.ID, null),
      ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
      ResponseField.forString("description", "description", mapOf<String, Any>(
        "truncatedLength" to "50"
      ), true, null),
      ResponseField.forObject("housingForm", "housingForm", null, false, null),
      ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
      ResponseField.forList("labels", "labels", mapOf<String, Any>(
        "categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")
      ), false, null),
      ResponseField.forDouble("livingArea", "livingArea", null, true, null),
      ResponseField.forObject("municipality", "municipality", null, true, null),
      ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null),
      ResponseField.forString("streetAddress", "streetAddress", null, true, null),
      ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forList("upcomingOpenHouses", "upcomingOpenHouses", null, true, null)
    )

    /**
     * Adapts the companion invoke into a ResponseFieldMapper for callers that map responses
     * through that interface.
     */
    fun Mapper(): ResponseFieldMapper<GraphProjectUnit> {
      return ResponseFieldMapper.invoke { invoke(it) }
    }

    /**
     * Builds the value by reading fields in index order. Each !! turns a missing required field
     * into a NullPointerException, so a response without title fails here rather than yielding a
     * partly filled object.
     */
    operator fun invoke(reader: ResponseReader): GraphProjectUnit {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The id is read through the ID custom type and asserted non-null; the cast holds because
      // index 1 was declared with forCustomType.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val projectId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField)!!
      // askingPrice, municipality and thumbnail are optional, so readObject's null is kept as is;
      // housingForm below is asserted instead.
      val askingPrice = reader.readObject<AskingPrice>(RESPONSE_FIELDS[3]) { AskingPrice.invoke(it) }
      val description = reader.readString(RESPONSE_FIELDS[4])
      val housingForm = reader.readObject<HousingForm>(RESPONSE_FIELDS[5]) { HousingForm.invoke(it) }!!
      val isSaved = reader.readBoolean(RESPONSE_FIELDS[6])!!
      // labels must be present and every element non-null. A three-element list whose second entry
      // is null throws at it!!, while an empty list maps to an empty list.
      val labels = reader.readList<Label>(RESPONSE_FIELDS[7]) { listItem ->
        listItem.readObject<Label> { Label.invoke(it) }
      }!!.map { it!! }
      val livingArea = reader.readDouble(RESPONSE_FIELDS[8])
      val municipality = reader.readObject<Municipality>(RESPONSE_FIELDS[9]) { Municipality.invoke(it) }
      val numberOfRooms = reader.readDouble(RESPONSE_FIELDS[10])
      val streetAddress = reader.readString(RESPONSE_FIELDS[11])
      val thumbnail = reader.readObject<Thumbnail>(RESPONSE_FIELDS[12]) { Thumbnail.invoke(it) }
      val title = reader.readString(RESPONSE_FIELDS[13])!!
      // Unlike labels, a null list is allowed: readList's null becomes a null property through
      // ?.map in the call below, but a null element inside a present list still throws at it!!.
      val upcomingOpenHouses = reader.readList<UpcomingOpenHouse>(RESPONSE_FIELDS[14]) { listItem ->
        listItem.readObject<UpcomingOpenHouse> { UpcomingOpenHouse.invoke(it) }
      }
      return GraphProjectUnit(__typename, id, projectId, askingPrice, description, housingForm,
          isSaved, labels, livingArea, municipality, numberOfRooms, streetAddress, thumbnail, title,
          upcomingOpenHouses?.map { it!! })
    }
  }

  /**
   * Mapper typed to Any for call sites that need a ResponseFieldMapper without the concrete type.
   * Calling Fragments with a reader resolves to the companion invoke, because the constructor
   * takes a GraphMoney.
   */
  class AskingPriceFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.AskingPrice.Fragments(responseReader)
  }

  class AskingPriceMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.AskingPrice(responseReader)
  }

  class AskingPriceReader : Function1<ResponseReader, GraphProjectUnit.AskingPrice> {
    override fun invoke(reader: ResponseReader): GraphProjectUnit.AskingPrice =
        GraphProjectUnit.AskingPrice(reader)

    companion object {
      @JvmField
      val instance: AskingPriceReader = AskingPriceReader()
    }
  }

  /**
   * Type-erased mapper over HousingForm.Fragments' companion invoke, reading the GraphHousingForm
   * fragment from the given reader.
   */
  class HousingFormFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.HousingForm.Fragments(responseReader)
  }

  class HousingFormMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.HousingForm(responseReader)
  }

  /**
   * Function1 form of HousingForm's companion invoke, with a shared field-less instance.
   */
  class HousingFormReader : Function1<ResponseReader, GraphProjectUnit.HousingForm> {
    override fun invoke(reader: ResponseReader): GraphProjectUnit.HousingForm =
        GraphProjectUnit.HousingForm(reader)

    companion object {
      @JvmField
      val instance: HousingFormReader = HousingFormReader()
    }
  }

  class LabelFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.Label.Fragments(responseReader)
  }

  /**
   * Reads one list element as a nested object by delegating to LabelReader.instance, so elements
   * are parsed exactly as the Label companion invoke parses them.
   */
  class LabelListReader : Function1<ResponseReader.ListItemReader, GraphProjectUnit.Label> {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphProjectUnit.Label =
        reader.readObject<GraphProjectUnit.Label>(LabelReader.instance)

    companion object {
      @JvmField
      val listInstance: LabelListReader = LabelListReader()
    }
  }

  /**
   * Writes each Label through its marshaller, the same steps as the labels callback inside
   * marshaller(); a null list writes nothing.
   */
  internal object LabelListWriter : Function2<List<GraphProjectUnit.Label>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GraphProjectUnit.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }

  /**
   * Type-erased mapper that builds a whole Label, __typename included, through its companion
   * invoke.
   */
  class LabelMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.Label(responseReader)
  }

  class LabelReader : Function1<ResponseReader, GraphProjectUnit.Label> {
    override fun invoke(reader: ResponseReader): GraphProjectUnit.Label =
        GraphProjectUnit.Label(reader)

    companion object {
      @JvmField
      val instance: LabelReader = LabelReader()
    }
  }

  /**
   * Type-erased mapper over Municipality's companion invoke; it throws if fullName or __typename
   * is missing.
   */
  class MunicipalityMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any =
        GraphProjectUnit.Municipality(responseReader)
  }

  /**
   * Function1 form of Municipality's companion invoke, with a shared instance for reuse.
   */
  class MunicipalityReader : Function1<ResponseReader, GraphProjectUnit.Municipality> {
    override fun invoke(reader: ResponseReader): GraphProjectUnit.Municipality =
        GraphProjectUnit.Municipality(reader)

    companion object {
      @JvmField
      val instance: MunicipalityReader = MunicipalityReader()
    }
  }

  /**
   * Type-erased mapper that reads only the GraphImage3X fragment holder, without the thumbnail's
   * __typename.
   */
  class ThumbnailFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any =
        GraphProjectUnit.Thumbnail.Fragments(responseReader)
  }

  class ThumbnailMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any =
        GraphProjectUnit.Thumbnail(responseReader)
  }

  /**
   * Function1 form of Thumbnail's companion invoke, with a shared field-less instance.
   */
  class ThumbnailReader : Function1<ResponseReader, GraphProjectUnit.Thumbnail> {
    override fun invoke(reader: ResponseReader): GraphProjectUnit.Thumbnail =
        GraphProjectUnit.Thumbnail(reader)

    companion object {
      @JvmField
      val instance: ThumbnailReader = ThumbnailReader()
    }
  }

  /**
   * Type-erased mapper over UpcomingOpenHouse.Fragments' companion invoke, reading the
   * GraphOpenHouse fragment.
   */
  class UpcomingOpenHouseFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.UpcomingOpenHouse.Fragments(responseReader)
  }

  /**
   * Writes each open house through its marshaller, matching the upcomingOpenHouses callback inside
   * marshaller(); a null list writes nothing.
   */
  internal object UpcomingOpenHouseListWriter : Function2<List<GraphProjectUnit.UpcomingOpenHouse>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GraphProjectUnit.UpcomingOpenHouse>?, listItemWriter: ResponseWriter.ListItemWriter) {
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }

  class UpcomingOpenHouseMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphProjectUnit.UpcomingOpenHouse(responseReader)
  }

  /**
   * Function1 form of UpcomingOpenHouse's companion invoke; UpcomingOpenHouseListReader delegates
   * to its shared instance.
   */
  class UpcomingOpenHouseReader : Function1<ResponseReader, GraphProjectUnit.UpcomingOpenHouse> {
    override fun invoke(reader: ResponseReader): GraphProjectUnit.UpcomingOpenHouse =
        GraphProjectUnit.UpcomingOpenHouse(reader)

    companion object {
      @JvmField
      val instance: UpcomingOpenHouseReader = UpcomingOpenHouseReader()
    }
  }

  /**
   * Reads one list element as a nested object through UpcomingOpenHouseReader.instance, so each
   * element is parsed like a direct UpcomingOpenHouse read.
   */
  class UpcomingOpenHouseListReader : Function1<ResponseReader.ListItemReader, GraphProjectUnit.UpcomingOpenHouse> {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphProjectUnit.UpcomingOpenHouse =
        reader.readObject<GraphProjectUnit.UpcomingOpenHouse>(UpcomingOpenHouseReader.instance)

    companion object {
      @JvmField
      val listInstance: UpcomingOpenHouseListReader = UpcomingOpenHouseListReader()
    }
  }
}
