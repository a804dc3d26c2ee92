// Written for the build from its callers and the fragment text that the queries send (Apollo 2.5 codegen shape):
// the generated class was not in the first commit.
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.AsProject
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.AskingPrice
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Thumbnail

/**
 * Turns one PropertyListing object of a GraphQL response into immutable values and writes such
 * values back through Apollo's ResponseReader and ResponseWriter. The companion invoke reads the
 * base fields, hands nested objects to their own companion invoke, and tries four inline fragments
 * keyed on __typename, so at most one variant is filled; marshaller walks the same fields the
 * other way. Each data class keeps a private RESPONSE_FIELDS table whose positions both its invoke
 * and its marshaller index. Named fragments (GraphHousingForm, GraphLabel, GraphMoney,
 * GraphImageLarge) are read from the same object through Fragments holders, and the adapters at
 * the end wrap these functions as mappers or function objects.
 */
data class GraphPropertyListingMedium(
  val __typename: String = "PropertyListing",
  val id: String,
  val area: String?,
  val formattedLandArea: String?,
  val housingForm: HousingForm,
  val labels: List<Label>,
  val municipality: Municipality?,
  val streetAddress: String?,
  val asActivePropertyListing: AsActivePropertyListing?,
  val asProjectUnit: AsProjectUnit?,
  val asProject: AsProject?,
  val asDeactivatedBeforeOpenHousePropertyListing: AsDeactivatedBeforeOpenHousePropertyListing?
) : GraphqlFragment {
  /**
   * Writes the listing in the same field order the companion invoke reads it, indexing the shared
   * RESPONSE_FIELDS array by position; the four variant marshallers come last and add their own
   * fields to the same writer.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@GraphPropertyListingMedium.__typename)
    // The cast is needed because writeCustom takes a CustomTypeField, and entry 1 was built with
    // forCustomType; putting a different kind of entry at index 1 would make this cast throw
    // ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@GraphPropertyListingMedium.id)
    // area and formattedLandArea are nullable, matching the true optional flag on entries 2 and 3,
    // so a null value is handed to the writer as is.
    writer.writeString(RESPONSE_FIELDS[2], this@GraphPropertyListingMedium.area)
    writer.writeString(RESPONSE_FIELDS[3], this@GraphPropertyListingMedium.formattedLandArea)
    // housingForm is non-null, so its marshaller always runs; it writes __typename and then lets
    // its Fragments part add the GraphHousingForm fields to the same nested object.
    writer.writeObject(RESPONSE_FIELDS[4], this@GraphPropertyListingMedium.housingForm.marshaller())
    // writeList passes the labels list back into the lambda with a nullable parameter type, hence
    // the ?. call; each Label is then written as one nested object through its own marshaller, in
    // list order, and an empty list yields no items.
    writer.writeList(RESPONSE_FIELDS[5], this@GraphPropertyListingMedium.labels) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())}
      }
    // A null municipality hands null to writeObject in place of a marshaller; a present one writes
    // __typename and fullName.
    writer.writeObject(RESPONSE_FIELDS[6], this@GraphPropertyListingMedium.municipality?.marshaller())
    // streetAddress at index 7 is the last plain field before the type-conditioned variants.
    writer.writeString(RESPONSE_FIELDS[7], this@GraphPropertyListingMedium.streetAddress)
    // When the value came from invoke, at most one variant is non-null, because each matched a
    // different __typename; its marshaller writes __typename and every base field again, so the
    // same keys are written twice, with the same values when both were read from one object.
    writer.writeFragment(this@GraphPropertyListingMedium.asActivePropertyListing?.marshaller())
    // asProjectUnit is non-null only for __typename ProjectUnit; its marshaller adds askingPrice,
    // livingArea, numberOfRooms and thumbnail after the base fields.
    writer.writeFragment(this@GraphPropertyListingMedium.asProjectUnit?.marshaller())
    // asProject adds the three preformatted strings, the required hbpEnabled flag and thumbnail.
    writer.writeFragment(this@GraphPropertyListingMedium.asProject?.marshaller())
    // asDeactivatedBeforeOpenHousePropertyListing adds only thumbnail beyond the base fields.
    writer.writeFragment(this@GraphPropertyListingMedium.asDeactivatedBeforeOpenHousePropertyListing?.marshaller())
  }

  /**
   * Holds the field table, the query text and the parser; Mapper() and the adapters at the end of
   * the class all lead back to its invoke.
   */
  companion object {
    /**
     * Position matters: invoke and marshaller address these entries by index, so an insertion or
     * reorder must be mirrored in both. Entries 0 to 7 describe plain fields, where the boolean
     * after the null argument says whether null is allowed; entries 8 to 11 are fragment reads
     * filtered by a typeCondition on __typename, one per variant class, in the order the variants
     * are read and written.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("area", "area", null, true, null),
        ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
        ResponseField.forObject("housingForm", "housingForm", null, false, null),
        ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
        ResponseField.forObject("municipality", "municipality", null, true, null),
        ResponseField.forString("streetAddress", "streetAddress", null, true, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ActivePropertyListing"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ProjectUnit"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Project"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("DeactivatedBeforeOpenHousePropertyListing"))
        ))
        )

    /**
     * Query text with its margins stripped by trimMargin. Field names and the labels categories
     * argument must stay in step with RESPONSE_FIELDS. Each inline fragment selects only its extra
     * fields, yet the As classes also read the base fields, which the outer selection already puts
     * on the same object; the spreads of GraphHousingForm, GraphLabel, GraphMoney and
     * GraphImageLarge are parsed through the Fragments classes below.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GraphPropertyListingMedium on PropertyListing {
        |  __typename
        |  id
        |  area
        |  formattedLandArea
        |  housingForm {
        |    __typename
        |    ...GraphHousingForm
        |  }
        |  labels(categories: [STATE, PRODUCT, FEATURE, TYPE, MEDIA_ATTACHMENT]) {
        |    __typename
        |    ...GraphLabel
        |  }
        |  municipality {
        |    __typename
        |    fullName
        |  }
        |  streetAddress
        |  ... on ActivePropertyListing {
        |    askingPrice {
        |      __typename
        |      ... GraphMoney
        |    }
        |    livingArea
        |    numberOfRooms
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |  ... on ProjectUnit {
        |    askingPrice {
        |      __typename
        |      ... GraphMoney
        |    }
        |    livingArea
        |    numberOfRooms
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |  ... on Project {
        |    formattedLivingAreaRange
        |    formattedLowestPrice
        |    formattedRoomsRange
        |    hbpEnabled
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |  ... on DeactivatedBeforeOpenHousePropertyListing {
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * Parses one PropertyListing object. Required fields use !!, so a missing __typename, id,
     * housingForm or labels list throws NullPointerException and no partial result is returned;
     * optional fields simply stay null. The reads follow the RESPONSE_FIELDS indices 0 to 11.
     */
    operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium = reader.run {
      // __typename is read but not compared with "PropertyListing"; the constructor default
      // applies only when a caller leaves it out.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The id goes through the CustomType.ID field and is taken as a String; a null id throws
      // here before anything else is parsed.
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // area and formattedLandArea are optional, so a missing value gives null rather than an
      // error.
      val area = readString(RESPONSE_FIELDS[2])
      val formattedLandArea = readString(RESPONSE_FIELDS[3])
      // The block builds HousingForm from a reader scoped to the nested object; the trailing !!
      // turns a null housingForm into a NullPointerException.
      val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[4]) { reader ->
        HousingForm(reader)
      }!!
      // Two null checks apply: !! on the list rejects a missing labels field, and map { it!! }
      // rejects a null element, so [label, null] throws on the second item. An empty list passes
      // and yields an empty labels list.
      val labels = readList<Label>(RESPONSE_FIELDS[5]) { reader ->
        reader.readObject<Label> { reader ->
          Label(reader)
        }
      }!!.map { it!! }
      // municipality is optional, so a null municipality object gives municipality = null; only a
      // present object needs a non-null fullName.
      val municipality = readObject<Municipality>(RESPONSE_FIELDS[6]) { reader ->
        Municipality(reader)
      }
      // streetAddress is the last base field; everything after it is type-conditioned.
      val streetAddress = readString(RESPONSE_FIELDS[7])
      // readFragment with the ActivePropertyListing typeCondition runs the block only when
      // __typename is ActivePropertyListing, and the block then re-reads the whole object from the
      // same reader; otherwise the result is null. Example: __typename "Project" gives null here,
      // for ProjectUnit and for the deactivated variant, and a value only for asProject.
      val asActivePropertyListing = readFragment<AsActivePropertyListing>(RESPONSE_FIELDS[8]) { reader ->
        AsActivePropertyListing(reader)
      }
      // Same check for ProjectUnit; a match parses askingPrice, livingArea, numberOfRooms and
      // thumbnail alongside the base fields.
      val asProjectUnit = readFragment<AsProjectUnit>(RESPONSE_FIELDS[9]) { reader ->
        AsProjectUnit(reader)
      }
      // Same check for Project; AsProject's parse requires hbpEnabled, so a Project object without
      // it throws even though the outer fields were fine.
      val asProject = readFragment<AsProject>(RESPONSE_FIELDS[10]) { reader ->
        AsProject(reader)
      }
      // Same check for DeactivatedBeforeOpenHousePropertyListing. A __typename matching none of
      // the four leaves all variants null while the base fields are still filled.
      val asDeactivatedBeforeOpenHousePropertyListing = readFragment<AsDeactivatedBeforeOpenHousePropertyListing>(RESPONSE_FIELDS[11]) { reader ->
        AsDeactivatedBeforeOpenHousePropertyListing(reader)
      }
      // All reads finish before construction, so a failed required field leaves no half-built
      // listing behind.
      GraphPropertyListingMedium(
        __typename = __typename,
        id = id,
        area = area,
        formattedLandArea = formattedLandArea,
        housingForm = housingForm,
        labels = labels,
        municipality = municipality,
        streetAddress = streetAddress,
        asActivePropertyListing = asActivePropertyListing,
        asProjectUnit = asProjectUnit,
        asProject = asProject,
        asDeactivatedBeforeOpenHousePropertyListing = asDeactivatedBeforeOpenHousePropertyListing
      )
    }

    /**
     * Returns a new ResponseFieldMapper wrapping invoke on every call; the suppression covers the
     * capitalised function name.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<GraphPropertyListingMedium> = ResponseFieldMapper { invoke(it) }
  }

  /**
   * Common type of the four variant classes; it exposes only marshaller(), so code holding a
   * variant through it can write the variant but must cast to reach its fields.
   */
  interface GraphPropertyListingMediumPropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Nested housingForm object: its __typename plus the GraphHousingForm fragment, both taken from
   * the same nested object.
   */
  data class HousingForm(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets Fragments put the GraphHousingForm fields into the same
     * object rather than a further nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HousingForm.__typename)
      // marshal(writer) is called directly on this writer, so the fragment's fields share the
      // housingForm object with __typename.
      this@HousingForm.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename, then hands the same reader to Fragments, so GraphHousingForm parses
       * fields of this very object; a null __typename throws.
       */
      operator fun invoke(reader: ResponseReader): HousingForm = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        HousingForm(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Gives a ResponseFieldMapper over invoke, created anew per call.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<HousingForm> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the one named fragment spread inside housingForm; the field is required.
     */
    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      /**
       * writeFragment adds GraphHousingForm's fields beside the parent's __typename instead of
       * nesting them under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphHousingForm.marshaller())
      }

      companion object {
        /**
         * This forFragment entry has null conditions, so the read below is not filtered by
         * __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The reader here is the parent's, not a nested one; GraphHousingForm(reader) parses from
         * it, and the !! throws if the fragment read gives null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm(reader)
          }!!
          Fragments(
            graphHousingForm = graphHousingForm
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Same layout as HousingForm, with the GraphLabel fragment; one instance is built per element of
   * the top-level labels list.
   */
  data class Label(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    /**
     * __typename first, then the GraphLabel fields through Fragments, all within the list item's
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label.__typename)
      this@Label.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Called once per element by the readList block in the outer invoke; a null __typename on
       * any label throws and aborts the whole listing.
       */
      operator fun invoke(reader: ResponseReader): Label = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Label(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Label> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the parsed GraphLabel fragment of one label.
     */
    data class Fragments(
      val graphLabel: GraphLabel
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphLabel.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * Parses GraphLabel from the label's own reader; the !! rejects a null result.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
            GraphLabel(reader)
          }!!
          Fragments(
            graphLabel = graphLabel
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Plain fields only, no fragment spread; fullName is required, so a municipality object without
   * it throws even though the municipality itself is optional.
   */
  data class Municipality(
    val __typename: String = "Municipality",
    val fullName: String
  ) {
    /**
     * Writes the two fields in table order, __typename then fullName.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Municipality.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * Example: an object with __typename "Municipality" and fullName null throws on the second
       * !!, while a null municipality object never reaches this parser.
       */
      operator fun invoke(reader: ResponseReader): Municipality = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fullName = readString(RESPONSE_FIELDS[1])!!
        Municipality(
          __typename = __typename,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Copy of HousingForm used by AsActivePropertyListing; the copies are distinct types, so a
   * HousingForm cannot be assigned to AsActivePropertyListing.housingForm.
   */
  data class HousingForm1(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    /**
     * Same writing order as HousingForm.marshaller: __typename, then the fragment fields in the
     * same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HousingForm1.__typename)
      this@HousingForm1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * For an ActivePropertyListing the housingForm object is parsed twice, once into HousingForm
       * by the outer invoke and once into this type, because the variant re-reads every base
       * field.
       */
      operator fun invoke(reader: ResponseReader): HousingForm1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        HousingForm1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<HousingForm1> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphHousingForm holder for HousingForm1; same rules as HousingForm.Fragments.
     */
    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      /**
       * Fragment fields go into the parent's object, next to __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphHousingForm.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * Reads GraphHousingForm from the housingForm object of an active listing; a null result
         * throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm(reader)
          }!!
          Fragments(
            graphHousingForm = graphHousingForm
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Label copy for AsActivePropertyListing; each label of an active listing is parsed twice, once
   * as Label and once as Label1.
   */
  data class Label1(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the GraphLabel fields of this element.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label1.__typename)
      this@Label1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Required __typename and GraphLabel, as for Label; one bad element fails both the outer
       * labels read and the variant's.
       */
      operator fun invoke(reader: ResponseReader): Label1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Label1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Label1> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphLabel holder for Label1.
     */
    data class Fragments(
      val graphLabel: GraphLabel
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphLabel.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The reader is the list element's own; GraphLabel must parse to non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
            GraphLabel(reader)
          }!!
          Fragments(
            graphLabel = graphLabel
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Municipality copy for AsActivePropertyListing, with the same required fullName.
   */
  data class Municipality1(
    val __typename: String = "Municipality",
    val fullName: String
  ) {
    /**
     * Writes __typename and fullName in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Municipality1.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * A present municipality object without fullName throws here as well as in the outer
       * Municipality parse.
       */
      operator fun invoke(reader: ResponseReader): Municipality1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fullName = readString(RESPONSE_FIELDS[1])!!
        Municipality1(
          __typename = __typename,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * askingPrice object of AsActivePropertyListing: __typename plus the GraphMoney fragment;
   * AsProjectUnit uses the separate AskingPrice1.
   */
  data class AskingPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then GraphMoney's fields into the same askingPrice object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AskingPrice.__typename)
      this@AskingPrice.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename and then GraphMoney from the same nested object; both are required once
       * askingPrice itself is present.
       */
      operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AskingPrice(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the GraphMoney fragment of one asking price.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      /**
       * writeFragment keeps GraphMoney's fields at the askingPrice level.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * GraphMoney is parsed from the askingPrice object's reader; a null result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          Fragments(
            graphMoney = graphMoney
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * thumbnail object of AsActivePropertyListing, carrying the GraphImageLarge fragment; the
   * ListingImage default applies only when a caller omits __typename.
   */
  data class Thumbnail(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    /**
     * __typename first, then GraphImageLarge's fields in the same thumbnail object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail.__typename)
      this@Thumbnail.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Parses one thumbnail; __typename and GraphImageLarge are both required once the thumbnail
       * exists.
       */
      operator fun invoke(reader: ResponseReader): Thumbnail = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Thumbnail(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the GraphImageLarge fragment of one thumbnail.
     */
    data class Fragments(
      val graphImageLarge: GraphImageLarge
    ) {
      /**
       * The image fragment's fields sit beside the thumbnail's __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphImageLarge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * GraphImageLarge parses from the thumbnail's reader; the !! rejects a null result.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphImageLarge = readFragment<GraphImageLarge>(RESPONSE_FIELDS[0]) { reader ->
            GraphImageLarge(reader)
          }!!
          Fragments(
            graphImageLarge = graphImageLarge
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Filled only when __typename is ActivePropertyListing. It repeats all eight base fields with
   * its own nested copies and adds askingPrice, livingArea, numberOfRooms and thumbnail, all
   * optional.
   */
  data class AsActivePropertyListing(
    val __typename: String = "ActivePropertyListing",
    val id: String,
    val area: String?,
    val formattedLandArea: String?,
    val housingForm: HousingForm1,
    val labels: List<Label1>,
    val municipality: Municipality1?,
    val streetAddress: String?,
    val askingPrice: AskingPrice?,
    val livingArea: Double?,
    val numberOfRooms: Double?,
    val thumbnail: Thumbnail?
  ) : GraphPropertyListingMediumPropertyListing {
    /**
     * Writes the base fields, then the four extras, in the index order 0 to 11 of the table below.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsActivePropertyListing.__typename)
      // Same cast rule as in the outer marshaller: entry 1 must stay a forCustomType field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsActivePropertyListing.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsActivePropertyListing.area)
      writer.writeString(RESPONSE_FIELDS[3], this@AsActivePropertyListing.formattedLandArea)
      // housingForm here is a HousingForm1, written with its own marshaller.
      writer.writeObject(RESPONSE_FIELDS[4], this@AsActivePropertyListing.housingForm.marshaller())
      // Each Label1 becomes one nested list item, in list order.
      writer.writeList(RESPONSE_FIELDS[5], this@AsActivePropertyListing.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[6], this@AsActivePropertyListing.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], this@AsActivePropertyListing.streetAddress)
      // A null askingPrice hands null to writeObject instead of a marshaller.
      writer.writeObject(RESPONSE_FIELDS[8], this@AsActivePropertyListing.askingPrice?.marshaller())
      // livingArea and numberOfRooms are Doubles, so a room count read as 3 is held and written as
      // 3.0.
      writer.writeDouble(RESPONSE_FIELDS[9], this@AsActivePropertyListing.livingArea)
      writer.writeDouble(RESPONSE_FIELDS[10], this@AsActivePropertyListing.numberOfRooms)
      // thumbnail is the last field written for this variant.
      writer.writeObject(RESPONSE_FIELDS[11], this@AsActivePropertyListing.thumbnail?.marshaller())
    }

    companion object {
      /**
       * Unlike the outer table, this one has no fragment entries; indices 8 to 11 are plain object
       * and double fields, all optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
          ResponseField.forDouble("livingArea", "livingArea", null, true, null),
          ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null)
          )

      /**
       * Parses the same object as the outer invoke; required fields fail the same way, and the
       * four extras stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): AsActivePropertyListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id is read again from the same object, so it equals the outer id when both come from
        // one response.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val area = readString(RESPONSE_FIELDS[2])
        val formattedLandArea = readString(RESPONSE_FIELDS[3])
        // housingForm is required here too; a missing one throws before the extras are read.
        val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[4]) { reader ->
          HousingForm1(reader)
        }!!
        // Same two null checks as the outer labels read; one null element throws before the
        // variant is built.
        val labels = readList<Label1>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Label1> { reader ->
            Label1(reader)
          }
        }!!.map { it!! }
        // A null municipality object gives null without error.
        val municipality = readObject<Municipality1>(RESPONSE_FIELDS[6]) { reader ->
          Municipality1(reader)
        }
        val streetAddress = readString(RESPONSE_FIELDS[7])
        // askingPrice is optional; when present, AskingPrice parses __typename and GraphMoney from
        // the nested object.
        val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[8]) { reader ->
          AskingPrice(reader)
        }
        // readDouble yields a nullable Double, so a missing or null livingArea stays null.
        val livingArea = readDouble(RESPONSE_FIELDS[9])
        val numberOfRooms = readDouble(RESPONSE_FIELDS[10])
        // thumbnail is optional; a present one needs __typename and GraphImageLarge.
        val thumbnail = readObject<Thumbnail>(RESPONSE_FIELDS[11]) { reader ->
          Thumbnail(reader)
        }
        // Built only after every read succeeded.
        AsActivePropertyListing(
          __typename = __typename,
          id = id,
          area = area,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          labels = labels,
          municipality = municipality,
          streetAddress = streetAddress,
          askingPrice = askingPrice,
          livingArea = livingArea,
          numberOfRooms = numberOfRooms,
          thumbnail = thumbnail
        )
      }

      /**
       * Mapper over invoke for the active-listing variant, created per call.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * HousingForm copy for AsProjectUnit.
   */
  data class HousingForm2(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then GraphHousingForm's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HousingForm2.__typename)
      this@HousingForm2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Parses the housingForm object of a ProjectUnit; the outer invoke has already parsed it
       * once as HousingForm.
       */
      operator fun invoke(reader: ResponseReader): HousingForm2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        HousingForm2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<HousingForm2> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphHousingForm holder for HousingForm2.
     */
    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphHousingForm.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * A null GraphHousingForm result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm(reader)
          }!!
          Fragments(
            graphHousingForm = graphHousingForm
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Label copy for AsProjectUnit; AsProjectUnitLabelReader and Label2Mapper build the same type.
   */
  data class Label2(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the GraphLabel fields of one element.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label2.__typename)
      this@Label2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * One element per call; a failure aborts the whole AsProjectUnit parse and with it the
       * listing.
       */
      operator fun invoke(reader: ResponseReader): Label2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Label2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Label2> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphLabel holder for Label2.
     */
    data class Fragments(
      val graphLabel: GraphLabel
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphLabel.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * Reads GraphLabel from the element's reader; !! rejects null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
            GraphLabel(reader)
          }!!
          Fragments(
            graphLabel = graphLabel
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Municipality copy for AsProjectUnit; fullName remains required.
   */
  data class Municipality2(
    val __typename: String = "Municipality",
    val fullName: String
  ) {
    /**
     * __typename then fullName, as in the table.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Municipality2.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * A municipality object lacking fullName throws here.
       */
      operator fun invoke(reader: ResponseReader): Municipality2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fullName = readString(RESPONSE_FIELDS[1])!!
        Municipality2(
          __typename = __typename,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * askingPrice object of AsProjectUnit; a distinct type from AskingPrice although the fields are
   * the same.
   */
  data class AskingPrice1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then GraphMoney into the same askingPrice object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AskingPrice1.__typename)
      this@AskingPrice1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * __typename and GraphMoney are both required once askingPrice is present.
       */
      operator fun invoke(reader: ResponseReader): AskingPrice1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AskingPrice1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphMoney holder for AskingPrice1.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * GraphMoney parses from the askingPrice reader; a null result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          Fragments(
            graphMoney = graphMoney
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * thumbnail object of AsProjectUnit, with the GraphImageLarge fragment.
   */
  data class Thumbnail1(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    /**
     * __typename first, then the image fragment's fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail1.__typename)
      this@Thumbnail1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Parses one ProjectUnit thumbnail; both parts are required.
       */
      operator fun invoke(reader: ResponseReader): Thumbnail1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Thumbnail1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Thumbnail1> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphImageLarge holder for Thumbnail1.
     */
    data class Fragments(
      val graphImageLarge: GraphImageLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphImageLarge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The image fragment must parse to non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphImageLarge = readFragment<GraphImageLarge>(RESPONSE_FIELDS[0]) { reader ->
            GraphImageLarge(reader)
          }!!
          Fragments(
            graphImageLarge = graphImageLarge
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Same field set and order as AsActivePropertyListing, with its own copies (HousingForm2,
   * Label2, Municipality2, AskingPrice1, Thumbnail1); filled only when __typename is ProjectUnit.
   */
  data class AsProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val area: String?,
    val formattedLandArea: String?,
    val housingForm: HousingForm2,
    val labels: List<Label2>,
    val municipality: Municipality2?,
    val streetAddress: String?,
    val askingPrice: AskingPrice1?,
    val livingArea: Double?,
    val numberOfRooms: Double?,
    val thumbnail: Thumbnail1?
  ) : GraphPropertyListingMediumPropertyListing {
    /**
     * Writes indices 0 to 11 in order, mirroring invoke below.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsProjectUnit.__typename)
      // Entry 1 must remain the forCustomType field for this cast.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsProjectUnit.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsProjectUnit.area)
      writer.writeString(RESPONSE_FIELDS[3], this@AsProjectUnit.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsProjectUnit.housingForm.marshaller())
      // Each Label2 becomes one nested list item.
      writer.writeList(RESPONSE_FIELDS[5], this@AsProjectUnit.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[6], this@AsProjectUnit.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], this@AsProjectUnit.streetAddress)
      // A null askingPrice hands null to writeObject.
      writer.writeObject(RESPONSE_FIELDS[8], this@AsProjectUnit.askingPrice?.marshaller())
      // The two Double fields may be null and are passed to the writer as they are.
      writer.writeDouble(RESPONSE_FIELDS[9], this@AsProjectUnit.livingArea)
      writer.writeDouble(RESPONSE_FIELDS[10], this@AsProjectUnit.numberOfRooms)
      writer.writeObject(RESPONSE_FIELDS[11], this@AsProjectUnit.thumbnail?.marshaller())
    }

    companion object {
      /**
       * Same entries as the active-listing table; keeping the two in step keeps both variants
       * reading identical keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
          ResponseField.forDouble("livingArea", "livingArea", null, true, null),
          ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null)
          )

      /**
       * Runs only after the outer typeCondition matched ProjectUnit, or when called directly
       * through AsProjectUnitMapper or AsProjectUnitReader, which do no type check.
       */
      operator fun invoke(reader: ResponseReader): AsProjectUnit = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null id throws, as in the outer parse.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val area = readString(RESPONSE_FIELDS[2])
        val formattedLandArea = readString(RESPONSE_FIELDS[3])
        // housingForm is required; null throws.
        val housingForm = readObject<HousingForm2>(RESPONSE_FIELDS[4]) { reader ->
          HousingForm2(reader)
        }!!
        // A missing list or a null element throws; an empty list is accepted.
        val labels = readList<Label2>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Label2> { reader ->
            Label2(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality2>(RESPONSE_FIELDS[6]) { reader ->
          Municipality2(reader)
        }
        val streetAddress = readString(RESPONSE_FIELDS[7])
        // askingPrice is optional.
        val askingPrice = readObject<AskingPrice1>(RESPONSE_FIELDS[8]) { reader ->
          AskingPrice1(reader)
        }
        // livingArea stays null when absent.
        val livingArea = readDouble(RESPONSE_FIELDS[9])
        val numberOfRooms = readDouble(RESPONSE_FIELDS[10])
        // thumbnail is optional; when present it needs __typename and GraphImageLarge.
        val thumbnail = readObject<Thumbnail1>(RESPONSE_FIELDS[11]) { reader ->
          Thumbnail1(reader)
        }
        // Built only after all twelve reads succeeded.
        AsProjectUnit(
          __typename = __typename,
          id = id,
          area = area,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          labels = labels,
          municipality = municipality,
          streetAddress = streetAddress,
          askingPrice = askingPrice,
          livingArea = livingArea,
          numberOfRooms = numberOfRooms,
          thumbnail = thumbnail
        )
      }

      /**
       * Mapper over invoke for the ProjectUnit variant.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsProjectUnit> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * HousingForm copy for AsProject.
   */
  data class HousingForm3(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    /**
     * __typename, then the GraphHousingForm fields in the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HousingForm3.__typename)
      this@HousingForm3.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Second parse of a Project's housingForm, after the outer one.
       */
      operator fun invoke(reader: ResponseReader): HousingForm3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        HousingForm3(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<HousingForm3> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphHousingForm holder for HousingForm3.
     */
    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphHousingForm.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * A null GraphHousingForm result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm(reader)
          }!!
          Fragments(
            graphHousingForm = graphHousingForm
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Label copy for AsProject.
   */
  data class Label3(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and GraphLabel for one element.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label3.__typename)
      this@Label3.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Required __typename; a failure here fails the AsProject parse.
       */
      operator fun invoke(reader: ResponseReader): Label3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Label3(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Label3> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphLabel holder for Label3.
     */
    data class Fragments(
      val graphLabel: GraphLabel
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphLabel.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The GraphLabel read must give non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
            GraphLabel(reader)
          }!!
          Fragments(
            graphLabel = graphLabel
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Municipality copy for AsProject; fullName required.
   */
  data class Municipality3(
    val __typename: String = "Municipality",
    val fullName: String
  ) {
    /**
     * Field order follows the table: __typename, fullName.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Municipality3.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * A present object without fullName throws.
       */
      operator fun invoke(reader: ResponseReader): Municipality3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fullName = readString(RESPONSE_FIELDS[1])!!
        Municipality3(
          __typename = __typename,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * thumbnail object of AsProject; AsProjectThumbnailReader and Thumbnail2Mapper also build this
   * type.
   */
  data class Thumbnail2(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    /**
     * __typename, then the image fragment's fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail2.__typename)
      this@Thumbnail2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Both __typename and GraphImageLarge are required.
       */
      operator fun invoke(reader: ResponseReader): Thumbnail2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Thumbnail2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Thumbnail2> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphImageLarge holder for Thumbnail2.
     */
    data class Fragments(
      val graphImageLarge: GraphImageLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphImageLarge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * A null image fragment result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphImageLarge = readFragment<GraphImageLarge>(RESPONSE_FIELDS[0]) { reader ->
            GraphImageLarge(reader)
          }!!
          Fragments(
            graphImageLarge = graphImageLarge
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Variant for __typename Project: base fields plus three preformatted strings, the required
   * hbpEnabled flag and an optional thumbnail; it has no askingPrice or numeric area fields.
   */
  data class AsProject(
    val __typename: String = "Project",
    val id: String,
    val area: String?,
    val formattedLandArea: String?,
    val housingForm: HousingForm3,
    val labels: List<Label3>,
    val municipality: Municipality3?,
    val streetAddress: String?,
    val formattedLivingAreaRange: String?,
    val formattedLowestPrice: String?,
    val formattedRoomsRange: String?,
    val hbpEnabled: Boolean,
    val thumbnail: Thumbnail2?
  ) : GraphPropertyListingMediumPropertyListing {
    /**
     * Writes indices 0 to 12 in order, the longest table among the variants.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsProject.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsProject.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsProject.area)
      writer.writeString(RESPONSE_FIELDS[3], this@AsProject.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsProject.housingForm.marshaller())
      // Each Label3 is written as one nested item.
      writer.writeList(RESPONSE_FIELDS[5], this@AsProject.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[6], this@AsProject.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], this@AsProject.streetAddress)
      // The three formatted strings are optional and written as they are.
      writer.writeString(RESPONSE_FIELDS[8], this@AsProject.formattedLivingAreaRange)
      writer.writeString(RESPONSE_FIELDS[9], this@AsProject.formattedLowestPrice)
      writer.writeString(RESPONSE_FIELDS[10], this@AsProject.formattedRoomsRange)
      // hbpEnabled is a non-null Boolean, so it is always written, false included.
      writer.writeBoolean(RESPONSE_FIELDS[11], this@AsProject.hbpEnabled)
      writer.writeObject(RESPONSE_FIELDS[12], this@AsProject.thumbnail?.marshaller())
    }

    companion object {
      /**
       * Entry 11 is the only required field a variant adds, which is why invoke uses !! on it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forString("formattedLivingAreaRange", "formattedLivingAreaRange", null, true, null),
          ResponseField.forString("formattedLowestPrice", "formattedLowestPrice", null, true, null),
          ResponseField.forString("formattedRoomsRange", "formattedRoomsRange", null, true, null),
          ResponseField.forBoolean("hbpEnabled", "hbpEnabled", null, false, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null)
          )

      /**
       * Parses a Project object; any of the required reads can throw, and the outer invoke then
       * yields no listing at all.
       */
      operator fun invoke(reader: ResponseReader): AsProject = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id is read again from the same object.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val area = readString(RESPONSE_FIELDS[2])
        val formattedLandArea = readString(RESPONSE_FIELDS[3])
        val housingForm = readObject<HousingForm3>(RESPONSE_FIELDS[4]) { reader ->
          HousingForm3(reader)
        }!!
        // A missing list or a null element throws.
        val labels = readList<Label3>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Label3> { reader ->
            Label3(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality3>(RESPONSE_FIELDS[6]) { reader ->
          Municipality3(reader)
        }
        val streetAddress = readString(RESPONSE_FIELDS[7])
        // The formatted range and price strings stay null when absent.
        val formattedLivingAreaRange = readString(RESPONSE_FIELDS[8])
        val formattedLowestPrice = readString(RESPONSE_FIELDS[9])
        val formattedRoomsRange = readString(RESPONSE_FIELDS[10])
        // A null or missing hbpEnabled throws here, so the whole listing parse fails even though
        // the outer fields were valid.
        val hbpEnabled = readBoolean(RESPONSE_FIELDS[11])!!
        // thumbnail is optional.
        val thumbnail = readObject<Thumbnail2>(RESPONSE_FIELDS[12]) { reader ->
          Thumbnail2(reader)
        }
        AsProject(
          __typename = __typename,
          id = id,
          area = area,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          labels = labels,
          municipality = municipality,
          streetAddress = streetAddress,
          formattedLivingAreaRange = formattedLivingAreaRange,
          formattedLowestPrice = formattedLowestPrice,
          formattedRoomsRange = formattedRoomsRange,
          hbpEnabled = hbpEnabled,
          thumbnail = thumbnail
        )
      }

      /**
       * Mapper over invoke for the Project variant.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsProject> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * HousingForm copy for the deactivated variant.
   */
  data class HousingForm4(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    /**
     * __typename, then the GraphHousingForm fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HousingForm4.__typename)
      this@HousingForm4.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Second parse of this object's housingForm, after the outer one.
       */
      operator fun invoke(reader: ResponseReader): HousingForm4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        HousingForm4(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<HousingForm4> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphHousingForm holder for HousingForm4.
     */
    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphHousingForm.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * A null fragment result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm(reader)
          }!!
          Fragments(
            graphHousingForm = graphHousingForm
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Label copy for the deactivated variant.
   */
  data class Label4(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    /**
     * Writes one element: __typename, then GraphLabel.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label4.__typename)
      this@Label4.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * A failed element fails the deactivated variant and the listing.
       */
      operator fun invoke(reader: ResponseReader): Label4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Label4(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Label4> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphLabel holder for Label4.
     */
    data class Fragments(
      val graphLabel: GraphLabel
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphLabel.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * GraphLabel must parse to non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
            GraphLabel(reader)
          }!!
          Fragments(
            graphLabel = graphLabel
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Municipality copy for the deactivated variant; fullName required.
   */
  data class Municipality4(
    val __typename: String = "Municipality",
    val fullName: String
  ) {
    /**
     * __typename then fullName.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality4.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Municipality4.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * A present object lacking fullName throws.
       */
      operator fun invoke(reader: ResponseReader): Municipality4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fullName = readString(RESPONSE_FIELDS[1])!!
        Municipality4(
          __typename = __typename,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality4> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * thumbnail object of the deactivated variant, with GraphImageLarge.
   */
  data class Thumbnail3(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    /**
     * __typename, then the image fragment's fields in the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail3.__typename)
      this@Thumbnail3.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Both parts are required once the thumbnail exists.
       */
      operator fun invoke(reader: ResponseReader): Thumbnail3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Thumbnail3(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Thumbnail3> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * GraphImageLarge holder for Thumbnail3.
     */
    data class Fragments(
      val graphImageLarge: GraphImageLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphImageLarge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * A null image fragment result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphImageLarge = readFragment<GraphImageLarge>(RESPONSE_FIELDS[0]) { reader ->
            GraphImageLarge(reader)
          }!!
          Fragments(
            graphImageLarge = graphImageLarge
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Variant for __typename DeactivatedBeforeOpenHousePropertyListing: the eight base fields plus
   * an optional thumbnail, nine fields in all.
   */
  data class AsDeactivatedBeforeOpenHousePropertyListing(
    val __typename: String = "DeactivatedBeforeOpenHousePropertyListing",
    val id: String,
    val area: String?,
    val formattedLandArea: String?,
    val housingForm: HousingForm4,
    val labels: List<Label4>,
    val municipality: Municipality4?,
    val streetAddress: String?,
    val thumbnail: Thumbnail3?
  ) : GraphPropertyListingMediumPropertyListing {
    /**
     * Writes indices 0 to 8 in table order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsDeactivatedBeforeOpenHousePropertyListing.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsDeactivatedBeforeOpenHousePropertyListing.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsDeactivatedBeforeOpenHousePropertyListing.area)
      writer.writeString(RESPONSE_FIELDS[3], this@AsDeactivatedBeforeOpenHousePropertyListing.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsDeactivatedBeforeOpenHousePropertyListing.housingForm.marshaller())
      // Each Label4 becomes one nested list item.
      writer.writeList(RESPONSE_FIELDS[5], this@AsDeactivatedBeforeOpenHousePropertyListing.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[6], this@AsDeactivatedBeforeOpenHousePropertyListing.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], this@AsDeactivatedBeforeOpenHousePropertyListing.streetAddress)
      // A null thumbnail hands null to writeObject.
      writer.writeObject(RESPONSE_FIELDS[8], this@AsDeactivatedBeforeOpenHousePropertyListing.thumbnail?.marshaller())
    }

    companion object {
      /**
       * Same base entries as the other variants, with only thumbnail added at index 8.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null)
          )

      /**
       * Parses the same object as the outer invoke, with the same required base fields.
       */
      operator fun invoke(reader: ResponseReader): AsDeactivatedBeforeOpenHousePropertyListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val area = readString(RESPONSE_FIELDS[2])
        val formattedLandArea = readString(RESPONSE_FIELDS[3])
        val housingForm = readObject<HousingForm4>(RESPONSE_FIELDS[4]) { reader ->
          HousingForm4(reader)
        }!!
        // A missing list or a null element throws; an empty list is fine.
        val labels = readList<Label4>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Label4> { reader ->
            Label4(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality4>(RESPONSE_FIELDS[6]) { reader ->
          Municipality4(reader)
        }
        val streetAddress = readString(RESPONSE_FIELDS[7])
        // thumbnail is optional; a present one needs __typename and GraphImageLarge.
        val thumbnail = readObject<Thumbnail3>(RESPONSE_FIELDS[8]) { reader ->
          Thumbnail3(reader)
        }
        AsDeactivatedBeforeOpenHousePropertyListing(
          __typename = __typename,
          id = id,
          area = area,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          labels = labels,
          municipality = municipality,
          streetAddress = streetAddress,
          thumbnail = thumbnail
        )
      }

      /**
       * Mapper over invoke for the deactivated variant.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsDeactivatedBeforeOpenHousePropertyListing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Companion invoke held as a function value, matching the (ResponseReader) ->
   * GraphPropertyListingMedium shape.
   */
  internal val SimilarListing1MediumReader: (ResponseReader) -> GraphPropertyListingMedium =
      GraphPropertyListingMedium.Companion::invoke

  /**
   * Adapts AsProject's own invoke parser to ResponseFieldMapper so parsing stays in one place.
   */
  public class AsProjectMapper : ResponseFieldMapper<AsProject> {
    /**
     * map does no type check: AsProject.invoke parses whatever object the reader is on, so the
     * caller must ensure __typename is Project, and the !! reads throw if base fields or
     * hbpEnabled are missing.
     */
    override fun map(responseReader: ResponseReader): AsProject = AsProject.invoke(responseReader)
  }

  /**
   * Parses the AsProject variant, not AsProjectUnit, which AsProjectUnitReader handles.
   */
  object AsProjectReader : Function1<ResponseReader, GraphPropertyListingMedium.AsProject> {
    /**
     * Unlike the typeCondition read in the outer invoke, this runs for any __typename; an object
     * whose response holds no hbpEnabled, such as a ProjectUnit, throws at that read.
     */
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AsProject = GraphPropertyListingMedium.AsProject.invoke(reader)
  }

  /**
   * Wraps Thumbnail2.invoke so it can be passed on as a reader function.
   */
  object AsProjectThumbnailReader : Function1<ResponseReader, GraphPropertyListingMedium.Thumbnail2> {
    /**
     * Produces Thumbnail2, the type of AsProject.thumbnail; the result cannot be assigned to the
     * thumbnail of any other variant.
     */
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Thumbnail2 =
        GraphPropertyListingMedium.Thumbnail2.invoke(reader)
  }

  /**
   * Passes the reader straight to AskingPrice1.invoke; no extra parsing happens here.
   */
  object AsProjectUnitAskingPriceReader : Function1<ResponseReader, GraphPropertyListingMedium.AskingPrice1> {
    /**
     * The reader must sit on the askingPrice object of a ProjectUnit, whose __typename and
     * GraphMoney fields are both required.
     */
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AskingPrice1 =
        GraphPropertyListingMedium.AskingPrice1.invoke(reader)
  }

  /**
   * Takes a ListItemReader rather than a ResponseReader, so it fits the per-element callback of
   * readList on a ProjectUnit's labels; the result is Label2, the label type of AsProjectUnit.
   */
  object AsProjectUnitLabelListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingMedium.Label2> {
    /**
     * Reads one list element as an object, parsed by AsProjectUnitLabelReader.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingMedium.Label2 =
        reader.readObject(AsProjectUnitLabelReader)
  }

  /**
   * Delegates to Label2.invoke; AsProjectUnitLabelListReader uses it for each element.
   */
  object AsProjectUnitLabelReader : Function1<ResponseReader, GraphPropertyListingMedium.Label2> {
    /**
     * No check happens here; a null __typename or GraphLabel result throws from Label2's own
     * parse.
     */
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Label2 =
        GraphPropertyListingMedium.Label2.invoke(reader)
  }

  /**
   * Lets AsProjectUnit.invoke be called through ResponseFieldMapper; this class holds no state.
   */
  class AsProjectUnitMapper : ResponseFieldMapper<GraphPropertyListingMedium.AsProjectUnit> {
    /**
     * Parses as AsProjectUnit regardless of __typename; the caller must use it only on ProjectUnit
     * objects.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AsProjectUnit = GraphPropertyListingMedium.AsProjectUnit.invoke(responseReader)
  }

  /**
   * Delegates to Municipality2.invoke, not the Municipality3 read by AsProjectMunicipalityReader.
   */
  object AsProjectUnitMunicipalityReader : Function1<ResponseReader, GraphPropertyListingMedium.Municipality2> {
    /**
     * Reads __typename and fullName, both required, so an object missing fullName throws.
     */
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Municipality2 =
        GraphPropertyListingMedium.Municipality2.invoke(reader)
  }

  /**
   * Same parse as AsProjectUnitMapper.map, exposed as a function value instead.
   */
  object AsProjectUnitReader : Function1<ResponseReader, GraphPropertyListingMedium.AsProjectUnit> {
    /**
     * Holds no state, so the single object can be passed wherever a function from ResponseReader
     * to AsProjectUnit is expected.
     */
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AsProjectUnit = GraphPropertyListingMedium.AsProjectUnit.invoke(reader)
  }

  /**
   * Delegates to Thumbnail1.invoke; AsProjectThumbnailReader handles Thumbnail2 instead.
   */
  object AsProjectUnitThumbnailReader : Function1<ResponseReader, GraphPropertyListingMedium.Thumbnail1> {
    /**
     * The reader must be on a ProjectUnit's thumbnail object; GraphImageLarge is then read from
     * that same object.
     */
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Thumbnail1 =
        GraphPropertyListingMedium.Thumbnail1.invoke(reader)
  }

  /**
   * Maps only AskingPrice1.Fragments; AskingPrice1Mapper reads the enclosing AskingPrice1 itself.
   */
  class AskingPrice1FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice1.Fragments> {
    /**
     * The reader must already be on the askingPrice object, because Fragments reads GraphMoney
     * from the reader it is given without stepping into a nested field.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice1.Fragments = GraphPropertyListingMedium.AskingPrice1.Fragments.invoke(responseReader)
  }

  /**
   * ResponseFieldMapper adapter for AskingPrice1, a separate type from AskingPrice.
   */
  class AskingPrice1Mapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice1> {
    /**
     * Reads __typename and GraphMoney; both must be present or the parse throws.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice1 = GraphPropertyListingMedium.AskingPrice1.invoke(responseReader)
  }

  /**
   * Maps only the Fragments part of AskingPrice, not the whole AskingPrice object.
   */
  class AskingPriceFragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice.Fragments> {
    /**
     * Same rule as for AskingPrice1.Fragments: the reader must already sit on the askingPrice
     * object.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice.Fragments = GraphPropertyListingMedium.AskingPrice.Fragments.invoke(responseReader)
  }

  /**
   * ResponseFieldMapper adapter for AskingPrice; all parsing lives in AskingPrice.invoke.
   */
  class AskingPriceMapper : ResponseFieldMapper<GraphPropertyListingMedium.AskingPrice> {
    /**
     * Produces AskingPrice, the type of AsActivePropertyListing.askingPrice, which is not
     * interchangeable with AskingPrice1.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.AskingPrice = GraphPropertyListingMedium.AskingPrice.invoke(responseReader)
  }

  /**
   * Stateless adapter from ResponseReader to AskingPrice; reuse the shared instance instead of
   * allocating per read.
   */
  public class AskingPriceReader : Function1<ResponseReader, AskingPrice> {
    /**
     * Every instance gives the same result, since it only forwards the reader.
     */
    override fun invoke(reader: ResponseReader): AskingPrice = AskingPrice.invoke(reader)

    public companion object {
      // Created once, when the companion is first used.
      public val instance: AskingPriceReader = AskingPriceReader()
    }
  }

  /**
   * Works like HousingFormMapper but for HousingForm1, and the Any result needs a cast.
   */
  class HousingForm1Mapper : ResponseFieldMapper<Any> {
      /**
       * The returned value is a HousingForm1, the housing form of AsActivePropertyListing; the
       * static type Any hides this.
       */
      override fun map(responseReader: ResponseReader): Any {
          return GraphPropertyListingMedium.HousingForm1.invoke(responseReader)
      }
  }

  /**
   * Returns the Fragments holder, not HousingForm itself, and the result is typed Any.
   */
  class HousingFormFragmentsMapper : ResponseFieldMapper<Any> {
      /**
       * Reads GraphHousingForm from whatever object the reader sits on, so the caller must
       * position it on a housingForm object.
       */
      override fun map(responseReader: ResponseReader): Any {
          return GraphPropertyListingMedium.HousingForm.Fragments.invoke(responseReader)
      }
  }

  /**
   * The result is typed Any, so callers must cast it to GraphPropertyListingMedium.HousingForm.
   */
  class HousingFormMapper : ResponseFieldMapper<Any> {
      /**
       * Builds a HousingForm; any exception from its !! reads reaches the caller of map unchanged.
       */
      override fun map(responseReader: ResponseReader): Any {
          return GraphPropertyListingMedium.HousingForm.invoke(responseReader)
      }
  }

  /**
   * Stateless singleton, so one instance serves wherever a reader function is expected.
   */
  object HousingFormReader : Function1<ResponseReader, GraphPropertyListingMedium.HousingForm> {
      /**
       * Same parse as HousingFormMapper, but with a typed result, so no cast is needed.
       */
      override fun invoke(reader: ResponseReader): GraphPropertyListingMedium.HousingForm {
          return GraphPropertyListingMedium.HousingForm.invoke(reader)
      }
  }

  /**
   * Yields Label1.Fragments as Any, so the call site must cast it before use.
   */
  class Label1FragmentsMapper : ResponseFieldMapper<Any> {
      /**
       * Reads GraphLabel from the reader's current object, which must be one element of an active
       * listing's labels.
       */
      override fun map(responseReader: ResponseReader): Any {
          return GraphPropertyListingMedium.Label1.Fragments.invoke(responseReader)
      }
  }

  /**
   * Label1 variant. The result is returned as Any, so the caller casts it.
   */
  class Label1Mapper : ResponseFieldMapper<Any> {
      override fun map(responseReader: ResponseReader): Any {
          // Each call parses one Label1, the label type of AsActivePropertyListing.
          return GraphPropertyListingMedium.Label1.invoke(responseReader)
      }
  }

  /**
   * Builds Label2.Fragments from the same reader, so the fragment fields come from the enclosing
   * Label2 object.
   */
  class Label2FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Label2.Fragments> {
    /**
     * Throws if the GraphLabel read gives null.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label2.Fragments =
        GraphPropertyListingMedium.Label2.Fragments.invoke(responseReader)
  }

  /**
   * Adapts Label2's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
   * reused.
   */
  class Label2Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Label2> {
    /**
     * Label2 belongs to AsProjectUnit; AsProjectUnitLabelReader builds the same type.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label2 =
        GraphPropertyListingMedium.Label2.invoke(responseReader)
  }

  /**
   * Builds Label3.Fragments from the same reader, so the fragment fields come from the enclosing
   * Label3 object.
   */
  class Label3FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Label3.Fragments> {
    /**
     * Label3 belongs to AsProject; the reader must be on one of its label elements.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label3.Fragments =
        GraphPropertyListingMedium.Label3.Fragments.invoke(responseReader)
  }

  /**
   * Adapts Label3's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
   * reused.
   */
  class Label3Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Label3> {
    /**
     * Reads __typename first, then GraphLabel, both required.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label3 =
        GraphPropertyListingMedium.Label3.invoke(responseReader)
  }

  /**
   * Builds Label4.Fragments from the same reader, so the fragment fields come from the enclosing
   * Label4 object.
   */
  class Label4FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Label4.Fragments> {
    /**
     * Label4 belongs to AsDeactivatedBeforeOpenHousePropertyListing.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label4.Fragments =
        GraphPropertyListingMedium.Label4.Fragments.invoke(responseReader)
  }

  /**
   * Adapts Label4's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
   * reused.
   */
  class Label4Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Label4> {
    /**
     * One call parses one element; for a whole labels list a ListItemReader callback is needed, as
     * LabelListReader and AsProjectUnitLabelListReader provide for Label and Label2.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label4 =
        GraphPropertyListingMedium.Label4.invoke(responseReader)
  }

  /**
   * Returns Label.Fragments rather than Label, typed Any, so callers cast it.
   */
  class LabelFragmentsMapper : ResponseFieldMapper<Any> {
      override fun map(responseReader: ResponseReader): Any {
          // The reader must already be on one label object; GraphLabel is read from it directly.
          return GraphPropertyListingMedium.Label.Fragments.invoke(responseReader)
      }
  }

  /**
   * Reads one list element as a nested object and parses it with LabelReader.
   */
  object LabelListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingMedium.Label> {
      override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingMedium.Label {
          // The element type is Label, the top-level label class, matching the readList call in
          // the outer invoke.
          return reader.readObject<GraphPropertyListingMedium.Label>(LabelReader)
      }
  }

  /**
   * Function-object form of the writeList lambda in the outer marshaller, for Label items only;
   * each item goes through Label.marshaller, which writes __typename and then the GraphLabel
   * fields.
   */
  internal object LabelListWriter : (List<GraphPropertyListingMedium.Label>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<GraphPropertyListingMedium.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes nothing; each label is written as one object, in list order.
      items?.forEach { it.marshaller().let(listItemWriter::writeObject) }
    }
  }

  /**
   * The Any result must be cast to GraphPropertyListingMedium.Label before use.
   */
  class LabelMapper : ResponseFieldMapper<Any> {
      /**
       * Same parse as LabelReader, with the result widened to Any.
       */
      override fun map(responseReader: ResponseReader): Any {
          return GraphPropertyListingMedium.Label.invoke(responseReader)
      }
  }

  /**
   * Passes the reader unchanged to Label's companion invoke and keeps no state.
   */
  object LabelReader : Function1<ResponseReader, GraphPropertyListingMedium.Label> {
      /**
       * LabelListReader calls this for each element, so an exception here aborts the read of the
       * whole list.
       */
      override fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Label {
          return GraphPropertyListingMedium.Label.invoke(reader)
      }
  }

  /**
   * Municipality1 is a separate type from Municipality, so it needs its own mapper delegating to its
   * own invoke.
   */
  class Municipality1Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality1> {
    /**
     * A null fullName throws; whether the municipality object itself may be null is decided by the
     * caller's readObject, not here.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality1 =
        GraphPropertyListingMedium.Municipality1.invoke(responseReader)
  }

  /**
   * Municipality2 is a separate type, so it needs its own mapper delegating to its own invoke.
   */
  class Municipality2Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality2> {
    /**
     * The reader must be on a ProjectUnit's municipality object; AsProjectUnitMunicipalityReader
     * gives the same result as a function value.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality2 =
        GraphPropertyListingMedium.Municipality2.invoke(responseReader)
  }

  /**
   * Municipality3 is a separate type, so it needs its own mapper delegating to its own invoke.
   */
  class Municipality3Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality3> {
    /**
     * Produces the municipality type of AsProject; fullName is required.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality3 =
        GraphPropertyListingMedium.Municipality3.invoke(responseReader)
  }

  /**
   * Municipality4 is a separate type, so it needs its own mapper delegating to its own invoke.
   */
  class Municipality4Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality4> {
    /**
     * Produces the municipality type of the deactivated variant; fullName is required.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality4 =
        GraphPropertyListingMedium.Municipality4.invoke(responseReader)
  }

  /**
   * Adapts Municipality's invoke factory to ResponseFieldMapper; keeps no state and adds no parsing.
   */
  class MunicipalityMapper : ResponseFieldMapper<GraphPropertyListingMedium.Municipality> {
    /**
     * Gives the top-level Municipality, the type of the outer municipality field.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Municipality =
        GraphPropertyListingMedium.Municipality.invoke(responseReader)
  }

  /**
   * Holds no state, so one shared instance serves every Municipality read.
   */
  object MunicipalityReader : Function1<ResponseReader, GraphPropertyListingMedium.Municipality> {
      /**
       * Same parse as MunicipalityMapper.map, shaped as a function value.
       */
      override fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Municipality {
          return GraphPropertyListingMedium.Municipality.invoke(reader)
      }
  }

  /**
   * Builds Thumbnail1.Fragments from the same reader, so the fragment fields come from the enclosing
   * Thumbnail1 object.
   */
  class Thumbnail1FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail1.Fragments> {
    /**
     * The reader must already be on a ProjectUnit's thumbnail object; a null GraphImageLarge
     * result throws.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail1.Fragments =
        GraphPropertyListingMedium.Thumbnail1.Fragments.invoke(responseReader)
  }

  /**
   * Adapts Thumbnail1's invoke factory to ResponseFieldMapper; keeps no state, so one instance can
   * be reused.
   */
  class Thumbnail1Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail1> {
    /**
     * Thumbnail1 is the thumbnail type of AsProjectUnit.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail1 =
        GraphPropertyListingMedium.Thumbnail1.invoke(responseReader)
  }

  /**
   * Builds Thumbnail2.Fragments from the same reader, so the fragment fields come from the enclosing
   * Thumbnail2 object.
   */
  class Thumbnail2FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail2.Fragments> {
    /**
     * The reader must already be on a Project's thumbnail object.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail2.Fragments =
        GraphPropertyListingMedium.Thumbnail2.Fragments.invoke(responseReader)
  }

  /**
   * Adapts Thumbnail2's invoke factory to ResponseFieldMapper; keeps no state, so one instance can
   * be reused.
   */
  class Thumbnail2Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail2> {
    /**
     * Same parse as AsProjectThumbnailReader, as a ResponseFieldMapper.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail2 =
        GraphPropertyListingMedium.Thumbnail2.invoke(responseReader)
  }

  /**
   * Builds Thumbnail3.Fragments from the same reader, so the fragment fields come from the enclosing
   * Thumbnail3 object.
   */
  class Thumbnail3FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail3.Fragments> {
    /**
     * The reader must already be on the deactivated variant's thumbnail object.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail3.Fragments =
        GraphPropertyListingMedium.Thumbnail3.Fragments.invoke(responseReader)
  }

  /**
   * Adapts Thumbnail3's invoke factory to ResponseFieldMapper; keeps no state, so one instance can
   * be reused.
   */
  class Thumbnail3Mapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail3> {
    /**
     * Thumbnail3 is the thumbnail type of AsDeactivatedBeforeOpenHousePropertyListing.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail3 =
        GraphPropertyListingMedium.Thumbnail3.invoke(responseReader)
  }

  /**
   * Builds Thumbnail.Fragments from the same reader, so the fragment fields come from the enclosing
   * Thumbnail object.
   */
  class ThumbnailFragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail.Fragments> {
    /**
     * Reads GraphImageLarge from an active listing's thumbnail object.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail.Fragments =
        GraphPropertyListingMedium.Thumbnail.Fragments.invoke(responseReader)
  }

  /**
   * Adapts Thumbnail's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
   * reused.
   */
  class ThumbnailMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail> {
    /**
     * Thumbnail is the thumbnail type of AsActivePropertyListing; both of its parts are required.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail =
        GraphPropertyListingMedium.Thumbnail.invoke(responseReader)
  }

  /**
   * Stateless adapter that hands the reader to Thumbnail's own parser; share the single instance.
   */
  public class ThumbnailReader : Function1<ResponseReader, Thumbnail> {
    /**
     * Produces Thumbnail, the type used by AsActivePropertyListing, and adds no checks of its own.
     */
    override fun invoke(reader: ResponseReader): Thumbnail = Thumbnail.invoke(reader)

    public companion object {
      // The class keeps a public constructor, so further instances can be made; they behave the
      // same as this one.
      public val instance: ThumbnailReader = ThumbnailReader()
    }
  }
}
