// Written for the build from its callers and the fragment text that the queries send (Apollo 2.5 codegen shape):
// the generated class was not in the first commit.
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.ListingProductCode
import se.torlenor.android.apollo.type.PackagePurchase
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct5
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerAgency5
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.SoldListing1
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Holds one listing object read through FRAGMENT_DEFINITION. It keeps fourteen base fields that
 * every listing carries, counting __typename, and five nullable views, one for each concrete type
 * named in the fragment's inline spreads. When invoke builds it, a view is filled only if the
 * object's __typename equals that view's type condition. A "Project" object fills asProject and
 * leaves the other four views null, and an object of any other type leaves all five null. Each
 * view reads the base fields again into its own numbered nested types, so id or title appears both
 * here and in the view.
 */
data class GraphPropertyListingItemLarge(
  val __typename: String = "PropertyListing",
  val id: String,
  val activeProducts: List<ActiveProduct>,
  val area: String?,
  val brokerAgency: BrokerAgency?,
  val formattedLandArea: String?,
  val housingForm: HousingForm,
  val isSaved: Boolean,
  val isUpcoming: Boolean,
  val labels: List<Label>,
  val municipality: Municipality?,
  val packagePurchase: PackagePurchase?,
  val streetAddress: String?,
  val title: String,
  val asActivePropertyListing: AsActivePropertyListing?,
  val asProjectUnit: AsProjectUnit?,
  val asProject: AsProject?,
  val asDeactivatedBeforeOpenHousePropertyListing: AsDeactivatedBeforeOpenHousePropertyListing?,
  val asDeactivatedPropertyListing: AsDeactivatedPropertyListing?
) : GraphqlFragment {
  /**
   * Writes the object back in the same order invoke reads it: RESPONSE_FIELDS entries 0 to 13
   * first, then the five views. Each call names its descriptor by index, so an index that drifts
   * from the table writes a value under the wrong response key. Nullable members go through ?. so
   * a missing brokerAgency, municipality or view passes null to the writer and never calls
   * marshaller on null.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@GraphPropertyListingItemLarge.__typename)
    // id is declared with forCustomType and CustomType.ID, which is why entry 1 is cast to
    // CustomTypeField for writeCustom. If index 1 were rebuilt with a different factory, this cast
    // would throw ClassCastException when the object is written.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@GraphPropertyListingItemLarge.id)
    // The writeList lambda receives the list as a nullable value, hence value?.forEach. Each
    // ActiveProduct writes itself through its own marshaller, in list order, so three products
    // give three writeObject calls on listItemWriter.
    writer.writeList(RESPONSE_FIELDS[2], this@GraphPropertyListingItemLarge.activeProducts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())}
      }
    // area is optional at index 3 and is written as read, null included.
    writer.writeString(RESPONSE_FIELDS[3], this@GraphPropertyListingItemLarge.area)
    // brokerAgency is optional at index 4. The ?. turns a missing agency into a null argument
    // instead of a call on null.
    writer.writeObject(RESPONSE_FIELDS[4], this@GraphPropertyListingItemLarge.brokerAgency?.marshaller())
    writer.writeString(RESPONSE_FIELDS[5], this@GraphPropertyListingItemLarge.formattedLandArea)
    // housingForm is non-null in the type and required at index 6, so its marshaller is called
    // directly with no ?. guard.
    writer.writeObject(RESPONSE_FIELDS[6], this@GraphPropertyListingItemLarge.housingForm.marshaller())
    // Both booleans are required at indices 7 and 8 and hold plain Boolean values, so no null can
    // reach the writer here.
    writer.writeBoolean(RESPONSE_FIELDS[7], this@GraphPropertyListingItemLarge.isSaved)
    writer.writeBoolean(RESPONSE_FIELDS[8], this@GraphPropertyListingItemLarge.isUpcoming)
    // labels is written without its categories argument. That argument lives on RESPONSE_FIELDS[9]
    // and in the query text, not in the written data.
    writer.writeList(RESPONSE_FIELDS[9], this@GraphPropertyListingItemLarge.labels) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())}
      }
    // municipality is optional at index 10; a null municipality hands the writer null, matching
    // the ?. pattern used for brokerAgency.
    writer.writeObject(RESPONSE_FIELDS[10], this@GraphPropertyListingItemLarge.municipality?.marshaller())
    // The enum is written as its rawValue string under the forEnum descriptor at index 11. invoke
    // reverses this with PackagePurchase.safeValueOf, and a null packagePurchase passes null.
    writer.writeString(RESPONSE_FIELDS[11], this@GraphPropertyListingItemLarge.packagePurchase?.rawValue)
    writer.writeString(RESPONSE_FIELDS[12], this@GraphPropertyListingItemLarge.streetAddress)
    // title is required at index 13, while streetAddress on the line above is optional; both are
    // written as plain strings.
    writer.writeString(RESPONSE_FIELDS[13], this@GraphPropertyListingItemLarge.title)
    // writeFragment takes only a marshaller and no RESPONSE_FIELDS entry, so these five calls
    // carry no index. Each view's marshaller writes its own fields, base fields included. The
    // order follows entries 14 to 18 as invoke reads them.
    writer.writeFragment(this@GraphPropertyListingItemLarge.asActivePropertyListing?.marshaller())
    writer.writeFragment(this@GraphPropertyListingItemLarge.asProjectUnit?.marshaller())
    writer.writeFragment(this@GraphPropertyListingItemLarge.asProject?.marshaller())
    writer.writeFragment(this@GraphPropertyListingItemLarge.asDeactivatedBeforeOpenHousePropertyListing?.marshaller())
    writer.writeFragment(this@GraphPropertyListingItemLarge.asDeactivatedPropertyListing?.marshaller())
  }

  /**
   * Holds the field table, the query text and the parsing entry points. None of these keep
   * per-call state, so invoke and Mapper can be reused across reads of many listings.
   */
  companion object {
    /**
     * Field table indexed by position: entry n is what marshaller writes and invoke reads at step
     * n, so a new field must be inserted here and every later index in both methods moved with it.
     * Each factory takes the response name, the schema name, the arguments, the optional flag and
     * the conditions. optional false marks the fields that invoke unwraps with !!. Entry 9 carries
     * the categories argument. Entries 14 to 18 are all keyed on __typename, each with one type
     * condition.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forList("activeProducts", "activeProducts", null, false, null),
        ResponseField.forString("area", "area", null, true, null),
        ResponseField.forObject("brokerAgency", "brokerAgency", null, true, null),
        ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
        ResponseField.forObject("housingForm", "housingForm", null, false, null),
        ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
        ResponseField.forBoolean("isUpcoming", "isUpcoming", null, false, null),
        ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
        ResponseField.forObject("municipality", "municipality", null, true, null),
        ResponseField.forEnum("packagePurchase", "packagePurchase", null, true, null),
        ResponseField.forString("streetAddress", "streetAddress", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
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
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("DeactivatedPropertyListing"))
        ))
        )

    /**
     * Query text of this fragment. trimMargin removes each line's indent up to and including the
     * leading '|', so the string begins "fragment GraphPropertyListingItemLarge on PropertyListing
     * {" and keeps the two-space nesting. Spreads such as ...GraphHousingForm only name other
     * fragments; their bodies are not in this string. The selections must agree with
     * RESPONSE_FIELDS and the nested types. For example, labels(categories: ...) lists the same
     * five values as the argument map at index 9, and the ActivePropertyListing spread selects the
     * twelve fields held at indices 14 to 25 of AsActivePropertyListing.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GraphPropertyListingItemLarge on PropertyListing {
        |  __typename
        |  id
        |  activeProducts {
        |    __typename
        |    code
        |    ... on ThumbnailsProduct {
        |      images {
        |        __typename
        |        ...GraphImageLarge
        |      }
        |    }
        |  }
        |  area
        |  brokerAgency {
        |    __typename
        |    brokerCustomization {
        |      __typename
        |      resultCardLogo
        |    }
        |  }
        |  formattedLandArea
        |  housingForm {
        |    __typename
        |    ...GraphHousingForm
        |  }
        |  isSaved
        |  isUpcoming
        |  labels(categories: [STATE, PRODUCT, FEATURE, TYPE, MEDIA_ATTACHMENT]) {
        |    __typename
        |    ...GraphLabel
        |  }
        |  municipality {
        |    __typename
        |    id
        |    fullName
        |  }
        |  packagePurchase
        |  streetAddress
        |  title
        |  ... on ActivePropertyListing {
        |    askingPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    daysOnTorlenor
        |    fee {
        |      __typename
        |      ...GraphMoney
        |    }
        |    gaClickCustomDimensions {
        |      __typename
        |      ...GraphCustomDimension
        |    }
        |    gaPageViewCustomDimensions {
        |      __typename
        |      ...GraphCustomDimension
        |    }
        |    livingArea
        |    numberOfRooms
        |    publishedAt
        |    squareMeterPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    supplementalArea
        |    thumbnail {
        |      __typename
        |      ...GraphImage3X
        |    }
        |    upcomingOpenHouses {
        |      __typename
        |      ...GraphOpenHouse
        |    }
        |  }
        |  ... on ProjectUnit {
        |    askingPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    daysOnTorlenor
        |    fee {
        |      __typename
        |      ...GraphMoney
        |    }
        |    gaClickCustomDimensions {
        |      __typename
        |      ...GraphCustomDimension
        |    }
        |    gaPageViewCustomDimensions {
        |      __typename
        |      ...GraphCustomDimension
        |    }
        |    livingArea
        |    numberOfRooms
        |    publishedAt
        |    squareMeterPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    supplementalArea
        |    thumbnail {
        |      __typename
        |      ...GraphImage3X
        |    }
        |    upcomingOpenHouses {
        |      __typename
        |      ...GraphOpenHouse
        |    }
        |  }
        |  ... on Project {
        |    daysOnTorlenor
        |    formattedLandAreaRange
        |    formattedLivingAreaRange
        |    formattedLowestFee
        |    formattedLowestPrice
        |    formattedLowestSquareMeterPrice
        |    formattedRoomsRange
        |    hbpEnabled
        |    publishedAt
        |    supplementalArea
        |    thumbnail {
        |      __typename
        |      ...GraphImage3X
        |    }
        |    upcomingOpenHouses {
        |      __typename
        |      ...GraphOpenHouse
        |    }
        |  }
        |  ... on DeactivatedBeforeOpenHousePropertyListing {
        |    askingPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    daysOnTorlenor
        |    fee {
        |      __typename
        |      ...GraphMoney
        |    }
        |    gaClickCustomDimensions {
        |      __typename
        |      ...GraphCustomDimension
        |    }
        |    gaPageViewCustomDimensions {
        |      __typename
        |      ...GraphCustomDimension
        |    }
        |    livingArea
        |    numberOfRooms
        |    publishedAt
        |    squareMeterPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    soldListing {
        |      __typename
        |      id
        |    }
        |    supplementalArea
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |  ... on DeactivatedPropertyListing {
        |    deactivatedAt
        |    soldListing {
        |      __typename
        |      id
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * Builds the object from a ResponseReader positioned on one listing object. reader.run makes
     * the reader the receiver, so readString, readObject and the rest are its methods. Fields are
     * read in table order. Every required field is unwrapped with !!, so a null __typename, id,
     * activeProducts, housingForm, isSaved, isUpcoming, labels or title ends the read with
     * NullPointerException and no partial object is returned.
     */
    operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge = reader.run {
      // __typename is read first and is required. The five views below are gated on its value, so
      // it decides which view, if any, gets filled.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // readCustomType<String> types the ID as String; !! matches optional false at index 1.
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // readList yields List<ActiveProduct?>?. The !! rejects a missing list, and map { it!! }
      // rejects a null element while copying into a non-null list. For [p1, null] the map throws
      // on the second element, and [] gives an empty list. In the lambda, each element's
      // ListItemReader opens the element with readObject and hands the nested reader to
      // ActiveProduct's companion invoke.
      val activeProducts = readList<ActiveProduct>(RESPONSE_FIELDS[2]) { reader ->
        reader.readObject<ActiveProduct> { reader ->
          ActiveProduct(reader)
        }
      }!!.map { it!! }
      // Optional string, kept as read; a null area stays null.
      val area = readString(RESPONSE_FIELDS[3])
      // The nullable result is kept without !!, matching optional true at index 4. The lambda
      // passes the nested object's reader to BrokerAgency's companion invoke.
      val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[4]) { reader ->
        BrokerAgency(reader)
      }
      // Optional like area, so no !! is applied.
      val formattedLandArea = readString(RESPONSE_FIELDS[5])
      // Required object: the !! after readObject matches optional false at index 6. The nested
      // reader goes to HousingForm's companion invoke.
      val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[6]) { reader ->
        HousingForm(reader)
      }!!
      // readBoolean returns Boolean?, so the !! is what makes isSaved non-null. isUpcoming on the
      // next line follows the same rule for index 8.
      val isSaved = readBoolean(RESPONSE_FIELDS[7])!!
      val isUpcoming = readBoolean(RESPONSE_FIELDS[8])!!
      // Same element rules as activeProducts: the list must be present and each element non-null.
      // The categories argument is not passed here; it travels on RESPONSE_FIELDS[9] with the
      // descriptor.
      val labels = readList<Label>(RESPONSE_FIELDS[9]) { reader ->
        reader.readObject<Label> { reader ->
          Label(reader)
        }
      }!!.map { it!! }
      // Optional object, kept nullable. When present, Municipality's own invoke still requires id
      // and fullName.
      val municipality = readObject<Municipality>(RESPONSE_FIELDS[10]) { reader ->
        Municipality(reader)
      }
      // A null string stays null through ?.let. Any other string is mapped by
      // PackagePurchase.safeValueOf, so the enum conversion never runs on null.
      val packagePurchase = readString(RESPONSE_FIELDS[11])?.let { PackagePurchase.safeValueOf(it) }
      // Optional string at index 12, kept as read.
      val streetAddress = readString(RESPONSE_FIELDS[12])
      // title is required at index 13, so a null title throws here even though every other plain
      // string is optional.
      val title = readString(RESPONSE_FIELDS[13])!!
      // Type-conditioned read: Apollo's reader compares __typename with the condition on
      // RESPONSE_FIELDS[14] and returns null when they differ, so this block runs only for an
      // ActivePropertyListing. AsActivePropertyListing then reads the base fields as well as its
      // own from the reader it is given.
      val asActivePropertyListing = readFragment<AsActivePropertyListing>(RESPONSE_FIELDS[14]) { reader ->
        AsActivePropertyListing(reader)
      }
      // Index 15 holds the ProjectUnit condition. If the order of entries 14 to 18 changes, each
      // of these reads must follow, because every read names its index.
      val asProjectUnit = readFragment<AsProjectUnit>(RESPONSE_FIELDS[15]) { reader ->
        AsProjectUnit(reader)
      }
      // Index 16, Project. Unlike the other views, AsProject reads the formatted range strings and
      // requires hbpEnabled.
      val asProject = readFragment<AsProject>(RESPONSE_FIELDS[16]) { reader ->
        AsProject(reader)
      }
      // Index 17, DeactivatedBeforeOpenHousePropertyListing. This is the one view with both
      // squareMeterPrice and soldListing.
      val asDeactivatedBeforeOpenHousePropertyListing = readFragment<AsDeactivatedBeforeOpenHousePropertyListing>(RESPONSE_FIELDS[17]) { reader ->
        AsDeactivatedBeforeOpenHousePropertyListing(reader)
      }
      // Index 18, DeactivatedPropertyListing. This view reads the base fields plus deactivatedAt
      // and soldListing and nothing else.
      val asDeactivatedPropertyListing = readFragment<AsDeactivatedPropertyListing>(RESPONSE_FIELDS[18]) { reader ->
        AsDeactivatedPropertyListing(reader)
      }
      // __typename is passed in explicitly, so the "PropertyListing" default only applies to
      // instances built by hand.
      GraphPropertyListingItemLarge(
        __typename = __typename,
        id = id,
        activeProducts = activeProducts,
        area = area,
        brokerAgency = brokerAgency,
        formattedLandArea = formattedLandArea,
        housingForm = housingForm,
        isSaved = isSaved,
        isUpcoming = isUpcoming,
        labels = labels,
        municipality = municipality,
        packagePurchase = packagePurchase,
        streetAddress = streetAddress,
        title = title,
        asActivePropertyListing = asActivePropertyListing,
        asProjectUnit = asProjectUnit,
        asProject = asProject,
        asDeactivatedBeforeOpenHousePropertyListing = asDeactivatedBeforeOpenHousePropertyListing,
        asDeactivatedPropertyListing = asDeactivatedPropertyListing
      )
    }

    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<GraphPropertyListingItemLarge> = ResponseFieldMapper { invoke(it) }
  }

  /**
   * Common type of the five views: AsActivePropertyListing, AsProjectUnit, AsProject,
   * AsDeactivatedBeforeOpenHousePropertyListing and AsDeactivatedPropertyListing. Code holding any
   * one of them can marshal it without knowing which.
   */
  interface GraphPropertyListingItemLargePropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Common type of AsThumbnailsProduct through AsThumbnailsProduct5. It exposes only marshaller,
   * so the view for any active product can be written through it.
   */
  interface ActiveProductProduct {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One housingForm object split in two parts: __typename is kept here and the GraphHousingForm
   * fields are held in fragments. This unsuffixed copy is the type of the root housingForm.
   */
  data class HousingForm(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments write into the same writer rather than under a nested
     * key. __typename and the GraphHousingForm fields therefore go out at one level, matching the
     * shape read by invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HousingForm.__typename)
      this@HousingForm.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Entry 0 is the required __typename that invoke reads with !!. The GraphHousingForm part
       * has its own table inside Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename, then passes the same reader, not a nested one, to Fragments.
       * GraphHousingForm's fields therefore come from the housingForm object itself.
       */
      operator fun invoke(reader: ResponseReader): HousingForm = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments(reader) calls the companion invoke of the nested Fragments class, not its
        // constructor, because the argument is a ResponseReader rather than a GraphHousingForm.
        val fragments = Fragments(reader)
        HousingForm(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Same wrapper as the root Mapper, typed for HousingForm.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<HousingForm> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the named-fragment view of a housing form. There is one, GraphHousingForm, matching
     * the ...GraphHousingForm spread in the query text.
     */
    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      /**
       * Delegates to GraphHousingForm's own marshaller through writeFragment, so its fields are
       * written at the current level next to __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphHousingForm.marshaller())
      }

      companion object {
        /**
         * forFragment with null conditions carries no type condition, so this read is not gated on
         * __typename the way the view entries of the root table are.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes GraphHousingForm mandatory: a null from readFragment ends the read with
         * NullPointerException.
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

    /**
     * Function form of HousingForm.invoke, passable as a reader callback.
     */
    public object HousingFormReader : Function1<ResponseReader, HousingForm> {
      /**
       * Inside HousingForm this object hides the HousingFormReader declared directly in
       * GraphPropertyListingItemLarge, whose result type is HousingForm1 and not HousingForm.
       */
      public override fun invoke(reader: ResponseReader): HousingForm = HousingForm.invoke(reader)
    }
  }

  /**
   * One element of the root labels list: __typename plus a Fragments wrapper over GraphLabel, both
   * read from the same label object.
   */
  data class Label(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    /**
     * Same two-step write as HousingForm: __typename first, then the GraphLabel fields at the same
     * level through fragments.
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
       * Reads __typename, then hands the same reader to Fragments, so GraphLabel reads from the
       * label object itself.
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
     * Single-entry holder for a label's GraphLabel fragment, matching the ...GraphLabel spread
     * under labels in the query text.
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
         * The !! requires GraphLabel, so a label without it ends the read with
         * NullPointerException.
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

    /**
     * Function form of Label.invoke, the shape readObject takes.
     */
    public object LabelReader : Function1<ResponseReader, Label> {
      /**
       * Inside Label, the name LabelReader refers to this object. The top-level LabelReader is
       * different: it takes a ListItemReader and returns Label1.
       */
      public override fun invoke(reader: ResponseReader): Label = Label.invoke(reader)
    }

    /**
     * Per-element reader that turns each list entry into one Label via LabelReader.
     */
    public object LabelListReader : Function1<ResponseReader.ListItemReader,
        Label> {
      /**
       * readObject opens the list element as an object and passes its reader to LabelReader, which
       * here resolves to Label.LabelReader. The result is always a non-null Label, or the read
       * throws.
       */
      public override fun invoke(reader: ResponseReader.ListItemReader): Label =
          reader.readObject(LabelReader)
    }
  }

  /**
   * Image of a ThumbnailsProduct in the root activeProducts list. __typename defaults to
   * "ListingImage", and the fields come from GraphImageLarge, matching the images {
   * ...GraphImageLarge } selection.
   */
  data class Image(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    /**
     * __typename first, then the GraphImageLarge fields through fragments into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      this@Image.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Same read order as the other wrappers: __typename, then Fragments over the same reader.
       */
      operator fun invoke(reader: ResponseReader): Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the GraphImageLarge fragment of one image.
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

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // GraphImageLarge is required for every image element; a null here throws
          // NullPointerException.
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
   * Municipality of the root listing. Unlike the fragment wrappers it holds plain fields, and
   * inside the object both id and fullName are required even though municipality itself is
   * optional.
   */
  data class Municipality(
    val __typename: String = "Municipality",
    val id: String,
    val fullName: String
  ) {
    /**
     * Writes in table order: id through writeCustom with the CustomTypeField cast, and fullName as
     * a plain string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Municipality.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Municipality.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * Once a municipality object is being read, a null id or fullName ends the read with
       * NullPointerException. Only the municipality as a whole may be null, at the listing level.
       */
      operator fun invoke(reader: ResponseReader): Municipality = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val fullName = readString(RESPONSE_FIELDS[2])!!
        Municipality(
          __typename = __typename,
          id = id,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Function form of Municipality.invoke, passable as a reader callback.
     */
    public object MunicipalityReader : Function1<ResponseReader, Municipality> {
      /**
       * Inside Municipality this object hides the top-level MunicipalityReader, whose result type
       * is Municipality1.
       */
      public override fun invoke(reader: ResponseReader): Municipality = Municipality.invoke(reader)
    }
  }

  /**
   * Customization of the root brokerAgency. It holds one optional resultCardLogo declared with
   * CustomType.WEBURL.
   */
  data class BrokerCustomization(
    val __typename: String = "BrokerCustomization",
    val resultCardLogo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerCustomization.__typename)
      // resultCardLogo is declared with forCustomType, so it goes through writeCustom with the
      // CustomTypeField cast, and a null logo is passed as null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokerCustomization.resultCardLogo)
    }

    companion object {
      /**
       * optional true at index 1 matches the String? type, so invoke reads the logo without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("resultCardLogo", "resultCardLogo", null, true, CustomType.WEBURL, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerCustomization = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The logo is typed String by readCustomType<String> and stays nullable, because index 1
        // is optional.
        val resultCardLogo = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        BrokerCustomization(
          __typename = __typename,
          resultCardLogo = resultCardLogo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerCustomization> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root broker agency. brokerCustomization is optional, so an agency with no customization still
   * parses.
   */
  data class BrokerAgency(
    val __typename: String = "BrokerAgency",
    val brokerCustomization: BrokerCustomization?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerAgency.__typename)
      // Passes null when brokerCustomization is absent, otherwise the nested marshaller.
      writer.writeObject(RESPONSE_FIELDS[1], this@BrokerAgency.brokerCustomization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerAgency = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No !! here: a missing customization leaves brokerCustomization null, matching optional
        // true at index 1.
        val brokerCustomization = readObject<BrokerCustomization>(RESPONSE_FIELDS[1]) { reader ->
          BrokerCustomization(reader)
        }
        BrokerAgency(
          __typename = __typename,
          brokerCustomization = brokerCustomization
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerAgency> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Function form of BrokerAgency.invoke, passable as a reader callback.
     */
    public object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency> {
      /**
       * Inside BrokerAgency the name resolves to this object. The top-level BrokerAgencyReader
       * returns BrokerAgency5 instead.
       */
      public override fun invoke(reader: ResponseReader): BrokerAgency = BrokerAgency.invoke(reader)
    }
  }

  /**
   * ThumbnailsProduct view of a root active product: the product's code again, plus an optional
   * list of Image. Implementing ActiveProductProduct lets it be marshalled through that interface.
   */
  data class AsThumbnailsProduct(
    val __typename: String = "ThumbnailsProduct",
    val code: ListingProductCode,
    val images: List<Image>?
  ) : ActiveProductProduct {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsThumbnailsProduct.__typename)
      // code is required and is written as its rawValue string under the forEnum descriptor at
      // index 1.
      writer.writeString(RESPONSE_FIELDS[1], this@AsThumbnailsProduct.code.rawValue)
      // images may be null as a whole, since index 2 is optional; value?.forEach covers that, and
      // each present Image writes itself in order.
      writer.writeList(RESPONSE_FIELDS[2], this@AsThumbnailsProduct.images) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forList("images", "images", null, true, null)
          )

      /**
       * Reads __typename, code and images in table order. This runs only after readFragment in
       * ActiveProduct has matched "ThumbnailsProduct".
       */
      operator fun invoke(reader: ResponseReader): AsThumbnailsProduct = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readString(...)!! requires a code string before safeValueOf runs, so a null code ends
        // the read with NullPointerException.
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        // ?.map keeps a null images list null but still rejects a null element inside a present
        // list. [img, null] throws, null stays null, and [] stays empty.
        val images = readList<Image>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Image> { reader ->
            Image(reader)
          }
        }?.map { it!! }
        AsThumbnailsProduct(
          __typename = __typename,
          code = code,
          images = images
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsThumbnailsProduct> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of the root activeProducts list. __typename defaults to "Product", code is
   * required, and asThumbnailsProduct holds the ThumbnailsProduct view when the element is one.
   */
  data class ActiveProduct(
    val __typename: String = "Product",
    val code: ListingProductCode,
    val asThumbnailsProduct: AsThumbnailsProduct?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActiveProduct.__typename)
      // The element's own code, written as rawValue. The view written on the next line carries the
      // same code a second time.
      writer.writeString(RESPONSE_FIELDS[1], this@ActiveProduct.code.rawValue)
      // Writes the ThumbnailsProduct view last. For other product types asThumbnailsProduct is
      // null, and null is passed.
      writer.writeFragment(this@ActiveProduct.asThumbnailsProduct?.marshaller())
    }

    companion object {
      /**
       * Entry 2 gates the view on __typename "ThumbnailsProduct", matching the "... on
       * ThumbnailsProduct" spread in FRAGMENT_DEFINITION.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ThumbnailsProduct"))
          ))
          )

      /**
       * Reads __typename and code, then the gated view. A product of another type gets
       * asThumbnailsProduct null. With __typename "ThumbnailsProduct" the view is filled, and its
       * code repeats the element's code.
       */
      operator fun invoke(reader: ResponseReader): ActiveProduct = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! rejects a missing code before safeValueOf is called.
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        // Gated on the condition at index 2: the block runs only when __typename is
        // "ThumbnailsProduct".
        val asThumbnailsProduct = readFragment<AsThumbnailsProduct>(RESPONSE_FIELDS[2]) { reader ->
          AsThumbnailsProduct(reader)
        }
        ActiveProduct(
          __typename = __typename,
          code = code,
          asThumbnailsProduct = asThumbnailsProduct
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActiveProduct> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Function form of ActiveProduct.invoke, the shape that readObject takes for nested objects.
     */
    public object ActiveProductReader : Function1<ResponseReader, ActiveProduct> {
      /**
       * Inside ActiveProduct the name resolves to this object. The other objects named
       * ActiveProductReader return ActiveProduct4 or ActiveProduct5.
       */
      public override fun invoke(reader: ResponseReader): ActiveProduct = ActiveProduct.invoke(reader)
    }
  }

  /**
   * Same shape and rules as HousingForm, but this is the type of
   * AsActivePropertyListing.housingForm, so the view and the root each hold their own housing form
   * object.
   */
  data class HousingForm1(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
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
       * Same read order as HousingForm.invoke: __typename, then Fragments over the same reader.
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
     * Holds GraphHousingForm for HousingForm1. Its own table and companion keep it separate from
     * HousingForm.Fragments.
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
         * The !! makes GraphHousingForm mandatory here as well.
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
   * Label element of AsActivePropertyListing.labels, with the same structure and null rules as
   * Label.
   */
  data class Label1(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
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
       * Reads __typename, then the GraphLabel fragment from the same reader.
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

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null GraphLabel ends the read with NullPointerException.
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
   * Image element of AsThumbnailsProduct1, which sits inside the ActivePropertyListing view's
   * active products. GraphImageLarge is required, as in Image.
   */
  data class Image1(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image1.__typename)
      this@Image1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Image1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Image1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Image1> = ResponseFieldMapper { invoke(it) }
    }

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

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes GraphImageLarge mandatory for each Image1.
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
   * Municipality of AsActivePropertyListing. id and fullName are required within it, as in
   * Municipality.
   */
  data class Municipality1(
    val __typename: String = "Municipality",
    val id: String,
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Municipality1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Municipality1.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * A null id or fullName ends the read with NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Municipality1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val fullName = readString(RESPONSE_FIELDS[2])!!
        Municipality1(
          __typename = __typename,
          id = id,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Customization inside BrokerAgency1. resultCardLogo is an optional CustomType.WEBURL value read
   * as String?.
   */
  data class BrokerCustomization1(
    val __typename: String = "BrokerCustomization",
    val resultCardLogo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerCustomization1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokerCustomization1.resultCardLogo)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("resultCardLogo", "resultCardLogo", null, true, CustomType.WEBURL, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerCustomization1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val resultCardLogo = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        BrokerCustomization1(
          __typename = __typename,
          resultCardLogo = resultCardLogo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerCustomization1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Broker agency of AsActivePropertyListing; its optional customization is a
   * BrokerCustomization1.
   */
  data class BrokerAgency1(
    val __typename: String = "BrokerAgency",
    val brokerCustomization: BrokerCustomization1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerAgency1.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@BrokerAgency1.brokerCustomization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerAgency1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The result is kept nullable, matching optional true at index 1.
        val brokerCustomization = readObject<BrokerCustomization1>(RESPONSE_FIELDS[1]) { reader ->
          BrokerCustomization1(reader)
        }
        BrokerAgency1(
          __typename = __typename,
          brokerCustomization = brokerCustomization
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerAgency1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * ThumbnailsProduct view for elements of AsActivePropertyListing.activeProducts; its images use
   * Image1.
   */
  data class AsThumbnailsProduct1(
    val __typename: String = "ThumbnailsProduct",
    val code: ListingProductCode,
    val images: List<Image1>?
  ) : ActiveProductProduct {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsThumbnailsProduct1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsThumbnailsProduct1.code.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], this@AsThumbnailsProduct1.images) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forList("images", "images", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AsThumbnailsProduct1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // code must be present. images below keeps a null list null but rejects null elements.
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val images = readList<Image1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Image1> { reader ->
            Image1(reader)
          }
        }?.map { it!! }
        AsThumbnailsProduct1(
          __typename = __typename,
          code = code,
          images = images
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsThumbnailsProduct1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Active product of AsActivePropertyListing. asThumbnailsProduct is filled only for a
   * "ThumbnailsProduct".
   */
  data class ActiveProduct1(
    val __typename: String = "Product",
    val code: ListingProductCode,
    val asThumbnailsProduct: AsThumbnailsProduct1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActiveProduct1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ActiveProduct1.code.rawValue)
      writer.writeFragment(this@ActiveProduct1.asThumbnailsProduct?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ThumbnailsProduct"))
          ))
          )

      /**
       * Same order as ActiveProduct.invoke: __typename, code, then the gated view at index 2.
       */
      operator fun invoke(reader: ResponseReader): ActiveProduct1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val asThumbnailsProduct = readFragment<AsThumbnailsProduct1>(RESPONSE_FIELDS[2]) { reader ->
          AsThumbnailsProduct1(reader)
        }
        ActiveProduct1(
          __typename = __typename,
          code = code,
          asThumbnailsProduct = asThumbnailsProduct
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActiveProduct1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Housing form of AsProjectUnit, with the same two-part shape as HousingForm.
   */
  data class HousingForm2(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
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
       * __typename first, then Fragments reading GraphHousingForm from the same object.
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
   * Label element of AsProjectUnit.labels; GraphLabel is required within it.
   */
  data class Label2(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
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
       * __typename first, then Fragments over the same reader.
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
   * Image element of AsThumbnailsProduct2, inside AsProjectUnit's active products.
   */
  data class Image2(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image2.__typename)
      this@Image2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Image2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Image2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Image2> = ResponseFieldMapper { invoke(it) }
    }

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
   * Municipality of AsProjectUnit. A present municipality must carry id and fullName.
   */
  data class Municipality2(
    val __typename: String = "Municipality",
    val id: String,
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality2.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Municipality2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Municipality2.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      /**
       * Both id and fullName pass through !!, so a null in either throws.
       */
      operator fun invoke(reader: ResponseReader): Municipality2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val fullName = readString(RESPONSE_FIELDS[2])!!
        Municipality2(
          __typename = __typename,
          id = id,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Customization inside BrokerAgency2; the logo is optional.
   */
  data class BrokerCustomization2(
    val __typename: String = "BrokerCustomization",
    val resultCardLogo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerCustomization2.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokerCustomization2.resultCardLogo)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("resultCardLogo", "resultCardLogo", null, true, CustomType.WEBURL, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerCustomization2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val resultCardLogo = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        BrokerCustomization2(
          __typename = __typename,
          resultCardLogo = resultCardLogo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerCustomization2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Broker agency of AsProjectUnit; brokerCustomization may be null.
   */
  data class BrokerAgency2(
    val __typename: String = "BrokerAgency",
    val brokerCustomization: BrokerCustomization2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerAgency2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@BrokerAgency2.brokerCustomization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerAgency2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val brokerCustomization = readObject<BrokerCustomization2>(RESPONSE_FIELDS[1]) { reader ->
          BrokerCustomization2(reader)
        }
        BrokerAgency2(
          __typename = __typename,
          brokerCustomization = brokerCustomization
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerAgency2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * ThumbnailsProduct view for AsProjectUnit's active products, with images of type Image2.
   */
  data class AsThumbnailsProduct2(
    val __typename: String = "ThumbnailsProduct",
    val code: ListingProductCode,
    val images: List<Image2>?
  ) : ActiveProductProduct {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsThumbnailsProduct2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsThumbnailsProduct2.code.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], this@AsThumbnailsProduct2.images) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forList("images", "images", null, true, null)
          )

      /**
       * code is required through !!, and images keeps the null-list and null-element rules of
       * AsThumbnailsProduct.
       */
      operator fun invoke(reader: ResponseReader): AsThumbnailsProduct2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val images = readList<Image2>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Image2> { reader ->
            Image2(reader)
          }
        }?.map { it!! }
        AsThumbnailsProduct2(
          __typename = __typename,
          code = code,
          images = images
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsThumbnailsProduct2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Active product of AsProjectUnit, gated on "ThumbnailsProduct" at index 2.
   */
  data class ActiveProduct2(
    val __typename: String = "Product",
    val code: ListingProductCode,
    val asThumbnailsProduct: AsThumbnailsProduct2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActiveProduct2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ActiveProduct2.code.rawValue)
      writer.writeFragment(this@ActiveProduct2.asThumbnailsProduct?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ThumbnailsProduct"))
          ))
          )

      /**
       * Reads __typename, then code, then the conditional view.
       */
      operator fun invoke(reader: ResponseReader): ActiveProduct2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val asThumbnailsProduct = readFragment<AsThumbnailsProduct2>(RESPONSE_FIELDS[2]) { reader ->
          AsThumbnailsProduct2(reader)
        }
        ActiveProduct2(
          __typename = __typename,
          code = code,
          asThumbnailsProduct = asThumbnailsProduct
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActiveProduct2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Housing form of AsProject.
   */
  data class HousingForm3(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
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
       * Reads __typename, then GraphHousingForm through Fragments on the same reader.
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
   * Label element of AsProject.labels.
   */
  data class Label3(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label3.__typename)
      this@Label3.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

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
   * Image element of AsThumbnailsProduct3, inside AsProject's active products.
   */
  data class Image3(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image3.__typename)
      this@Image3.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Image3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Image3(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Image3> = ResponseFieldMapper { invoke(it) }
    }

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
   * Municipality of AsProject. id and fullName are required within it.
   */
  data class Municipality3(
    val __typename: String = "Municipality",
    val id: String,
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality3.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Municipality3.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Municipality3.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Municipality3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val fullName = readString(RESPONSE_FIELDS[2])!!
        Municipality3(
          __typename = __typename,
          id = id,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Customization inside BrokerAgency3; resultCardLogo is optional.
   */
  data class BrokerCustomization3(
    val __typename: String = "BrokerCustomization",
    val resultCardLogo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerCustomization3.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokerCustomization3.resultCardLogo)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("resultCardLogo", "resultCardLogo", null, true, CustomType.WEBURL, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerCustomization3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val resultCardLogo = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        BrokerCustomization3(
          __typename = __typename,
          resultCardLogo = resultCardLogo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerCustomization3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Broker agency of AsProject.
   */
  data class BrokerAgency3(
    val __typename: String = "BrokerAgency",
    val brokerCustomization: BrokerCustomization3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerAgency3.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@BrokerAgency3.brokerCustomization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerAgency3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val brokerCustomization = readObject<BrokerCustomization3>(RESPONSE_FIELDS[1]) { reader ->
          BrokerCustomization3(reader)
        }
        BrokerAgency3(
          __typename = __typename,
          brokerCustomization = brokerCustomization
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerAgency3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * ThumbnailsProduct view for AsProject's active products; images use Image3.
   */
  data class AsThumbnailsProduct3(
    val __typename: String = "ThumbnailsProduct",
    val code: ListingProductCode,
    val images: List<Image3>?
  ) : ActiveProductProduct {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsThumbnailsProduct3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsThumbnailsProduct3.code.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], this@AsThumbnailsProduct3.images) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forList("images", "images", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AsThumbnailsProduct3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val images = readList<Image3>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Image3> { reader ->
            Image3(reader)
          }
        }?.map { it!! }
        AsThumbnailsProduct3(
          __typename = __typename,
          code = code,
          images = images
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsThumbnailsProduct3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Active product of AsProject; the view is filled only for a "ThumbnailsProduct".
   */
  data class ActiveProduct3(
    val __typename: String = "Product",
    val code: ListingProductCode,
    val asThumbnailsProduct: AsThumbnailsProduct3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActiveProduct3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ActiveProduct3.code.rawValue)
      writer.writeFragment(this@ActiveProduct3.asThumbnailsProduct?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ThumbnailsProduct"))
          ))
          )

      operator fun invoke(reader: ResponseReader): ActiveProduct3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val asThumbnailsProduct = readFragment<AsThumbnailsProduct3>(RESPONSE_FIELDS[2]) { reader ->
          AsThumbnailsProduct3(reader)
        }
        ActiveProduct3(
          __typename = __typename,
          code = code,
          asThumbnailsProduct = asThumbnailsProduct
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActiveProduct3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Housing form of AsDeactivatedBeforeOpenHousePropertyListing.
   */
  data class HousingForm4(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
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
       * Same two-step read as the other housing forms: __typename, then Fragments over the same
       * reader.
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

    /**
     * Delegates to HousingForm4.invoke and holds no state, so one shared instance serves every read.
     */
    public object HousingFormReader : Function1<ResponseReader, GraphPropertyListingItemLarge.HousingForm4> {
        /**
         * Inside HousingForm4 this nested object is found before the top-level HousingFormReader,
         * whose result is HousingForm1.
         */
        override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.HousingForm4 =
            GraphPropertyListingItemLarge.HousingForm4.invoke(reader)}
  }

  /**
   * Label element of AsDeactivatedBeforeOpenHousePropertyListing.labels.
   */
  data class Label4(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label4.__typename)
      this@Label4.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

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

    /**
     * Single-object reader that delegates to Label4.invoke; LabelListReader uses it for each list
     * element.
     */
    public object LabelReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Label4> {
        /**
         * Takes the object's ResponseReader directly, not a list item reader, so a list element
         * must first be opened with readObject before this can run.
         */
        override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Label4 =
            GraphPropertyListingItemLarge.Label4.invoke(reader)}
  }

  /**
   * Image element of AsThumbnailsProduct4. GraphImageLarge is required.
   */
  data class Image4(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image4.__typename)
      this@Image4.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Image4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Image4(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Image4> = ResponseFieldMapper { invoke(it) }
    }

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
   * Municipality of AsDeactivatedBeforeOpenHousePropertyListing. id and fullName are required
   * within it.
   */
  data class Municipality4(
    val __typename: String = "Municipality",
    val id: String,
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality4.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Municipality4.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Municipality4.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Municipality4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val fullName = readString(RESPONSE_FIELDS[2])!!
        Municipality4(
          __typename = __typename,
          id = id,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality4> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Delegates to Municipality4.invoke and holds no state, so one shared instance serves every read.
     */
    public object MunicipalityReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Municipality4> {
        /**
         * Its result type is Municipality4, the type of
         * AsDeactivatedBeforeOpenHousePropertyListing.municipality.
         */
        override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Municipality4 =
            GraphPropertyListingItemLarge.Municipality4.invoke(reader)}
  }

  /**
   * Customization inside BrokerAgency4; the logo is optional.
   */
  data class BrokerCustomization4(
    val __typename: String = "BrokerCustomization",
    val resultCardLogo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerCustomization4.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokerCustomization4.resultCardLogo)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("resultCardLogo", "resultCardLogo", null, true, CustomType.WEBURL, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerCustomization4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val resultCardLogo = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        BrokerCustomization4(
          __typename = __typename,
          resultCardLogo = resultCardLogo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerCustomization4> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Broker agency of AsDeactivatedBeforeOpenHousePropertyListing.
   */
  data class BrokerAgency4(
    val __typename: String = "BrokerAgency",
    val brokerCustomization: BrokerCustomization4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerAgency4.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@BrokerAgency4.brokerCustomization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerAgency4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val brokerCustomization = readObject<BrokerCustomization4>(RESPONSE_FIELDS[1]) { reader ->
          BrokerCustomization4(reader)
        }
        BrokerAgency4(
          __typename = __typename,
          brokerCustomization = brokerCustomization
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerAgency4> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Delegates to BrokerAgency4.invoke and holds no state, so one shared instance serves every read.
     */
    public object BrokerAgencyReader : Function1<ResponseReader, GraphPropertyListingItemLarge.BrokerAgency4> {
        /**
         * Its result is BrokerAgency4, the type of
         * AsDeactivatedBeforeOpenHousePropertyListing.brokerAgency.
         */
        override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency4 =
            GraphPropertyListingItemLarge.BrokerAgency4.invoke(reader)}
  }

  /**
   * ThumbnailsProduct view for the active products of AsDeactivatedBeforeOpenHousePropertyListing;
   * images use Image4.
   */
  data class AsThumbnailsProduct4(
    val __typename: String = "ThumbnailsProduct",
    val code: ListingProductCode,
    val images: List<Image4>?
  ) : ActiveProductProduct {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsThumbnailsProduct4.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsThumbnailsProduct4.code.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], this@AsThumbnailsProduct4.images) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forList("images", "images", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AsThumbnailsProduct4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val images = readList<Image4>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Image4> { reader ->
            Image4(reader)
          }
        }?.map { it!! }
        AsThumbnailsProduct4(
          __typename = __typename,
          code = code,
          images = images
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsThumbnailsProduct4> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Active product of AsDeactivatedBeforeOpenHousePropertyListing.
   */
  data class ActiveProduct4(
    val __typename: String = "Product",
    val code: ListingProductCode,
    val asThumbnailsProduct: AsThumbnailsProduct4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActiveProduct4.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ActiveProduct4.code.rawValue)
      writer.writeFragment(this@ActiveProduct4.asThumbnailsProduct?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ThumbnailsProduct"))
          ))
          )

      operator fun invoke(reader: ResponseReader): ActiveProduct4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val asThumbnailsProduct = readFragment<AsThumbnailsProduct4>(RESPONSE_FIELDS[2]) { reader ->
          AsThumbnailsProduct4(reader)
        }
        ActiveProduct4(
          __typename = __typename,
          code = code,
          asThumbnailsProduct = asThumbnailsProduct
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActiveProduct4> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Reads each active-product list element as an object, then delegates to
     * ActiveProductObjectReader.
     */
    internal object ActiveProductReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.ActiveProduct4> {
      /**
       * Takes a ListItemReader, unlike the ActiveProductReader nested in ActiveProduct, so it fits
       * the per-element lambda of readList. The element is opened with readObject before the
       * object reader runs.
       */
      override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.ActiveProduct4 =
          reader.readObject<GraphPropertyListingItemLarge.ActiveProduct4> { reader ->
        ActiveProductObjectReader(reader)
      }
    }
  }

  /**
   * Housing form of AsDeactivatedPropertyListing.
   */
  data class HousingForm5(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HousingForm5.__typename)
      this@HousingForm5.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): HousingForm5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        HousingForm5(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<HousingForm5> = ResponseFieldMapper { invoke(it) }
    }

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

    /**
     * Wraps HousingForm5.invoke so it can be passed as a function value.
     */
    object HousingFormReader : Function1<ResponseReader, HousingForm5> {
      /**
       * Inside HousingForm5 this object is found before the top-level HousingFormReader, so the
       * name yields HousingForm5 here.
       */
      override fun invoke(reader: ResponseReader): HousingForm5 = HousingForm5.invoke(reader)
    }
  }

  /**
   * Label element of AsDeactivatedPropertyListing.labels.
   */
  data class Label5(
    val __typename: String = "Label",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Label5.__typename)
      this@Label5.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Label5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Label5(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Label5> = ResponseFieldMapper { invoke(it) }
    }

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

    /**
     * Wraps Label5.invoke as a function value; LabelListReader delegates to it.
     */
    object LabelReader : Function1<ResponseReader, Label5> {
      override fun invoke(reader: ResponseReader): Label5 = Label5.invoke(reader)
    }

    /**
     * Inside Label5, LabelReader means Label5.LabelReader, not the top-level LabelReader that
     * takes a ListItemReader and returns Label1. Each element is therefore built by Label5.invoke.
     */
    object LabelListReader : Function1<ListItemReader, Label5> {
      override fun invoke(reader: ListItemReader): Label5 {
        // The lambda's reader shadows the list-item reader and reads one label.
        return reader.readObject<Label5> { reader -> LabelReader(reader) }
      }
    }
  }

  /**
   * Image element of AsThumbnailsProduct5.
   */
  data class Image5(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image5.__typename)
      this@Image5.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Image5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Image5(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Image5> = ResponseFieldMapper { invoke(it) }
    }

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
   * Municipality of AsDeactivatedPropertyListing. id and fullName are required within it.
   */
  data class Municipality5(
    val __typename: String = "Municipality",
    val id: String,
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Municipality5.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Municipality5.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Municipality5.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Municipality5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val fullName = readString(RESPONSE_FIELDS[2])!!
        Municipality5(
          __typename = __typename,
          id = id,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Municipality5> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Wraps Municipality5.invoke so it can be passed as a function value.
     */
    object MunicipalityReader : Function1<ResponseReader, Municipality5> {
      /**
       * Returns Municipality5, the type of AsDeactivatedPropertyListing.municipality.
       */
      override fun invoke(reader: ResponseReader): Municipality5 = Municipality5.invoke(reader)
    }
  }

  /**
   * Customization inside BrokerAgency5; the logo is optional.
   */
  data class BrokerCustomization5(
    val __typename: String = "BrokerCustomization",
    val resultCardLogo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerCustomization5.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokerCustomization5.resultCardLogo)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("resultCardLogo", "resultCardLogo", null, true, CustomType.WEBURL, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerCustomization5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val resultCardLogo = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        BrokerCustomization5(
          __typename = __typename,
          resultCardLogo = resultCardLogo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerCustomization5> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Broker agency of AsDeactivatedPropertyListing; the top-level BrokerAgencyReader returns this
   * type.
   */
  data class BrokerAgency5(
    val __typename: String = "BrokerAgency",
    val brokerCustomization: BrokerCustomization5?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BrokerAgency5.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@BrokerAgency5.brokerCustomization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): BrokerAgency5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val brokerCustomization = readObject<BrokerCustomization5>(RESPONSE_FIELDS[1]) { reader ->
          BrokerCustomization5(reader)
        }
        BrokerAgency5(
          __typename = __typename,
          brokerCustomization = brokerCustomization
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrokerAgency5> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * ThumbnailsProduct view for AsDeactivatedPropertyListing's active products; images use Image5.
   */
  data class AsThumbnailsProduct5(
    val __typename: String = "ThumbnailsProduct",
    val code: ListingProductCode,
    val images: List<Image5>?
  ) : ActiveProductProduct {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsThumbnailsProduct5.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsThumbnailsProduct5.code.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], this@AsThumbnailsProduct5.images) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forList("images", "images", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AsThumbnailsProduct5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val images = readList<Image5>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Image5> { reader ->
            Image5(reader)
          }
        }?.map { it!! }
        AsThumbnailsProduct5(
          __typename = __typename,
          code = code,
          images = images
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsThumbnailsProduct5> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Active product of AsDeactivatedPropertyListing, the element type handled by the top-level
   * ActiveProductListReader and ActiveProductListWriter.
   */
  data class ActiveProduct5(
    val __typename: String = "Product",
    val code: ListingProductCode,
    val asThumbnailsProduct: AsThumbnailsProduct5?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActiveProduct5.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ActiveProduct5.code.rawValue)
      writer.writeFragment(this@ActiveProduct5.asThumbnailsProduct?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("code", "code", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ThumbnailsProduct"))
          ))
          )

      operator fun invoke(reader: ResponseReader): ActiveProduct5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = ListingProductCode.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        val asThumbnailsProduct = readFragment<AsThumbnailsProduct5>(RESPONSE_FIELDS[2]) { reader ->
          AsThumbnailsProduct5(reader)
        }
        ActiveProduct5(
          __typename = __typename,
          code = code,
          asThumbnailsProduct = asThumbnailsProduct
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ActiveProduct5> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * ActiveProduct5 declares no ActiveProductReader of its own, so the name in invoke resolves to
     * the one declared directly in GraphPropertyListingItemLarge. That object returns
     * ActiveProduct5 through ActiveProduct5.invoke.
     */
    object ActiveProductListReader : Function1<ListItemReader, ActiveProduct5> {
      override fun invoke(reader: ListItemReader): ActiveProduct5 {
        // The lambda's reader shadows the list-item reader and reads the nested object's fields.
        return reader.readObject<ActiveProduct5> { reader -> ActiveProductReader(reader)
         }
      }
    }
  }

  /**
   * askingPrice of AsActivePropertyListing. __typename defaults to "Money", and the amount fields
   * come from the GraphMoney fragment.
   */
  data class AskingPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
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
       * Reads __typename, then GraphMoney from the same object through Fragments.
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
         * GraphMoney is required once askingPrice is present; only askingPrice itself may be null.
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
   * fee of AsActivePropertyListing, with the same Money shape as AskingPrice but a separate type.
   */
  data class Fee(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Fee.__typename)
      this@Fee.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Same two-step read as AskingPrice.
       */
      operator fun invoke(reader: ResponseReader): Fee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Fee(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper { invoke(it) }
    }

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
   * Element of AsActivePropertyListing.gaClickCustomDimensions. __typename defaults to
   * "CustomDimension", and the fields come from GraphCustomDimension.
   */
  data class GaClickCustomDimension(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GaClickCustomDimension.__typename)
      this@GaClickCustomDimension.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * __typename first, then the GraphCustomDimension fragment over the same reader.
       */
      operator fun invoke(reader: ResponseReader): GaClickCustomDimension = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        GaClickCustomDimension(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GaClickCustomDimension> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
            GraphCustomDimension(reader)
          }!!
          Fragments(
            graphCustomDimension = graphCustomDimension
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Element of AsActivePropertyListing.gaPageViewCustomDimensions, shaped like
   * GaClickCustomDimension.
   */
  data class GaPageViewCustomDimension(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GaPageViewCustomDimension.__typename)
      this@GaPageViewCustomDimension.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): GaPageViewCustomDimension = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        GaPageViewCustomDimension(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GaPageViewCustomDimension> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
            GraphCustomDimension(reader)
          }!!
          Fragments(
            graphCustomDimension = graphCustomDimension
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * squareMeterPrice of AsActivePropertyListing, another Money wrapper over GraphMoney.
   */
  data class SquareMeterPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareMeterPrice.__typename)
      this@SquareMeterPrice.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): SquareMeterPrice = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        SquareMeterPrice(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SquareMeterPrice> = ResponseFieldMapper { invoke(it) }
    }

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
   * thumbnail of AsActivePropertyListing. __typename defaults to "ListingImage", and the fields
   * come from GraphImage3X, not GraphImageLarge.
   */
  data class Thumbnail(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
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
       * Reads __typename, then the GraphImage3X fragment.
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

    data class Fragments(
      val graphImage3X: GraphImage3X
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphImage3X.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphImage3X = readFragment<GraphImage3X>(RESPONSE_FIELDS[0]) { reader ->
            GraphImage3X(reader)
          }!!
          Fragments(
            graphImage3X = graphImage3X
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Element of AsActivePropertyListing.upcomingOpenHouses; the fields come from GraphOpenHouse.
   */
  data class UpcomingOpenHouse(
    val __typename: String = "OpenHouse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpcomingOpenHouse.__typename)
      this@UpcomingOpenHouse.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename, then GraphOpenHouse through Fragments on the same reader.
       */
      operator fun invoke(reader: ResponseReader): UpcomingOpenHouse = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        UpcomingOpenHouse(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UpcomingOpenHouse> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphOpenHouse: GraphOpenHouse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphOpenHouse.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphOpenHouse = readFragment<GraphOpenHouse>(RESPONSE_FIELDS[0]) { reader ->
            GraphOpenHouse(reader)
          }!!
          Fragments(
            graphOpenHouse = graphOpenHouse
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * View filled when __typename is "ActivePropertyListing". It repeats the fourteen base fields
   * with its own numbered types, then adds the twelve fields of the ActivePropertyListing spread:
   * prices, areas, rooms, dates, dimensions, thumbnail and open houses. Most of the added fields
   * are optional. The two dimension lists are required, but their elements may be null.
   */
  data class AsActivePropertyListing(
    val __typename: String = "ActivePropertyListing",
    val id: String,
    val activeProducts: List<ActiveProduct1>,
    val area: String?,
    val brokerAgency: BrokerAgency1?,
    val formattedLandArea: String?,
    val housingForm: HousingForm1,
    val isSaved: Boolean,
    val isUpcoming: Boolean,
    val labels: List<Label1>,
    val municipality: Municipality1?,
    val packagePurchase: PackagePurchase?,
    val streetAddress: String?,
    val title: String,
    val askingPrice: AskingPrice?,
    val daysOnTorlenor: Int?,
    val fee: Fee?,
    val gaClickCustomDimensions: List<GaClickCustomDimension?>,
    val gaPageViewCustomDimensions: List<GaPageViewCustomDimension?>,
    val livingArea: Double?,
    val numberOfRooms: Double?,
    val publishedAt: Any?,
    val squareMeterPrice: SquareMeterPrice?,
    val supplementalArea: Double?,
    val thumbnail: Thumbnail?,
    val upcomingOpenHouses: List<UpcomingOpenHouse>?
  ) : GraphPropertyListingItemLargePropertyListing {
    /**
     * Writes indices 0 to 25 in table order. The first fourteen calls mirror the root marshaller,
     * so the view's output repeats the root's base fields.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsActivePropertyListing.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsActivePropertyListing.id)
      writer.writeList(RESPONSE_FIELDS[2], this@AsActivePropertyListing.activeProducts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeString(RESPONSE_FIELDS[3], this@AsActivePropertyListing.area)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsActivePropertyListing.brokerAgency?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@AsActivePropertyListing.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[6], this@AsActivePropertyListing.housingForm.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[7], this@AsActivePropertyListing.isSaved)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@AsActivePropertyListing.isUpcoming)
      writer.writeList(RESPONSE_FIELDS[9], this@AsActivePropertyListing.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[10], this@AsActivePropertyListing.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], this@AsActivePropertyListing.packagePurchase?.rawValue)
      writer.writeString(RESPONSE_FIELDS[12], this@AsActivePropertyListing.streetAddress)
      writer.writeString(RESPONSE_FIELDS[13], this@AsActivePropertyListing.title)
      // askingPrice and fee are optional Money objects; ?. passes null when either is missing.
      writer.writeObject(RESPONSE_FIELDS[14], this@AsActivePropertyListing.askingPrice?.marshaller())
      // daysOnTorlenor is Int? and optional at index 15, so writeInt may receive null.
      writer.writeInt(RESPONSE_FIELDS[15], this@AsActivePropertyListing.daysOnTorlenor)
      writer.writeObject(RESPONSE_FIELDS[16], this@AsActivePropertyListing.fee?.marshaller())
      // The elements are nullable here (List<GaClickCustomDimension?>), so value?.marshaller()
      // calls writeObject with null for a null element instead of dropping it from the loop.
      writer.writeList(RESPONSE_FIELDS[17], this@AsActivePropertyListing.gaClickCustomDimensions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      writer.writeList(RESPONSE_FIELDS[18], this@AsActivePropertyListing.gaPageViewCustomDimensions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      // The three area and room values are Double? and go through writeDouble; supplementalArea
      // follows at index 23.
      writer.writeDouble(RESPONSE_FIELDS[19], this@AsActivePropertyListing.livingArea)
      writer.writeDouble(RESPONSE_FIELDS[20], this@AsActivePropertyListing.numberOfRooms)
      // publishedAt is declared with CustomType.DATETIME at index 21 and typed Any?, so it goes
      // through writeCustom with the CustomTypeField cast.
      writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, this@AsActivePropertyListing.publishedAt)
      writer.writeObject(RESPONSE_FIELDS[22], this@AsActivePropertyListing.squareMeterPrice?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[23], this@AsActivePropertyListing.supplementalArea)
      writer.writeObject(RESPONSE_FIELDS[24], this@AsActivePropertyListing.thumbnail?.marshaller())
      // upcomingOpenHouses may be null as a whole, but its elements are non-null, so no ?. is used
      // on each element.
      writer.writeList(RESPONSE_FIELDS[25], this@AsActivePropertyListing.upcomingOpenHouses) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      /**
       * Indices 0 to 13 repeat the root table exactly, so the view reads the shared fields at the
       * same positions. Indices 14 to 25 follow the ActivePropertyListing spread in query order.
       * Entries 17 and 18 are required lists, while most of the others are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forList("activeProducts", "activeProducts", null, false, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forObject("brokerAgency", "brokerAgency", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
          ResponseField.forBoolean("isUpcoming", "isUpcoming", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forEnum("packagePurchase", "packagePurchase", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
          ResponseField.forInt("daysOnTorlenor", "daysOnTorlenor", null, true, null),
          ResponseField.forObject("fee", "fee", null, true, null),
          ResponseField.forList("gaClickCustomDimensions", "gaClickCustomDimensions", null, false, null),
          ResponseField.forList("gaPageViewCustomDimensions", "gaPageViewCustomDimensions", null, false, null),
          ResponseField.forDouble("livingArea", "livingArea", null, true, null),
          ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null),
          ResponseField.forCustomType("publishedAt", "publishedAt", null, true, CustomType.DATETIME, null),
          ResponseField.forObject("squareMeterPrice", "squareMeterPrice", null, true, null),
          ResponseField.forDouble("supplementalArea", "supplementalArea", null, true, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
          ResponseField.forList("upcomingOpenHouses", "upcomingOpenHouses", null, true, null)
          )

      /**
       * Reads all twenty-six fields from the reader handed over by the root's readFragment. The !!
       * rules for the base fields are the same as at the root, and the added fields are mostly
       * nullable.
       */
      operator fun invoke(reader: ResponseReader): AsActivePropertyListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // Same list rules as the root: a missing list or a null element throws. Elements are
        // ActiveProduct1.
        val activeProducts = readList<ActiveProduct1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<ActiveProduct1> { reader ->
            ActiveProduct1(reader)
          }
        }!!.map { it!! }
        val area = readString(RESPONSE_FIELDS[3])
        val brokerAgency = readObject<BrokerAgency1>(RESPONSE_FIELDS[4]) { reader ->
          BrokerAgency1(reader)
        }
        val formattedLandArea = readString(RESPONSE_FIELDS[5])
        val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[6]) { reader ->
          HousingForm1(reader)
        }!!
        val isSaved = readBoolean(RESPONSE_FIELDS[7])!!
        val isUpcoming = readBoolean(RESPONSE_FIELDS[8])!!
        val labels = readList<Label1>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Label1> { reader ->
            Label1(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality1>(RESPONSE_FIELDS[10]) { reader ->
          Municipality1(reader)
        }
        val packagePurchase = readString(RESPONSE_FIELDS[11])?.let { PackagePurchase.safeValueOf(it) }
        val streetAddress = readString(RESPONSE_FIELDS[12])
        val title = readString(RESPONSE_FIELDS[13])!!
        // Optional Money object; a null askingPrice is kept as null.
        val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[14]) { reader ->
          AskingPrice(reader)
        }
        // readInt returns Int?, and it is kept nullable, matching optional true at index 15.
        val daysOnTorlenor = readInt(RESPONSE_FIELDS[15])
        val fee = readObject<Fee>(RESPONSE_FIELDS[16]) { reader ->
          Fee(reader)
        }
        // The !! rejects a missing list, but there is no map { it!! }, so null elements survive,
        // matching the List<GaClickCustomDimension?> type. [d1, null] is kept as two entries.
        val gaClickCustomDimensions = readList<GaClickCustomDimension>(RESPONSE_FIELDS[17]) { reader ->
          reader.readObject<GaClickCustomDimension> { reader ->
            GaClickCustomDimension(reader)
          }
        }!!
        // Same rule as the click dimensions: the list is required and its elements may be null.
        val gaPageViewCustomDimensions = readList<GaPageViewCustomDimension>(RESPONSE_FIELDS[18]) { reader ->
          reader.readObject<GaPageViewCustomDimension> { reader ->
            GaPageViewCustomDimension(reader)
          }
        }!!
        val livingArea = readDouble(RESPONSE_FIELDS[19])
        val numberOfRooms = readDouble(RESPONSE_FIELDS[20])
        // readCustomType<Any> keeps the DATETIME value untyped, so callers must cast publishedAt
        // themselves.
        val publishedAt = readCustomType<Any>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
        val squareMeterPrice = readObject<SquareMeterPrice>(RESPONSE_FIELDS[22]) { reader ->
          SquareMeterPrice(reader)
        }
        val supplementalArea = readDouble(RESPONSE_FIELDS[23])
        val thumbnail = readObject<Thumbnail>(RESPONSE_FIELDS[24]) { reader ->
          Thumbnail(reader)
        }
        // ?.map leaves a null list null but throws on a null element inside a present list.
        val upcomingOpenHouses = readList<UpcomingOpenHouse>(RESPONSE_FIELDS[25]) { reader ->
          reader.readObject<UpcomingOpenHouse> { reader ->
            UpcomingOpenHouse(reader)
          }
        }?.map { it!! }
        // Builds the view with every read value; __typename comes from the response, not from the
        // "ActivePropertyListing" default.
        AsActivePropertyListing(
          __typename = __typename,
          id = id,
          activeProducts = activeProducts,
          area = area,
          brokerAgency = brokerAgency,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          isSaved = isSaved,
          isUpcoming = isUpcoming,
          labels = labels,
          municipality = municipality,
          packagePurchase = packagePurchase,
          streetAddress = streetAddress,
          title = title,
          askingPrice = askingPrice,
          daysOnTorlenor = daysOnTorlenor,
          fee = fee,
          gaClickCustomDimensions = gaClickCustomDimensions,
          gaPageViewCustomDimensions = gaPageViewCustomDimensions,
          livingArea = livingArea,
          numberOfRooms = numberOfRooms,
          publishedAt = publishedAt,
          squareMeterPrice = squareMeterPrice,
          supplementalArea = supplementalArea,
          thumbnail = thumbnail,
          upcomingOpenHouses = upcomingOpenHouses
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * askingPrice of AsProjectUnit, a Money wrapper over GraphMoney.
   */
  data class AskingPrice1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AskingPrice1.__typename)
      this@AskingPrice1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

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
   * fee of AsProjectUnit.
   */
  data class Fee1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Fee1.__typename)
      this@Fee1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Fee1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Fee1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Fee1> = ResponseFieldMapper { invoke(it) }
    }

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
   * Element of AsProjectUnit.gaClickCustomDimensions.
   */
  data class GaClickCustomDimension1(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GaClickCustomDimension1.__typename)
      this@GaClickCustomDimension1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): GaClickCustomDimension1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        GaClickCustomDimension1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GaClickCustomDimension1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
            GraphCustomDimension(reader)
          }!!
          Fragments(
            graphCustomDimension = graphCustomDimension
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Element of AsProjectUnit.gaPageViewCustomDimensions.
   */
  data class GaPageViewCustomDimension1(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GaPageViewCustomDimension1.__typename)
      this@GaPageViewCustomDimension1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): GaPageViewCustomDimension1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        GaPageViewCustomDimension1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GaPageViewCustomDimension1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
            GraphCustomDimension(reader)
          }!!
          Fragments(
            graphCustomDimension = graphCustomDimension
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * squareMeterPrice of AsProjectUnit.
   */
  data class SquareMeterPrice1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareMeterPrice1.__typename)
      this@SquareMeterPrice1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): SquareMeterPrice1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        SquareMeterPrice1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SquareMeterPrice1> = ResponseFieldMapper { invoke(it) }
    }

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
   * thumbnail of AsProjectUnit, read through GraphImage3X.
   */
  data class Thumbnail1(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail1.__typename)
      this@Thumbnail1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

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

    data class Fragments(
      val graphImage3X: GraphImage3X
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphImage3X.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphImage3X = readFragment<GraphImage3X>(RESPONSE_FIELDS[0]) { reader ->
            GraphImage3X(reader)
          }!!
          Fragments(
            graphImage3X = graphImage3X
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Element of AsProjectUnit.upcomingOpenHouses, read through GraphOpenHouse.
   */
  data class UpcomingOpenHouse1(
    val __typename: String = "OpenHouse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpcomingOpenHouse1.__typename)
      this@UpcomingOpenHouse1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): UpcomingOpenHouse1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        UpcomingOpenHouse1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UpcomingOpenHouse1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphOpenHouse: GraphOpenHouse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphOpenHouse.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphOpenHouse = readFragment<GraphOpenHouse>(RESPONSE_FIELDS[0]) { reader ->
            GraphOpenHouse(reader)
          }!!
          Fragments(
            graphOpenHouse = graphOpenHouse
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * View filled when __typename is "ProjectUnit". Its fields, indices and null rules match
   * AsActivePropertyListing one for one, using the types numbered 2 (base parts) and 1 (added
   * parts).
   */
  data class AsProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val activeProducts: List<ActiveProduct2>,
    val area: String?,
    val brokerAgency: BrokerAgency2?,
    val formattedLandArea: String?,
    val housingForm: HousingForm2,
    val isSaved: Boolean,
    val isUpcoming: Boolean,
    val labels: List<Label2>,
    val municipality: Municipality2?,
    val packagePurchase: PackagePurchase?,
    val streetAddress: String?,
    val title: String,
    val askingPrice: AskingPrice1?,
    val daysOnTorlenor: Int?,
    val fee: Fee1?,
    val gaClickCustomDimensions: List<GaClickCustomDimension1?>,
    val gaPageViewCustomDimensions: List<GaPageViewCustomDimension1?>,
    val livingArea: Double?,
    val numberOfRooms: Double?,
    val publishedAt: Any?,
    val squareMeterPrice: SquareMeterPrice1?,
    val supplementalArea: Double?,
    val thumbnail: Thumbnail1?,
    val upcomingOpenHouses: List<UpcomingOpenHouse1>?
  ) : GraphPropertyListingItemLargePropertyListing {
    /**
     * Same 26-step write as AsActivePropertyListing.marshaller, index for index.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsProjectUnit.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsProjectUnit.id)
      writer.writeList(RESPONSE_FIELDS[2], this@AsProjectUnit.activeProducts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeString(RESPONSE_FIELDS[3], this@AsProjectUnit.area)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsProjectUnit.brokerAgency?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@AsProjectUnit.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[6], this@AsProjectUnit.housingForm.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[7], this@AsProjectUnit.isSaved)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@AsProjectUnit.isUpcoming)
      writer.writeList(RESPONSE_FIELDS[9], this@AsProjectUnit.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[10], this@AsProjectUnit.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], this@AsProjectUnit.packagePurchase?.rawValue)
      writer.writeString(RESPONSE_FIELDS[12], this@AsProjectUnit.streetAddress)
      writer.writeString(RESPONSE_FIELDS[13], this@AsProjectUnit.title)
      writer.writeObject(RESPONSE_FIELDS[14], this@AsProjectUnit.askingPrice?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[15], this@AsProjectUnit.daysOnTorlenor)
      writer.writeObject(RESPONSE_FIELDS[16], this@AsProjectUnit.fee?.marshaller())
      // Nullable dimension elements: a null element gives writeObject(null).
      writer.writeList(RESPONSE_FIELDS[17], this@AsProjectUnit.gaClickCustomDimensions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      writer.writeList(RESPONSE_FIELDS[18], this@AsProjectUnit.gaPageViewCustomDimensions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      writer.writeDouble(RESPONSE_FIELDS[19], this@AsProjectUnit.livingArea)
      writer.writeDouble(RESPONSE_FIELDS[20], this@AsProjectUnit.numberOfRooms)
      writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, this@AsProjectUnit.publishedAt)
      writer.writeObject(RESPONSE_FIELDS[22], this@AsProjectUnit.squareMeterPrice?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[23], this@AsProjectUnit.supplementalArea)
      writer.writeObject(RESPONSE_FIELDS[24], this@AsProjectUnit.thumbnail?.marshaller())
      writer.writeList(RESPONSE_FIELDS[25], this@AsProjectUnit.upcomingOpenHouses) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      /**
       * The table matches AsActivePropertyListing's entry for entry, so both views read the same
       * field at the same index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forList("activeProducts", "activeProducts", null, false, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forObject("brokerAgency", "brokerAgency", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
          ResponseField.forBoolean("isUpcoming", "isUpcoming", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forEnum("packagePurchase", "packagePurchase", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
          ResponseField.forInt("daysOnTorlenor", "daysOnTorlenor", null, true, null),
          ResponseField.forObject("fee", "fee", null, true, null),
          ResponseField.forList("gaClickCustomDimensions", "gaClickCustomDimensions", null, false, null),
          ResponseField.forList("gaPageViewCustomDimensions", "gaPageViewCustomDimensions", null, false, null),
          ResponseField.forDouble("livingArea", "livingArea", null, true, null),
          ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null),
          ResponseField.forCustomType("publishedAt", "publishedAt", null, true, CustomType.DATETIME, null),
          ResponseField.forObject("squareMeterPrice", "squareMeterPrice", null, true, null),
          ResponseField.forDouble("supplementalArea", "supplementalArea", null, true, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
          ResponseField.forList("upcomingOpenHouses", "upcomingOpenHouses", null, true, null)
          )

      /**
       * Same read sequence as AsActivePropertyListing.invoke; the required base fields throw on
       * null.
       */
      operator fun invoke(reader: ResponseReader): AsProjectUnit = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val activeProducts = readList<ActiveProduct2>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<ActiveProduct2> { reader ->
            ActiveProduct2(reader)
          }
        }!!.map { it!! }
        val area = readString(RESPONSE_FIELDS[3])
        val brokerAgency = readObject<BrokerAgency2>(RESPONSE_FIELDS[4]) { reader ->
          BrokerAgency2(reader)
        }
        val formattedLandArea = readString(RESPONSE_FIELDS[5])
        val housingForm = readObject<HousingForm2>(RESPONSE_FIELDS[6]) { reader ->
          HousingForm2(reader)
        }!!
        val isSaved = readBoolean(RESPONSE_FIELDS[7])!!
        val isUpcoming = readBoolean(RESPONSE_FIELDS[8])!!
        val labels = readList<Label2>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Label2> { reader ->
            Label2(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality2>(RESPONSE_FIELDS[10]) { reader ->
          Municipality2(reader)
        }
        val packagePurchase = readString(RESPONSE_FIELDS[11])?.let { PackagePurchase.safeValueOf(it) }
        val streetAddress = readString(RESPONSE_FIELDS[12])
        val title = readString(RESPONSE_FIELDS[13])!!
        val askingPrice = readObject<AskingPrice1>(RESPONSE_FIELDS[14]) { reader ->
          AskingPrice1(reader)
        }
        val daysOnTorlenor = readInt(RESPONSE_FIELDS[15])
        val fee = readObject<Fee1>(RESPONSE_FIELDS[16]) { reader ->
          Fee1(reader)
        }
        // The list is required, but nulls inside it are kept, matching
        // List<GaClickCustomDimension1?>.
        val gaClickCustomDimensions = readList<GaClickCustomDimension1>(RESPONSE_FIELDS[17]) { reader ->
          reader.readObject<GaClickCustomDimension1> { reader ->
            GaClickCustomDimension1(reader)
          }
        }!!
        val gaPageViewCustomDimensions = readList<GaPageViewCustomDimension1>(RESPONSE_FIELDS[18]) { reader ->
          reader.readObject<GaPageViewCustomDimension1> { reader ->
            GaPageViewCustomDimension1(reader)
          }
        }!!
        val livingArea = readDouble(RESPONSE_FIELDS[19])
        val numberOfRooms = readDouble(RESPONSE_FIELDS[20])
        // publishedAt stays untyped as Any?.
        val publishedAt = readCustomType<Any>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
        val squareMeterPrice = readObject<SquareMeterPrice1>(RESPONSE_FIELDS[22]) { reader ->
          SquareMeterPrice1(reader)
        }
        val supplementalArea = readDouble(RESPONSE_FIELDS[23])
        val thumbnail = readObject<Thumbnail1>(RESPONSE_FIELDS[24]) { reader ->
          Thumbnail1(reader)
        }
        // A null list stays null, and a null element inside a present list throws.
        val upcomingOpenHouses = readList<UpcomingOpenHouse1>(RESPONSE_FIELDS[25]) { reader ->
          reader.readObject<UpcomingOpenHouse1> { reader ->
            UpcomingOpenHouse1(reader)
          }
        }?.map { it!! }
        AsProjectUnit(
          __typename = __typename,
          id = id,
          activeProducts = activeProducts,
          area = area,
          brokerAgency = brokerAgency,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          isSaved = isSaved,
          isUpcoming = isUpcoming,
          labels = labels,
          municipality = municipality,
          packagePurchase = packagePurchase,
          streetAddress = streetAddress,
          title = title,
          askingPrice = askingPrice,
          daysOnTorlenor = daysOnTorlenor,
          fee = fee,
          gaClickCustomDimensions = gaClickCustomDimensions,
          gaPageViewCustomDimensions = gaPageViewCustomDimensions,
          livingArea = livingArea,
          numberOfRooms = numberOfRooms,
          publishedAt = publishedAt,
          squareMeterPrice = squareMeterPrice,
          supplementalArea = supplementalArea,
          thumbnail = thumbnail,
          upcomingOpenHouses = upcomingOpenHouses
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsProjectUnit> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * thumbnail of AsProject, read through GraphImage3X.
   */
  data class Thumbnail2(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail2.__typename)
      this@Thumbnail2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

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

    data class Fragments(
      val graphImage3X: GraphImage3X
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphImage3X.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphImage3X = readFragment<GraphImage3X>(RESPONSE_FIELDS[0]) { reader ->
            GraphImage3X(reader)
          }!!
          Fragments(
            graphImage3X = graphImage3X
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Element of AsProject.upcomingOpenHouses.
   */
  data class UpcomingOpenHouse2(
    val __typename: String = "OpenHouse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpcomingOpenHouse2.__typename)
      this@UpcomingOpenHouse2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): UpcomingOpenHouse2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        UpcomingOpenHouse2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UpcomingOpenHouse2> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphOpenHouse: GraphOpenHouse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphOpenHouse.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphOpenHouse = readFragment<GraphOpenHouse>(RESPONSE_FIELDS[0]) { reader ->
            GraphOpenHouse(reader)
          }!!
          Fragments(
            graphOpenHouse = graphOpenHouse
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * View filled when __typename is "Project". After the base fields it holds daysOnTorlenor, six
   * formatted strings, a required hbpEnabled, publishedAt, supplementalArea, thumbnail and
   * upcomingOpenHouses. It has no askingPrice, fee, dimensions or squareMeterPrice.
   */
  data class AsProject(
    val __typename: String = "Project",
    val id: String,
    val activeProducts: List<ActiveProduct3>,
    val area: String?,
    val brokerAgency: BrokerAgency3?,
    val formattedLandArea: String?,
    val housingForm: HousingForm3,
    val isSaved: Boolean,
    val isUpcoming: Boolean,
    val labels: List<Label3>,
    val municipality: Municipality3?,
    val packagePurchase: PackagePurchase?,
    val streetAddress: String?,
    val title: String,
    val daysOnTorlenor: Int?,
    val formattedLandAreaRange: String?,
    val formattedLivingAreaRange: String?,
    val formattedLowestFee: String?,
    val formattedLowestPrice: String?,
    val formattedLowestSquareMeterPrice: String?,
    val formattedRoomsRange: String?,
    val hbpEnabled: Boolean,
    val publishedAt: Any?,
    val supplementalArea: Double?,
    val thumbnail: Thumbnail2?,
    val upcomingOpenHouses: List<UpcomingOpenHouse2>?
  ) : GraphPropertyListingItemLargePropertyListing {
    /**
     * Writes indices 0 to 25. From index 14 on, the positions differ from the other views:
     * publishedAt is at 22 here, but at 21 in AsActivePropertyListing.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsProject.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsProject.id)
      writer.writeList(RESPONSE_FIELDS[2], this@AsProject.activeProducts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeString(RESPONSE_FIELDS[3], this@AsProject.area)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsProject.brokerAgency?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@AsProject.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[6], this@AsProject.housingForm.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[7], this@AsProject.isSaved)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@AsProject.isUpcoming)
      writer.writeList(RESPONSE_FIELDS[9], this@AsProject.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[10], this@AsProject.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], this@AsProject.packagePurchase?.rawValue)
      writer.writeString(RESPONSE_FIELDS[12], this@AsProject.streetAddress)
      writer.writeString(RESPONSE_FIELDS[13], this@AsProject.title)
      // daysOnTorlenor sits at index 14 in this view, not 15.
      writer.writeInt(RESPONSE_FIELDS[14], this@AsProject.daysOnTorlenor)
      // The six formatted strings at indices 15 to 20 are optional and written as plain strings.
      writer.writeString(RESPONSE_FIELDS[15], this@AsProject.formattedLandAreaRange)
      writer.writeString(RESPONSE_FIELDS[16], this@AsProject.formattedLivingAreaRange)
      writer.writeString(RESPONSE_FIELDS[17], this@AsProject.formattedLowestFee)
      writer.writeString(RESPONSE_FIELDS[18], this@AsProject.formattedLowestPrice)
      writer.writeString(RESPONSE_FIELDS[19], this@AsProject.formattedLowestSquareMeterPrice)
      writer.writeString(RESPONSE_FIELDS[20], this@AsProject.formattedRoomsRange)
      // hbpEnabled is a plain Boolean, required at index 21.
      writer.writeBoolean(RESPONSE_FIELDS[21], this@AsProject.hbpEnabled)
      // publishedAt at index 22 goes through writeCustom with the CustomTypeField cast.
      writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, this@AsProject.publishedAt)
      writer.writeDouble(RESPONSE_FIELDS[23], this@AsProject.supplementalArea)
      writer.writeObject(RESPONSE_FIELDS[24], this@AsProject.thumbnail?.marshaller())
      writer.writeList(RESPONSE_FIELDS[25], this@AsProject.upcomingOpenHouses) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
    }

    companion object {
      /**
       * Entries 14 to 25 follow the Project spread in query order. Only hbpEnabled among them has
       * optional false.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forList("activeProducts", "activeProducts", null, false, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forObject("brokerAgency", "brokerAgency", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
          ResponseField.forBoolean("isUpcoming", "isUpcoming", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forEnum("packagePurchase", "packagePurchase", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("daysOnTorlenor", "daysOnTorlenor", null, true, null),
          ResponseField.forString("formattedLandAreaRange", "formattedLandAreaRange", null, true, null),
          ResponseField.forString("formattedLivingAreaRange", "formattedLivingAreaRange", null, true, null),
          ResponseField.forString("formattedLowestFee", "formattedLowestFee", null, true, null),
          ResponseField.forString("formattedLowestPrice", "formattedLowestPrice", null, true, null),
          ResponseField.forString("formattedLowestSquareMeterPrice", "formattedLowestSquareMeterPrice", null, true, null),
          ResponseField.forString("formattedRoomsRange", "formattedRoomsRange", null, true, null),
          ResponseField.forBoolean("hbpEnabled", "hbpEnabled", null, false, null),
          ResponseField.forCustomType("publishedAt", "publishedAt", null, true, CustomType.DATETIME, null),
          ResponseField.forDouble("supplementalArea", "supplementalArea", null, true, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
          ResponseField.forList("upcomingOpenHouses", "upcomingOpenHouses", null, true, null)
          )

      /**
       * Reads the base fields, then the Project selections in table order.
       */
      operator fun invoke(reader: ResponseReader): AsProject = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val activeProducts = readList<ActiveProduct3>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<ActiveProduct3> { reader ->
            ActiveProduct3(reader)
          }
        }!!.map { it!! }
        val area = readString(RESPONSE_FIELDS[3])
        val brokerAgency = readObject<BrokerAgency3>(RESPONSE_FIELDS[4]) { reader ->
          BrokerAgency3(reader)
        }
        val formattedLandArea = readString(RESPONSE_FIELDS[5])
        val housingForm = readObject<HousingForm3>(RESPONSE_FIELDS[6]) { reader ->
          HousingForm3(reader)
        }!!
        val isSaved = readBoolean(RESPONSE_FIELDS[7])!!
        val isUpcoming = readBoolean(RESPONSE_FIELDS[8])!!
        val labels = readList<Label3>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Label3> { reader ->
            Label3(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality3>(RESPONSE_FIELDS[10]) { reader ->
          Municipality3(reader)
        }
        val packagePurchase = readString(RESPONSE_FIELDS[11])?.let { PackagePurchase.safeValueOf(it) }
        val streetAddress = readString(RESPONSE_FIELDS[12])
        val title = readString(RESPONSE_FIELDS[13])!!
        // Optional Int, read from index 14.
        val daysOnTorlenor = readInt(RESPONSE_FIELDS[14])
        // Each formatted string is optional and kept nullable.
        val formattedLandAreaRange = readString(RESPONSE_FIELDS[15])
        val formattedLivingAreaRange = readString(RESPONSE_FIELDS[16])
        val formattedLowestFee = readString(RESPONSE_FIELDS[17])
        val formattedLowestPrice = readString(RESPONSE_FIELDS[18])
        val formattedLowestSquareMeterPrice = readString(RESPONSE_FIELDS[19])
        val formattedRoomsRange = readString(RESPONSE_FIELDS[20])
        // The !! matches optional false at index 21: a Project without hbpEnabled ends the read
        // with NullPointerException.
        val hbpEnabled = readBoolean(RESPONSE_FIELDS[21])!!
        // Index 22 here; typed Any?.
        val publishedAt = readCustomType<Any>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)
        val supplementalArea = readDouble(RESPONSE_FIELDS[23])
        val thumbnail = readObject<Thumbnail2>(RESPONSE_FIELDS[24]) { reader ->
          Thumbnail2(reader)
        }
        // A null list stays null; a null element throws.
        val upcomingOpenHouses = readList<UpcomingOpenHouse2>(RESPONSE_FIELDS[25]) { reader ->
          reader.readObject<UpcomingOpenHouse2> { reader ->
            UpcomingOpenHouse2(reader)
          }
        }?.map { it!! }
        AsProject(
          __typename = __typename,
          id = id,
          activeProducts = activeProducts,
          area = area,
          brokerAgency = brokerAgency,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          isSaved = isSaved,
          isUpcoming = isUpcoming,
          labels = labels,
          municipality = municipality,
          packagePurchase = packagePurchase,
          streetAddress = streetAddress,
          title = title,
          daysOnTorlenor = daysOnTorlenor,
          formattedLandAreaRange = formattedLandAreaRange,
          formattedLivingAreaRange = formattedLivingAreaRange,
          formattedLowestFee = formattedLowestFee,
          formattedLowestPrice = formattedLowestPrice,
          formattedLowestSquareMeterPrice = formattedLowestSquareMeterPrice,
          formattedRoomsRange = formattedRoomsRange,
          hbpEnabled = hbpEnabled,
          publishedAt = publishedAt,
          supplementalArea = supplementalArea,
          thumbnail = thumbnail,
          upcomingOpenHouses = upcomingOpenHouses
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsProject> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * askingPrice of AsDeactivatedBeforeOpenHousePropertyListing.
   */
  data class AskingPrice2(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AskingPrice2.__typename)
      this@AskingPrice2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): AskingPrice2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AskingPrice2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AskingPrice2> = ResponseFieldMapper { invoke(it) }
    }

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
   * fee of AsDeactivatedBeforeOpenHousePropertyListing.
   */
  data class Fee2(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Fee2.__typename)
      this@Fee2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Fee2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Fee2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Fee2> = ResponseFieldMapper { invoke(it) }
    }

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
   * Element of AsDeactivatedBeforeOpenHousePropertyListing.gaClickCustomDimensions.
   */
  data class GaClickCustomDimension2(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GaClickCustomDimension2.__typename)
      this@GaClickCustomDimension2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): GaClickCustomDimension2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        GaClickCustomDimension2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GaClickCustomDimension2> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
            GraphCustomDimension(reader)
          }!!
          Fragments(
            graphCustomDimension = graphCustomDimension
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Element of AsDeactivatedBeforeOpenHousePropertyListing.gaPageViewCustomDimensions.
   */
  data class GaPageViewCustomDimension2(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GaPageViewCustomDimension2.__typename)
      this@GaPageViewCustomDimension2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): GaPageViewCustomDimension2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        GaPageViewCustomDimension2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GaPageViewCustomDimension2> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
            GraphCustomDimension(reader)
          }!!
          Fragments(
            graphCustomDimension = graphCustomDimension
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    /**
     * GaPageViewCustomDimension2 declares no GaPageViewCustomDimensionReader of its own, so that
     * name resolves to the top-level object, which returns GaPageViewCustomDimension2. Taking a
     * ListItemReader, this object fits readList's per-element lambda.
     */
    public object GaPageViewCustomDimensionListReader :
            Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.GaPageViewCustomDimension2>
                {
        /**
         * Reads one list element as an object. The lambda's reader shadows the list item reader and is
         * the nested object's ResponseReader, passed to GaPageViewCustomDimensionReader.
         */
        override operator fun invoke(reader: ResponseReader.ListItemReader):
            GraphPropertyListingItemLarge.GaPageViewCustomDimension2 =
                reader.readObject<GraphPropertyListingItemLarge.GaPageViewCustomDimension2>
            { reader -> GaPageViewCustomDimensionReader(reader) }}
  }

  /**
   * squareMeterPrice of AsDeactivatedBeforeOpenHousePropertyListing.
   */
  data class SquareMeterPrice2(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquareMeterPrice2.__typename)
      this@SquareMeterPrice2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): SquareMeterPrice2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        SquareMeterPrice2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SquareMeterPrice2> = ResponseFieldMapper { invoke(it) }
    }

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
   * thumbnail of AsDeactivatedBeforeOpenHousePropertyListing. Unlike Thumbnail through Thumbnail2,
   * it reads GraphImageLarge, matching the query text for this spread.
   */
  data class Thumbnail3(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail3.__typename)
      this@Thumbnail3.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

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
   * View filled when __typename is "DeactivatedBeforeOpenHousePropertyListing". It keeps the
   * ActivePropertyListing set except upcomingOpenHouses, adds soldListing, and reads its thumbnail
   * through GraphImageLarge.
   */
  data class AsDeactivatedBeforeOpenHousePropertyListing(
    val __typename: String = "DeactivatedBeforeOpenHousePropertyListing",
    val id: String,
    val activeProducts: List<ActiveProduct4>,
    val area: String?,
    val brokerAgency: BrokerAgency4?,
    val formattedLandArea: String?,
    val housingForm: HousingForm4,
    val isSaved: Boolean,
    val isUpcoming: Boolean,
    val labels: List<Label4>,
    val municipality: Municipality4?,
    val packagePurchase: PackagePurchase?,
    val streetAddress: String?,
    val title: String,
    val askingPrice: AskingPrice2?,
    val daysOnTorlenor: Int?,
    val fee: Fee2?,
    val gaClickCustomDimensions: List<GaClickCustomDimension2?>,
    val gaPageViewCustomDimensions: List<GaPageViewCustomDimension2?>,
    val livingArea: Double?,
    val numberOfRooms: Double?,
    val publishedAt: Any?,
    val squareMeterPrice: SquareMeterPrice2?,
    val soldListing: SoldListing?,
    val supplementalArea: Double?,
    val thumbnail: Thumbnail3?
  ) : GraphPropertyListingItemLargePropertyListing {
    /**
     * Writes indices 0 to 25. soldListing at 23 shifts supplementalArea to 24 and thumbnail to 25.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsDeactivatedBeforeOpenHousePropertyListing.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsDeactivatedBeforeOpenHousePropertyListing.id)
      writer.writeList(RESPONSE_FIELDS[2], this@AsDeactivatedBeforeOpenHousePropertyListing.activeProducts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeString(RESPONSE_FIELDS[3], this@AsDeactivatedBeforeOpenHousePropertyListing.area)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsDeactivatedBeforeOpenHousePropertyListing.brokerAgency?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@AsDeactivatedBeforeOpenHousePropertyListing.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[6], this@AsDeactivatedBeforeOpenHousePropertyListing.housingForm.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[7], this@AsDeactivatedBeforeOpenHousePropertyListing.isSaved)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@AsDeactivatedBeforeOpenHousePropertyListing.isUpcoming)
      writer.writeList(RESPONSE_FIELDS[9], this@AsDeactivatedBeforeOpenHousePropertyListing.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[10], this@AsDeactivatedBeforeOpenHousePropertyListing.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], this@AsDeactivatedBeforeOpenHousePropertyListing.packagePurchase?.rawValue)
      writer.writeString(RESPONSE_FIELDS[12], this@AsDeactivatedBeforeOpenHousePropertyListing.streetAddress)
      writer.writeString(RESPONSE_FIELDS[13], this@AsDeactivatedBeforeOpenHousePropertyListing.title)
      writer.writeObject(RESPONSE_FIELDS[14], this@AsDeactivatedBeforeOpenHousePropertyListing.askingPrice?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[15], this@AsDeactivatedBeforeOpenHousePropertyListing.daysOnTorlenor)
      writer.writeObject(RESPONSE_FIELDS[16], this@AsDeactivatedBeforeOpenHousePropertyListing.fee?.marshaller())
      // Nullable dimension elements: a null element gives writeObject(null).
      writer.writeList(RESPONSE_FIELDS[17], this@AsDeactivatedBeforeOpenHousePropertyListing.gaClickCustomDimensions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      writer.writeList(RESPONSE_FIELDS[18], this@AsDeactivatedBeforeOpenHousePropertyListing.gaPageViewCustomDimensions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      writer.writeDouble(RESPONSE_FIELDS[19], this@AsDeactivatedBeforeOpenHousePropertyListing.livingArea)
      writer.writeDouble(RESPONSE_FIELDS[20], this@AsDeactivatedBeforeOpenHousePropertyListing.numberOfRooms)
      writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, this@AsDeactivatedBeforeOpenHousePropertyListing.publishedAt)
      writer.writeObject(RESPONSE_FIELDS[22], this@AsDeactivatedBeforeOpenHousePropertyListing.squareMeterPrice?.marshaller())
      // soldListing is optional at index 23; null is passed when it is missing.
      writer.writeObject(RESPONSE_FIELDS[23], this@AsDeactivatedBeforeOpenHousePropertyListing.soldListing?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[24], this@AsDeactivatedBeforeOpenHousePropertyListing.supplementalArea)
      // thumbnail ends this view's table; there is no upcomingOpenHouses entry.
      writer.writeObject(RESPONSE_FIELDS[25], this@AsDeactivatedBeforeOpenHousePropertyListing.thumbnail?.marshaller())
    }

    companion object {
      /**
       * Entries 14 to 25 follow the spread's query order, with soldListing at 23 between
       * squareMeterPrice and supplementalArea.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forList("activeProducts", "activeProducts", null, false, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forObject("brokerAgency", "brokerAgency", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
          ResponseField.forBoolean("isUpcoming", "isUpcoming", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forEnum("packagePurchase", "packagePurchase", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
          ResponseField.forInt("daysOnTorlenor", "daysOnTorlenor", null, true, null),
          ResponseField.forObject("fee", "fee", null, true, null),
          ResponseField.forList("gaClickCustomDimensions", "gaClickCustomDimensions", null, false, null),
          ResponseField.forList("gaPageViewCustomDimensions", "gaPageViewCustomDimensions", null, false, null),
          ResponseField.forDouble("livingArea", "livingArea", null, true, null),
          ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null),
          ResponseField.forCustomType("publishedAt", "publishedAt", null, true, CustomType.DATETIME, null),
          ResponseField.forObject("squareMeterPrice", "squareMeterPrice", null, true, null),
          ResponseField.forObject("soldListing", "soldListing", null, true, null),
          ResponseField.forDouble("supplementalArea", "supplementalArea", null, true, null),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, null)
          )

      /**
       * Reads the base fields, then this spread's fields. The required ones are the base set plus
       * the two dimension lists.
       */
      operator fun invoke(reader: ResponseReader): AsDeactivatedBeforeOpenHousePropertyListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val activeProducts = readList<ActiveProduct4>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<ActiveProduct4> { reader ->
            ActiveProduct4(reader)
          }
        }!!.map { it!! }
        val area = readString(RESPONSE_FIELDS[3])
        val brokerAgency = readObject<BrokerAgency4>(RESPONSE_FIELDS[4]) { reader ->
          BrokerAgency4(reader)
        }
        val formattedLandArea = readString(RESPONSE_FIELDS[5])
        val housingForm = readObject<HousingForm4>(RESPONSE_FIELDS[6]) { reader ->
          HousingForm4(reader)
        }!!
        val isSaved = readBoolean(RESPONSE_FIELDS[7])!!
        val isUpcoming = readBoolean(RESPONSE_FIELDS[8])!!
        val labels = readList<Label4>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Label4> { reader ->
            Label4(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality4>(RESPONSE_FIELDS[10]) { reader ->
          Municipality4(reader)
        }
        val packagePurchase = readString(RESPONSE_FIELDS[11])?.let { PackagePurchase.safeValueOf(it) }
        val streetAddress = readString(RESPONSE_FIELDS[12])
        val title = readString(RESPONSE_FIELDS[13])!!
        val askingPrice = readObject<AskingPrice2>(RESPONSE_FIELDS[14]) { reader ->
          AskingPrice2(reader)
        }
        val daysOnTorlenor = readInt(RESPONSE_FIELDS[15])
        val fee = readObject<Fee2>(RESPONSE_FIELDS[16]) { reader ->
          Fee2(reader)
        }
        // The list is required, but nulls inside it are kept, matching
        // List<GaClickCustomDimension2?>.
        val gaClickCustomDimensions = readList<GaClickCustomDimension2>(RESPONSE_FIELDS[17]) { reader ->
          reader.readObject<GaClickCustomDimension2> { reader ->
            GaClickCustomDimension2(reader)
          }
        }!!
        val gaPageViewCustomDimensions = readList<GaPageViewCustomDimension2>(RESPONSE_FIELDS[18]) { reader ->
          reader.readObject<GaPageViewCustomDimension2> { reader ->
            GaPageViewCustomDimension2(reader)
          }
        }!!
        val livingArea = readDouble(RESPONSE_FIELDS[19])
        val numberOfRooms = readDouble(RESPONSE_FIELDS[20])
        // Index 21 here, the same as AsActivePropertyListing.
        val publishedAt = readCustomType<Any>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
        val squareMeterPrice = readObject<SquareMeterPrice2>(RESPONSE_FIELDS[22]) { reader ->
          SquareMeterPrice2(reader)
        }
        // Optional; when present, SoldListing requires its id.
        val soldListing = readObject<SoldListing>(RESPONSE_FIELDS[23]) { reader ->
          SoldListing(reader)
        }
        val supplementalArea = readDouble(RESPONSE_FIELDS[24])
        // Index 25 here, read through Thumbnail3.
        val thumbnail = readObject<Thumbnail3>(RESPONSE_FIELDS[25]) { reader ->
          Thumbnail3(reader)
        }
        AsDeactivatedBeforeOpenHousePropertyListing(
          __typename = __typename,
          id = id,
          activeProducts = activeProducts,
          area = area,
          brokerAgency = brokerAgency,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          isSaved = isSaved,
          isUpcoming = isUpcoming,
          labels = labels,
          municipality = municipality,
          packagePurchase = packagePurchase,
          streetAddress = streetAddress,
          title = title,
          askingPrice = askingPrice,
          daysOnTorlenor = daysOnTorlenor,
          fee = fee,
          gaClickCustomDimensions = gaClickCustomDimensions,
          gaPageViewCustomDimensions = gaPageViewCustomDimensions,
          livingArea = livingArea,
          numberOfRooms = numberOfRooms,
          publishedAt = publishedAt,
          squareMeterPrice = squareMeterPrice,
          soldListing = soldListing,
          supplementalArea = supplementalArea,
          thumbnail = thumbnail
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsDeactivatedBeforeOpenHousePropertyListing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * View filled when __typename is "DeactivatedPropertyListing". It has the smallest table,
   * sixteen entries: the base fields, then deactivatedAt and soldListing.
   */
  data class AsDeactivatedPropertyListing(
    val __typename: String = "DeactivatedPropertyListing",
    val id: String,
    val activeProducts: List<ActiveProduct5>,
    val area: String?,
    val brokerAgency: BrokerAgency5?,
    val formattedLandArea: String?,
    val housingForm: HousingForm5,
    val isSaved: Boolean,
    val isUpcoming: Boolean,
    val labels: List<Label5>,
    val municipality: Municipality5?,
    val packagePurchase: PackagePurchase?,
    val streetAddress: String?,
    val title: String,
    val deactivatedAt: Any?,
    val soldListing: SoldListing1?
  ) : GraphPropertyListingItemLargePropertyListing {
    /**
     * Writes indices 0 to 15; nothing follows soldListing.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsDeactivatedPropertyListing.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsDeactivatedPropertyListing.id)
      writer.writeList(RESPONSE_FIELDS[2], this@AsDeactivatedPropertyListing.activeProducts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeString(RESPONSE_FIELDS[3], this@AsDeactivatedPropertyListing.area)
      writer.writeObject(RESPONSE_FIELDS[4], this@AsDeactivatedPropertyListing.brokerAgency?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@AsDeactivatedPropertyListing.formattedLandArea)
      writer.writeObject(RESPONSE_FIELDS[6], this@AsDeactivatedPropertyListing.housingForm.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[7], this@AsDeactivatedPropertyListing.isSaved)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@AsDeactivatedPropertyListing.isUpcoming)
      writer.writeList(RESPONSE_FIELDS[9], this@AsDeactivatedPropertyListing.labels) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      writer.writeObject(RESPONSE_FIELDS[10], this@AsDeactivatedPropertyListing.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], this@AsDeactivatedPropertyListing.packagePurchase?.rawValue)
      writer.writeString(RESPONSE_FIELDS[12], this@AsDeactivatedPropertyListing.streetAddress)
      writer.writeString(RESPONSE_FIELDS[13], this@AsDeactivatedPropertyListing.title)
      // deactivatedAt is declared with CustomType.DATETIME, so it goes through writeCustom with
      // the CustomTypeField cast, and a null is passed as null.
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, this@AsDeactivatedPropertyListing.deactivatedAt)
      writer.writeObject(RESPONSE_FIELDS[15], this@AsDeactivatedPropertyListing.soldListing?.marshaller())
    }

    companion object {
      /**
       * Indices 14 and 15 are both optional, so every field past the base set may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forList("activeProducts", "activeProducts", null, false, null),
          ResponseField.forString("area", "area", null, true, null),
          ResponseField.forObject("brokerAgency", "brokerAgency", null, true, null),
          ResponseField.forString("formattedLandArea", "formattedLandArea", null, true, null),
          ResponseField.forObject("housingForm", "housingForm", null, false, null),
          ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
          ResponseField.forBoolean("isUpcoming", "isUpcoming", null, false, null),
          ResponseField.forList("labels", "labels", mapOf<String, Any?>("categories" to listOf("STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")), false, null),
          ResponseField.forObject("municipality", "municipality", null, true, null),
          ResponseField.forEnum("packagePurchase", "packagePurchase", null, true, null),
          ResponseField.forString("streetAddress", "streetAddress", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forCustomType("deactivatedAt", "deactivatedAt", null, true, CustomType.DATETIME, null),
          ResponseField.forObject("soldListing", "soldListing", null, true, null)
          )

      /**
       * Reads the base fields with the root's !! rules, then two optional fields.
       */
      operator fun invoke(reader: ResponseReader): AsDeactivatedPropertyListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val activeProducts = readList<ActiveProduct5>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<ActiveProduct5> { reader ->
            ActiveProduct5(reader)
          }
        }!!.map { it!! }
        val area = readString(RESPONSE_FIELDS[3])
        val brokerAgency = readObject<BrokerAgency5>(RESPONSE_FIELDS[4]) { reader ->
          BrokerAgency5(reader)
        }
        val formattedLandArea = readString(RESPONSE_FIELDS[5])
        val housingForm = readObject<HousingForm5>(RESPONSE_FIELDS[6]) { reader ->
          HousingForm5(reader)
        }!!
        val isSaved = readBoolean(RESPONSE_FIELDS[7])!!
        val isUpcoming = readBoolean(RESPONSE_FIELDS[8])!!
        val labels = readList<Label5>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Label5> { reader ->
            Label5(reader)
          }
        }!!.map { it!! }
        val municipality = readObject<Municipality5>(RESPONSE_FIELDS[10]) { reader ->
          Municipality5(reader)
        }
        val packagePurchase = readString(RESPONSE_FIELDS[11])?.let { PackagePurchase.safeValueOf(it) }
        val streetAddress = readString(RESPONSE_FIELDS[12])
        val title = readString(RESPONSE_FIELDS[13])!!
        // Typed Any?, like publishedAt, so callers must cast it.
        val deactivatedAt = readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
        // The result is kept nullable, since index 15 is optional.
        val soldListing = readObject<SoldListing1>(RESPONSE_FIELDS[15]) { reader ->
          SoldListing1(reader)
        }
        AsDeactivatedPropertyListing(
          __typename = __typename,
          id = id,
          activeProducts = activeProducts,
          area = area,
          brokerAgency = brokerAgency,
          formattedLandArea = formattedLandArea,
          housingForm = housingForm,
          isSaved = isSaved,
          isUpcoming = isUpcoming,
          labels = labels,
          municipality = municipality,
          packagePurchase = packagePurchase,
          streetAddress = streetAddress,
          title = title,
          deactivatedAt = deactivatedAt,
          soldListing = soldListing
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsDeactivatedPropertyListing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * soldListing of AsDeactivatedBeforeOpenHousePropertyListing: a __typename and a required id
   * only.
   */
  data class SoldListing(
    val __typename: String = "SoldListing",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SoldListing.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SoldListing.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
          )

      /**
       * A present soldListing with a null id ends the read with NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): SoldListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        SoldListing(
          __typename = __typename,
          id = id
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SoldListing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * soldListing of AsDeactivatedPropertyListing, with the same two fields and rules as
   * SoldListing.
   */
  data class SoldListing1(
    val __typename: String = "SoldListing",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SoldListing1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SoldListing1.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
          )

      /**
       * Reads __typename, then the required id.
       */
      operator fun invoke(reader: ResponseReader): SoldListing1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        SoldListing1(
          __typename = __typename,
          id = id
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SoldListing1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Called once per list element. Each element is read as a nested object, yielding one
   * ActiveProduct.
   */
  public object ActiveProductListReader : Function1<ResponseReader.ListItemReader,
      ActiveProduct5> {
    /**
     * Passes the top-level ActiveProductReader object itself as the readObject block, since it is
     * a Function1<ResponseReader, ActiveProduct5>.
     */
    public override fun invoke(reader: ResponseReader.ListItemReader): ActiveProduct5 =
        reader.readObject(ActiveProductReader)
  }

  /**
   * Elements here are non-null, unlike the dimension writers, and a null list writes nothing.
   */
  internal object ActiveProductListWriter : Function2<List<ActiveProduct5>?, ListItemWriter, Unit> {
    /**
     * Its parameter types match the activeProducts lambda in
     * AsDeactivatedPropertyListing.marshaller, so it could serve as that lambda.
     */
    override fun invoke(thisCollection: List<ActiveProduct5>?, listItemWriter: ListItemWriter) {
      thisCollection?.forEach {
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }

  /**
   * Wraps ActiveProduct5.invoke as a function value; ActiveProductListReader delegates to it.
   */
  object ActiveProductReader : Function1<ResponseReader, ActiveProduct5> {
    /**
     * Declared directly in GraphPropertyListingItemLarge, so code nested in ActiveProduct5
     * resolves ActiveProductReader to this object.
     */
    override fun invoke(reader: ResponseReader): ActiveProduct5 = ActiveProduct5.invoke(reader)
  }

  /**
   * Despite its name, this builds a GaPageViewCustomDimension through that type's companion parser.
   */
  internal object ActivePropertyListingPageViewDimensionReader: Function1<ResponseReader, GraphPropertyListingItemLarge.GaPageViewCustomDimension> {
    /**
     * GaPageViewCustomDimension is the element type of
     * AsActivePropertyListing.gaPageViewCustomDimensions.
     */
    override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension =
        GraphPropertyListingItemLarge.GaPageViewCustomDimension.Companion.invoke(responseReader)
  }

  /**
   * Wraps BrokerAgency5.invoke so it can be passed as a function value.
   */
  object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency5> {
    /**
     * BrokerAgency5 is the brokerAgency type of AsDeactivatedPropertyListing. Inside BrokerAgency
     * and BrokerAgency4, their own nested objects hide this one.
     */
    override fun invoke(reader: ResponseReader): BrokerAgency5 = BrokerAgency5.invoke(reader)
  }

  /**
   * Single-object reader that delegates to GaPageViewCustomDimension2.invoke; the list reader builds
   * on it for each element.
   */
  public object GaPageViewCustomDimensionReader :
          Function1<ResponseReader, GraphPropertyListingItemLarge.GaPageViewCustomDimension2>
              {
      /**
       * Nested types without their own GaPageViewCustomDimensionReader, such as
       * GaPageViewCustomDimension2, resolve that name to this object.
       */
      override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension2 =
          GraphPropertyListingItemLarge.GaPageViewCustomDimension2.invoke(reader)}

  /**
   * Builds HousingForm1 from an object reader through its companion parser.
   */
  internal object HousingFormReader: Function1<ResponseReader, GraphPropertyListingItemLarge.HousingForm1> {
    /**
     * HousingForm1 is the housingForm type of AsActivePropertyListing. Inside HousingForm,
     * HousingForm4 and HousingForm5, their nested HousingFormReader objects hide this one.
     */
    override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.HousingForm1 =
        GraphPropertyListingItemLarge.HousingForm1.Companion.invoke(responseReader)
  }

  /**
   * Calls Label4.invoke directly rather than through Label4.LabelReader; the lambda's reader
   * shadows the ListItemReader.
   */
  public object LabelListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Label4> {
      /**
       * Reads one list element as an object, handing the nested ResponseReader to Label4's parser.
       */
      override operator fun invoke(reader: ResponseReader.ListItemReader):
          GraphPropertyListingItemLarge.Label4 = reader.readObject<GraphPropertyListingItemLarge.Label4>
          { reader -> GraphPropertyListingItemLarge.Label4.invoke(reader) }}

  /**
   * Private to GraphPropertyListingItemLarge. Its types match the labels lambda of
   * AsActivePropertyListing.marshaller.
   */
  private object LabelListWriter: Function2<List<GraphPropertyListingItemLarge.Label1>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(list: List<GraphPropertyListingItemLarge.Label1>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items; each non-null label writes its marshaller.
      list?.forEach { value ->
        listItemWriter.writeObject(value.marshaller()) }
    }
  }

  /**
   * Reads each label list element as an object, then delegates to LabelObjectReader.
   */
  internal object LabelReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Label1> {
    /**
     * Label1 is the element type of AsActivePropertyListing.labels. Because this object takes a
     * ListItemReader, it is not interchangeable with the nested LabelReader objects, which take a
     * ResponseReader.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.Label1 = reader.readObject<GraphPropertyListingItemLarge.Label1> { reader ->
      LabelObjectReader(reader)
    }
  }

  /**
   * Builds Municipality1 from an object reader through its companion parser.
   */
  internal object MunicipalityReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Municipality1> {
    /**
     * Municipality1 is the municipality type of AsActivePropertyListing. The nested
     * MunicipalityReader objects hide this one inside their own types.
     */
    override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.Municipality1 =
        GraphPropertyListingItemLarge.Municipality1.Companion.invoke(responseReader)
  }

  /**
   * Wraps SoldListing1.invoke so it can be passed as a function value.
   */
  object SoldListingReader : Function1<ResponseReader, SoldListing1> {
    /**
     * SoldListing1 is the soldListing type of AsDeactivatedPropertyListing.
     */
    override fun invoke(reader: ResponseReader): SoldListing1 = SoldListing1.invoke(reader)
  }

  /**
   * Delegates to SquareMeterPrice2.invoke and holds no state, so one shared instance serves every
   * read.
   */
  public object SquareMeterPriceReader : Function1<ResponseReader, GraphPropertyListingItemLarge.SquareMeterPrice2> {
      /**
       * SquareMeterPrice2 is the squareMeterPrice type of
       * AsDeactivatedBeforeOpenHousePropertyListing.
       */
      override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.SquareMeterPrice2 =
          GraphPropertyListingItemLarge.SquareMeterPrice2.invoke(reader)}

  /**
   * Builds Thumbnail from an object reader through its companion parser.
   */
  internal object ThumbnailReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Thumbnail> {
    /**
     * Thumbnail is the thumbnail type of AsActivePropertyListing and reads GraphImage3X.
     */
    override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.Thumbnail =
        GraphPropertyListingItemLarge.Thumbnail.Companion.invoke(responseReader)
  }

  /**
   * Reads each open-house list element as an object, then delegates to
   * UpcomingOpenHouseObjectReader.
   */
  internal object UpcomingOpenHouseReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.UpcomingOpenHouse> {
    /**
     * UpcomingOpenHouse is the element type of AsActivePropertyListing.upcomingOpenHouses. Each
     * element is opened with readObject before the object reader runs.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.UpcomingOpenHouse =
        reader.readObject<GraphPropertyListingItemLarge.UpcomingOpenHouse> { reader ->
      UpcomingOpenHouseObjectReader(reader)
    }
  }
}
