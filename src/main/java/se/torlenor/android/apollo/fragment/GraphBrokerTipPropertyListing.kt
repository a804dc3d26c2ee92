/*
 * Converts one GraphQL property listing between Apollo's ResponseReader/ResponseWriter and Kotlin
 * data classes, for the GraphBrokerTipPropertyListing fragment. Each type pairs a companion
 * invoke(reader) with a marshaller(). The invoke(reader) pulls fields by position from a private
 * RESPONSE_FIELDS array and recurses into nested objects. The marshaller() writes the same fields
 * back at the same positions. The top-level type reads the shared listing fields, then tries three
 * type-conditioned inline fragments, so at most the one matching __typename yields a subtype
 * object. Each subtype has its own copies of the broker, image, housing form, municipality and
 * price types, with the same read and write logic.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType

/**
 * Shared listing fields plus three subtype slots. When built by invoke(reader), at most one of
 * asActivePropertyListing, asProjectUnit and asProject is non-null, because each is read under a
 * different __typename condition.
 */
data class GraphBrokerTipPropertyListing(
    val __typename: String = "PropertyListing",
    val id: String,
    val area: String?,
    val broker: Broker?,
    val housingForm: HousingForm,
    val municipality: Municipality?,
    val streetAddress: String?,
    val title: String,
    val asActivePropertyListing: AsActivePropertyListing?,
    val asProjectUnit: AsProjectUnit?,
    val asProject: AsProject?
) : GraphqlFragment {
  /**
   * Writes fields in RESPONSE_FIELDS order. Both this lambda and invoke(reader) address fields
   * only by index, so adding or moving a descriptor means updating both, plus the constructor
   * order used at the end of invoke.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeCustom only accepts a CustomTypeField. The cast succeeds because index 1 is built
      // with forCustomType. Moving another descriptor into that slot would make this cast throw
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], area)
      // For an absent broker the safe call passes a null marshaller, so the writer records a null
      // object. housingForm below is non-null and always supplies one.
      writer.writeObject(RESPONSE_FIELDS[3], broker?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], housingForm.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], streetAddress)
      writer.writeString(RESPONSE_FIELDS[7], title)
      // Subtype fragments take no field descriptor. Their marshallers write into this same writer,
      // so their fields sit beside the shared ones. For each subtype the listing does not match,
      // null is passed.
      writer.writeFragment(asActivePropertyListing?.marshaller())
      writer.writeFragment(asProjectUnit?.marshaller())
      writer.writeFragment(asProject?.marshaller())
    }
  }

  companion object {
    /**
     * Each descriptor holds response name, field name, arguments, optional flag and conditions.
     * Indices 0 to 7 are the shared fields. Indices 8 to 10 are fragment descriptors keyed on
     * __typename, with type conditions ActivePropertyListing, ProjectUnit and Project.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("area", "area", null, true, null),
        ResponseField.forObject("broker", "broker", null, true, null),
        ResponseField.forObject("housingForm", "housingForm", null, false, null),
        ResponseField.forObject("municipality", "municipality", null, true, null),
        ResponseField.forString("streetAddress", "streetAddress", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("ActivePropertyListing")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("ProjectUnit")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Project"))))
    )

    /**
     * GraphQL text of the fragment. It spreads GraphHousingForm and GraphMoney, and GraphQL
     * requires those fragment definitions in the same document. Every selection here must stay in
     * step with the RESPONSE_FIELDS arrays of this type and the nested types, because the readers
     * expect exactly these fields.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment GraphBrokerTipPropertyListing on PropertyListing {
        |  __typename
        |  id
        |  area
        |  broker {
        |    __typename
        |    name
        |    profileImage {
        |      __typename
        |      url(format: BROKER_PROFILE_LARGE)
        |    }
        |  }
        |  housingForm {
        |    __typename
        |    ...GraphHousingForm
        |  }
        |  municipality {
        |    __typename
        |    fullName
        |  }
        |  streetAddress
        |  title
        |  ... on ActivePropertyListing {
        |    askingPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    livingArea
        |  }
        |  ... on ProjectUnit {
        |    askingPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |    livingArea
        |  }
        |  ... on Project {
        |    formattedLivingAreaRange
        |    formattedLowestPrice
        |    hbpEnabled
        |  }
        |}
        """.trimMargin()

    /**
     * Wraps invoke(reader) as a ResponseFieldMapper, for Apollo code that takes a mapper object
     * instead of a plain function.
     */
    fun Mapper(): ResponseFieldMapper<GraphBrokerTipPropertyListing> =
        ResponseFieldMapper.invoke { reader -> invoke(reader) }

    /**
     * Reads the shared fields, then offers the same object to each type-conditioned fragment. The
     * reader runs a fragment block only when the object's __typename satisfies its condition, and
     * returns null otherwise. Example: for __typename "ProjectUnit", activePropertyListing and
     * project are null, and projectUnit comes from AsProjectUnit(reader).
     */
    operator fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing = reader.run {
      // The !! on required fields means a null __typename, id, housingForm or title throws
      // NullPointerException and aborts the whole parse, rather than producing a partly filled
      // object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The descriptor is cast to CustomTypeField, as readCustomType requires. The generic String
      // is the Kotlin type the ID scalar is read as.
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val area = readString(RESPONSE_FIELDS[2])
      // readObject gives the lambda a reader scoped to the nested broker object. A null broker in
      // the response comes back as null without the lambda running.
      val broker = readObject<Broker>(RESPONSE_FIELDS[3]) { reader ->
        Broker(reader)
      }

      // housingForm is declared non-optional, so the trailing !! turns a null object into an
      // exception at this point.
      val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[4]) { reader ->
        HousingForm(reader)
      }!!

      val municipality = readObject<Municipality>(RESPONSE_FIELDS[5]) { reader ->
        Municipality(reader)
      }

      // streetAddress and area are nullable strings and keep null as is. Only title among the
      // plain strings is asserted.
      val streetAddress = readString(RESPONSE_FIELDS[6])
      val title = readString(RESPONSE_FIELDS[7])!!
      // The lambda parameter shadows the outer receiver but refers to this same object. So the
      // subtype reads id, title and the other shared fields again itself and ends up with the
      // parent's values.
      val activePropertyListing = readFragment<AsActivePropertyListing>(RESPONSE_FIELDS[8]) { reader ->
        AsActivePropertyListing(reader)
      }

      val projectUnit = readFragment<AsProjectUnit>(RESPONSE_FIELDS[9]) { reader ->
        AsProjectUnit(reader)
      }

      val project = readFragment<AsProject>(RESPONSE_FIELDS[10]) { reader ->
        AsProject(reader)
      }

      // The constructor call is positional. Arguments must follow the declaration order, with the
      // three fragment results last, in the order active listing, project unit, project.
      GraphBrokerTipPropertyListing(__typename, id, area, broker, housingForm, municipality,
          streetAddress, title, activePropertyListing, projectUnit, project)
    }
  }

  /**
   * Profile image for the top-level broker. url is requested with a fixed format argument, and
   * that argument is repeated in the url descriptor below.
   */
  data class ProfileImage(
    val __typename: String = "BrokerProfileImage",
    val url: String?
  ) {
    /**
     * this@ProfileImage names the data class explicitly inside the lambda. __typename is written
     * before url, matching the descriptor indices.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@ProfileImage.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ProfileImage.url)
      }
    }

    companion object {
      /**
       * The url descriptor carries the format argument as a map, mirroring url(format:
       * BROKER_PROFILE_LARGE) in FRAGMENT_DEFINITION. The optional flag is true because url may be
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", mapOf<String, Any>("format" to "BROKER_PROFILE_LARGE"), true, null)
      )

      fun Mapper(): ResponseFieldMapper<ProfileImage> =
          ResponseFieldMapper.invoke { reader -> invoke(reader) }

      /**
       * Only __typename is required. A missing url simply yields ProfileImage(__typename, null).
       */
      operator fun invoke(reader: ResponseReader): ProfileImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        ProfileImage(__typename, url)
      }
    }
  }

    /**
     * Broker of the top-level listing, with its image read through ProfileImage. The subtype
     * copies Broker1, Broker2 and Broker3 each use their own image type.
     */
    data class Broker(
        val __typename: String = "Broker",
        val name: String?,
        val profileImage: ProfileImage?
    ) {
        /**
         * When there is no image, the safe call passes null to writeObject, so the output holds a
         * null profileImage instead of an empty object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.name)
            writer.writeObject(RESPONSE_FIELDS[2], this.profileImage?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject("profileImage", "profileImage", null, true, null)
            )

            /**
             * Named arguments decouple this call from the constructor order. The RESPONSE_FIELDS
             * indices still tie each value to its descriptor.
             */
            operator fun invoke(reader: ResponseReader): Broker = reader.run {
                Broker(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    name = readString(RESPONSE_FIELDS[1]),
                    profileImage = readObject<ProfileImage>(RESPONSE_FIELDS[2]) { reader ->
                        ProfileImage.invoke(
                            reader
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Broker> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Housing form object whose only direct field is __typename. Its remaining fields are read and
     * written by the GraphHousingForm fragment on the same object.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then runs the fragment marshaller against the same writer. The
         * fragment's fields therefore land in this object, with no extra nesting level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            this.fragments.marshaller().marshal(writer)
        }

        /**
         * Groups the named fragment spreads found on the housing form object. The only spread here
         * is GraphHousingForm.
         */
        data class Fragments(val graphHousingForm: GraphHousingForm) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this.graphHousingForm.marshaller())
            }

            companion object {
                /**
                 * A fragment descriptor with null conditions, so the spread is not filtered by
                 * __typename. It applies to the object's own type.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * The !! makes a null fragment result fail the parse with NullPointerException,
                 * because graphHousingForm is non-nullable.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
                            GraphHousingForm.invoke(
                                reader
                            )
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed to Fragments.invoke rather than a child reader, because
             * the GraphHousingForm spread sits on this object and not under a child field.
             */
            operator fun invoke(reader: ResponseReader): HousingForm = reader.run {
                HousingForm(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<HousingForm> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The municipality is optional on the listing, but fullName is required inside it.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.fullName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fullName", "fullName", null, false, null)
            )

            /**
             * Example: {"__typename":"Location","fullName":null} throws at fullName!!. A null
             * municipality never reaches this function, because readObject returns null first.
             */
            operator fun invoke(reader: ResponseReader): Municipality = reader.run {
                Municipality(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fullName = readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Municipality> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Common contract of the three subtype classes, so a caller can marshal whichever subtype is
     * present without knowing which one it is.
     */
    interface GraphBrokerTipPropertyListingPropertyListing {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Profile image for Broker
     */
    data class ProfileImage1(
        val __typename: String = "BrokerProfileImage",
        /**
         * URL to the profile image
         */
        val url: String?
    ) {
        /**
         * Writes __typename, then url, in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", mapOf<String, Any>(
                "format" to "BROKER_PROFILE_LARGE"), true, null)
            )

            /**
             * Same reading logic as ProfileImage. It is a distinct type because Broker1 refers to
             * ProfileImage1.
             */
            operator fun invoke(reader: ResponseReader): ProfileImage1 = reader.run {
                ProfileImage1(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    url = readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<ProfileImage1> =
                ResponseFieldMapper { invoke(it) }
        }
    }

  /**
   * Broker as read inside AsActivePropertyListing, with its image typed as ProfileImage1.
   */
  public data class Broker1(
    public val __typename: String = "Broker",
    public val name: String?,
    public val profileImage: ProfileImage1?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeObject(RESPONSE_FIELDS[2], profileImage?.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forObject("profileImage", "profileImage", null, true, null)
      )

      public fun Mapper(): ResponseFieldMapper<Broker1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Uses explicit reader calls instead of reader.run. The nested lambda's reader is named
       * objectReader, so nothing is shadowed.
       */
      public operator fun invoke(reader: ResponseReader): Broker1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        // The lambda runs only for a non-null profileImage object. A null image gives null here.
        val profileImage = reader.readObject<ProfileImage1>(RESPONSE_FIELDS[2]) { objectReader ->
          ProfileImage1(objectReader)
        }
        return Broker1(
            __typename = __typename,
            name = name,
            profileImage = profileImage
        )
      }
    }
  }

  /**
   * Housing form as read inside AsActivePropertyListing. Its Fragments type is separate from
   * HousingForm.Fragments but reads the same spread.
   */
  public data class HousingForm1(
    public val __typename: String = "HousingForm",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into this same writer, so the GraphHousingForm fields
      // appear alongside __typename.
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val graphHousingForm: GraphHousingForm
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphHousingForm.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The housing form fragment is read from the same object as its parent
          val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphHousingForm(fragmentReader)
          }!!
          return Fragments(
              graphHousingForm = graphHousingForm)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<HousingForm1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Fragments(reader) resolves to Fragments.Companion.invoke through the operator, not to the
       * data class constructor, because its argument is a ResponseReader.
       */
      public operator fun invoke(reader: ResponseReader): HousingForm1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return HousingForm1(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  /**
   * Municipality as read inside AsActivePropertyListing. As in Municipality, fullName is required
   * once the object exists.
   */
  public data class Municipality1(
    public val __typename: String = "Location",
    public val fullName: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<Municipality1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Both fields are asserted non-null before construction, so a municipality with a null
       * fullName fails the parse.
       */
      public operator fun invoke(reader: ResponseReader): Municipality1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])!!
        return Municipality1(
            __typename = __typename,
            fullName = fullName
        )
      }
    }
  }

  /**
   * Asking price of an active listing. Like the housing form, it holds only __typename directly
   * and leaves its other fields to the GraphMoney fragment on the same object.
   */
  data class AskingPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * ResponseFieldMarshaller.invoke is the lambda factory that the shorter
     * ResponseFieldMarshaller { } form elsewhere also calls, so the result is the same.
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
       * Same pattern as HousingForm: read __typename, then pass this very reader to Fragments, so
       * GraphMoney reads its fields from the price object.
       */
      operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments(reader) is the companion's invoke operator, not the constructor, because the
        // argument is a ResponseReader.
        val fragments = Fragments(reader)
        AskingPrice(__typename = __typename, fragments = fragments)
      }

      /**
       * The suppression silences the naming warning for the capitalised function name, keeping the
       * Mapper() call shape that the other types share.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
        AskingPrice(it)
      }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      /**
       * Delegates all price fields except __typename to the GraphMoney marshaller, which writes
       * them into the current writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * graphMoney is non-nullable, so a null fragment result from the reader throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          Fragments(graphMoney = graphMoney)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  /**
   * The listing re-read through the ActivePropertyListing type condition. It repeats the shared
   * fields and adds askingPrice and livingArea from that inline fragment.
   */
  data class AsActivePropertyListing(
    val __typename: String = "ActivePropertyListing",
    val id: String,
    val area: String?,
    val broker: Broker1?,
    val housingForm: HousingForm1,
    val municipality: Municipality1?,
    val streetAddress: String?,
    val title: String,
    val askingPrice: AskingPrice?,
    val livingArea: Double?
  ) : GraphBrokerTipPropertyListingPropertyListing {
    /**
     * Ten writes, in the order of this type's RESPONSE_FIELDS. askingPrice goes through
     * writeObject with a possibly null marshaller, and livingArea through writeDouble.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsActivePropertyListing.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsActivePropertyListing.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsActivePropertyListing.area)
      writer.writeObject(RESPONSE_FIELDS[3], this@AsActivePropertyListing.broker?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@AsActivePropertyListing.housingForm.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@AsActivePropertyListing.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], this@AsActivePropertyListing.streetAddress)
      writer.writeString(RESPONSE_FIELDS[7], this@AsActivePropertyListing.title)
      writer.writeObject(RESPONSE_FIELDS[8], this@AsActivePropertyListing.askingPrice?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[9], this@AsActivePropertyListing.livingArea)
    }

    companion object {
      /**
       * The first eight descriptors match the top-level array, so indices 0 to 7 mean the same
       * fields in both. askingPrice and livingArea follow at 8 and 9.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("area", "area", null, true, null),
        ResponseField.forObject("broker", "broker", null, true, null),
        ResponseField.forObject("housingForm", "housingForm", null, false, null),
        ResponseField.forObject("municipality", "municipality", null, true, null),
        ResponseField.forString("streetAddress", "streetAddress", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
        ResponseField.forDouble("livingArea", "livingArea", null, true, null)
      )

      /**
       * Runs only when the parent's fragment condition matched "ActivePropertyListing". The shared
       * fields read here come from the same object as the parent's.
       */
      operator fun invoke(reader: ResponseReader): AsActivePropertyListing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val area = readString(RESPONSE_FIELDS[2])
        val broker = readObject<Broker1>(RESPONSE_FIELDS[3]) { reader ->
          Broker1(reader)
        }
        val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[4]) { reader ->
          HousingForm1(reader)
        }!!
        val municipality = readObject<Municipality1>(RESPONSE_FIELDS[5]) { reader ->
          Municipality1(reader)
        }
        val streetAddress = readString(RESPONSE_FIELDS[6])
        val title = readString(RESPONSE_FIELDS[7])!!
        // askingPrice is optional. A null price object yields null without calling
        // AskingPrice(reader).
        val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[8]) { reader ->
          AskingPrice(reader)
        }
        // readDouble returns a nullable Double: a value such as 74.5 is kept as 74.5, and a
        // missing value stays null.
        val livingArea = readDouble(RESPONSE_FIELDS[9])
        AsActivePropertyListing(
          __typename = __typename,
          id = id,
          area = area,
          broker = broker,
          housingForm = housingForm,
          municipality = municipality,
          streetAddress = streetAddress,
          title = title,
          askingPrice = askingPrice,
          livingArea = livingArea
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> = ResponseFieldMapper.invoke {
        AsActivePropertyListing(it)
      }
    }
  }

    /**
     * Broker profile image for AsProjectUnit. The format argument repeats the one in
     * FRAGMENT_DEFINITION.
     */
    data class ProfileImage2(
        val __typename: String = "BrokerProfileImage",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            /**
             * The element type is inferred as Array<ResponseField> from the factory calls.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", mapOf(
                        "format" to "BROKER_PROFILE_LARGE"
                ), true, null)
            )

            /**
             * Only __typename is required. url may be null.
             */
            operator fun invoke(reader: ResponseReader): ProfileImage2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return ProfileImage2(
                    __typename = __typename,
                    url = url
                )
            }

            fun Mapper(): ResponseFieldMapper<ProfileImage2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Broker as read inside AsProjectUnit, with its image typed as ProfileImage2.
     */
    data class Broker2(
        val __typename: String = "Broker",
        val name: String?,
        val profileImage: ProfileImage2?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeObject(RESPONSE_FIELDS[2], profileImage?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forObject("profileImage", "profileImage", null, true, null)
            )

            /**
             * The inner lambda reader is scoped to the profileImage object. A null image yields
             * null.
             */
            operator fun invoke(reader: ResponseReader): Broker2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])
                val profileImage = reader.readObject<ProfileImage2>(RESPONSE_FIELDS[2]) { reader ->
                    ProfileImage2(reader)
                }
                return Broker2(
                    __typename = __typename,
                    name = name,
                    profileImage = profileImage
                )
            }

            fun Mapper(): ResponseFieldMapper<Broker2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Housing form as read inside AsProjectUnit. __typename is direct, and everything else comes
     * through the GraphHousingForm fragment on the same object.
     */
    data class HousingForm2(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments(reader) calls the companion invoke with this same reader, because the
             * spread lives on this object.
             */
            operator fun invoke(reader: ResponseReader): HousingForm2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return HousingForm2(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<HousingForm2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        data class Fragments(
            val graphHousingForm: GraphHousingForm
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphHousingForm.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment result is nullable from the reader and asserted only when Fragments
                 * is constructed. A null still throws before any object exists.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
                        GraphHousingForm(reader)
                    }
                    return Fragments(
                        graphHousingForm = graphHousingForm!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }
    }

    /**
     * Municipality as read inside AsProjectUnit. fullName is required whenever the object is
     * present.
     */
    data class Municipality2(
        val __typename: String = "Location",
        val fullName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], fullName)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fullName", "fullName", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Municipality2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fullName = reader.readString(RESPONSE_FIELDS[1])!!
                return Municipality2(
                    __typename = __typename,
                    fullName = fullName
                )
            }

            fun Mapper(): ResponseFieldMapper<Municipality2> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

  /**
   * Asking price of a project unit, read like AskingPrice through the GraphMoney fragment on the
   * same object.
   */
  data class AskingPrice1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphMoney.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }

        /**
         * it is the price object's reader, handed on unchanged, so GraphMoney reads its fields
         * beside __typename.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) {
            GraphMoney(it)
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

      fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper.invoke { AskingPrice1(it) }

      /**
       * Reads __typename, then the fragment from the same reader. The constructor call is
       * positional, with __typename first.
       */
      operator fun invoke(reader: ResponseReader): AskingPrice1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return AskingPrice1(__typename, fragments)
      }
    }
  }

  /**
   * The listing re-read through the ProjectUnit condition. Its field layout matches
   * AsActivePropertyListing, but it is built from Broker2, HousingForm2, Municipality2 and
   * AskingPrice1.
   */
  data class AsProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val area: String?,
    val broker: Broker2?,
    val housingForm: HousingForm2,
    val municipality: Municipality2?,
    val streetAddress: String?,
    val title: String,
    val askingPrice: AskingPrice1?,
    val livingArea: Double?
  ) : GraphBrokerTipPropertyListingPropertyListing {
    /**
     * Writes the ten fields in descriptor order. The id cast relies on index 1 being a custom-type
     * descriptor.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], area)
        writer.writeObject(RESPONSE_FIELDS[3], broker?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], housingForm.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], municipality?.marshaller())
        writer.writeString(RESPONSE_FIELDS[6], streetAddress)
        writer.writeString(RESPONSE_FIELDS[7], title)
        writer.writeObject(RESPONSE_FIELDS[8], askingPrice?.marshaller())
        writer.writeDouble(RESPONSE_FIELDS[9], livingArea)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("area", "area", null, true, null),
        ResponseField.forObject("broker", "broker", null, true, null),
        ResponseField.forObject("housingForm", "housingForm", null, false, null),
        ResponseField.forObject("municipality", "municipality", null, true, null),
        ResponseField.forString("streetAddress", "streetAddress", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
        ResponseField.forDouble("livingArea", "livingArea", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsProjectUnit> = ResponseFieldMapper.invoke { AsProjectUnit(it) }

      /**
       * Runs only when the parent's condition matched "ProjectUnit". It re-reads the shared fields
       * from the same object.
       */
      operator fun invoke(reader: ResponseReader): AsProjectUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType<String> yields String?. The !! rejects a missing ID before the object is
        // built.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String
        val area = reader.readString(RESPONSE_FIELDS[2])
        val broker = reader.readObject<Broker2>(RESPONSE_FIELDS[3]) { Broker2(it) }
        val housingForm = reader.readObject<HousingForm2>(RESPONSE_FIELDS[4]) {
          HousingForm2(it)
        }!!
        val municipality = reader.readObject<Municipality2>(RESPONSE_FIELDS[5]) {
          Municipality2(it)
        }
        val streetAddress = reader.readString(RESPONSE_FIELDS[6])
        val title = reader.readString(RESPONSE_FIELDS[7])!!
        val askingPrice = reader.readObject<AskingPrice1>(RESPONSE_FIELDS[8]) { AskingPrice1(it) }
        // livingArea is a nullable Double, read as in AsActivePropertyListing.
        val livingArea = reader.readDouble(RESPONSE_FIELDS[9])

        // Positional constructor call. The argument order must follow the data class declaration.
        return AsProjectUnit(__typename, id, area, broker, housingForm, municipality, streetAddress,
            title, askingPrice, livingArea)
      }
    }
  }

  /**
   * Broker profile image for AsProject. Its descriptor array is written on one line but matches
   * the other image types.
   */
  data class ProfileImage3(
    val __typename: String = "BrokerProfileImage",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", mapOf<String, Any>("format" to "BROKER_PROFILE_LARGE"), true, null))

      fun Mapper(): ResponseFieldMapper<ProfileImage3> = ResponseFieldMapper.invoke { ProfileImage3.invoke(it) }

      /**
       * The __typename assertion is applied in the constructor call rather than at the read. A
       * null still throws before an object is created.
       */
      operator fun invoke(reader: ResponseReader): ProfileImage3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val url = reader.readString(RESPONSE_FIELDS[1])
        return ProfileImage3(
          __typename = __typename!!,
          url = url
        )
      }
    }
  }

  /**
   * Broker as read inside AsProject, with its image typed as ProfileImage3.
   */
  data class Broker3(
    val __typename: String = "Broker",
    val name: String?,
    val profileImage: ProfileImage3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeObject(RESPONSE_FIELDS[2], profileImage?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forObject("profileImage", "profileImage", null, true, null))

      fun Mapper(): ResponseFieldMapper<Broker3> = ResponseFieldMapper.invoke { Broker3.invoke(it) }

      /**
       * name and profileImage may be null. Only __typename is asserted.
       */
      operator fun invoke(reader: ResponseReader): Broker3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        val profileImage = reader.readObject<ProfileImage3>(RESPONSE_FIELDS[2]) { reader ->
            ProfileImage3.invoke(reader)
        }
        return Broker3(
          __typename = __typename!!,
          name = name,
          profileImage = profileImage
        )
      }
    }
  }

  /**
   * Housing form as read inside AsProject, holding __typename and the GraphHousingForm fragment
   * from the same object.
   */
  data class HousingForm3(
    val __typename: String = "HousingForm",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphHousingForm: GraphHousingForm
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphHousingForm.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }

        /**
         * The reader passed in is the housing form's own reader, and a null fragment result throws
         * at construction.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
            GraphHousingForm.invoke(reader)
          }
          return Fragments(
            graphHousingForm = graphHousingForm!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<HousingForm3> = ResponseFieldMapper.invoke { HousingForm3.invoke(it) }

      /**
       * The same reader goes to Fragments.invoke, because the spread applies to this object and
       * not to a child field.
       */
      operator fun invoke(reader: ResponseReader): HousingForm3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)
        return HousingForm3(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Municipality as read inside AsProject. A present object must carry a fullName.
   */
  data class Municipality3(
    val __typename: String = "Location",
    val fullName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("fullName", "fullName", null, false, null))

      fun Mapper(): ResponseFieldMapper<Municipality3> = ResponseFieldMapper.invoke { Municipality3.invoke(it) }

      /**
       * Both values are read as nullable and asserted in the constructor call. Example: a null
       * fullName throws there.
       */
      operator fun invoke(reader: ResponseReader): Municipality3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fullName = reader.readString(RESPONSE_FIELDS[1])
        return Municipality3(
          __typename = __typename!!,
          fullName = fullName!!
        )
      }
    }
  }

 /**
  * The listing re-read through the Project condition. Instead of askingPrice and livingArea it has
  * two nullable formatted strings and a required Boolean hbpEnabled.
  */
 public data class AsProject(
            val __typename: String = "Project",
            val id: String,
            val area: String?,
            val broker: Broker3?,
            val housingForm: HousingForm3,
            val municipality: Municipality3?,
            val streetAddress: String?,
            val title: String,
            val formattedLivingAreaRange: String?,
            val formattedLowestPrice: String?,
            val hbpEnabled: Boolean
		) : GraphBrokerTipPropertyListing.GraphBrokerTipPropertyListingPropertyListing {
         /**
          * Eleven writes in descriptor order. hbpEnabled goes last, through writeBoolean at index
          * 10.
          */
         override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsProject.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsProject.id)
      writer.writeString(RESPONSE_FIELDS[2], this@AsProject.area)
      writer.writeObject(RESPONSE_FIELDS[3], this@AsProject.broker?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@AsProject.housingForm.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@AsProject.municipality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], this@AsProject.streetAddress)
      writer.writeString(RESPONSE_FIELDS[7], this@AsProject.title)
      writer.writeString(RESPONSE_FIELDS[8], this@AsProject.formattedLivingAreaRange)
      writer.writeString(RESPONSE_FIELDS[9], this@AsProject.formattedLowestPrice)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@AsProject.hbpEnabled)
    }

	companion object {
		/**
		 * Indices 0 to 7 match the other listing arrays. Two optional strings follow, and index 10
		 * is hbpEnabled with the optional flag false.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("area", "area", null, true, null),
      ResponseField.forObject("broker", "broker", null, true, null),
      ResponseField.forObject("housingForm", "housingForm", null, false, null),
      ResponseField.forObject("municipality", "municipality", null, true, null),
      ResponseField.forString("streetAddress", "streetAddress", null, true, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("formattedLivingAreaRange", "formattedLivingAreaRange", null, true, null),
      ResponseField.forString("formattedLowestPrice", "formattedLowestPrice", null, true, null),
      ResponseField.forBoolean("hbpEnabled", "hbpEnabled", null, false, null)
    )

		/**
		 * Runs only when the parent's condition matched "Project". The shared fields are read
		 * again from the same object.
		 */
		operator fun invoke(reader: ResponseReader): AsProject {
      val __typename : String = reader.readString(RESPONSE_FIELDS[0])!!
      val id : String = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val area : String? = reader.readString(RESPONSE_FIELDS[2])
      val broker : Broker3? = reader.readObject<Broker3>(RESPONSE_FIELDS[3]) { reader ->
        Broker3.invoke(reader)
      }
      val housingForm : HousingForm3 = reader.readObject<HousingForm3>(RESPONSE_FIELDS[4]) { reader ->
        HousingForm3.invoke(reader)
      }!!
      val municipality : Municipality3? = reader.readObject<Municipality3>(RESPONSE_FIELDS[5]) { reader ->
        Municipality3.invoke(reader)
      }
      val streetAddress : String? = reader.readString(RESPONSE_FIELDS[6])
      val title : String = reader.readString(RESPONSE_FIELDS[7])!!
      val formattedLivingAreaRange : String? = reader.readString(RESPONSE_FIELDS[8])
      val formattedLowestPrice : String? = reader.readString(RESPONSE_FIELDS[9])
      // readBoolean returns Boolean?. Since hbpEnabled is required, a null value throws here and
      // aborts the parse.
      val hbpEnabled : Boolean = reader.readBoolean(RESPONSE_FIELDS[10])!!
      return AsProject(
        __typename=__typename,
        id=id,
        area=area,
        broker=broker,
        housingForm=housingForm,
        municipality=municipality,
        streetAddress=streetAddress,
        title=title,
        formattedLivingAreaRange=formattedLivingAreaRange,
        formattedLowestPrice=formattedLowestPrice,
        hbpEnabled=hbpEnabled
      )
    }

		/**
		 * Mapper form of invoke, matching the other types' Mapper() functions.
		 */
		fun Mapper(): ResponseFieldMapper<AsProject> = ResponseFieldMapper { invoke(it) }
	}
	}

  /**
   * A singleton function object delegating to AsActivePropertyListing's companion invoke. It fits
   * any parameter of type (ResponseReader) -> AsActivePropertyListing, such as a readFragment
   * block.
   */
  object AsActivePropertyListingReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.AsActivePropertyListing> {
    override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AsActivePropertyListing =
        GraphBrokerTipPropertyListing.AsActivePropertyListing.Companion.invoke(reader)
  }

  /**
   * A singleton function object that forwards to AsProject's companion invoke, with no state of
   * its own.
   */
  object AsProjectReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.AsProject> {
    override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AsProject =
        GraphBrokerTipPropertyListing.AsProject.Companion.invoke(reader)
  }

  /**
   * A class form of a reader for HousingForm2. HousingForm2(reader) here resolves to the companion
   * invoke, because the argument is a ResponseReader.
   */
  class AsProjectUnitHousingForm2Reader : (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm2 {
    override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm2 =
        GraphBrokerTipPropertyListing.HousingForm2(reader)

    companion object {
      // Holds one shared instance, typed as the function type, so callers can reuse it instead of
      // creating a reader each time.
      val instance: (ResponseReader) -> GraphBrokerTipPropertyListing.HousingForm2 = AsProjectUnitHousingForm2Reader()
    }
  }

  /**
   * A singleton function object that forwards to AsProjectUnit's companion invoke.
   */
  object AsProjectUnitReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.AsProjectUnit> {
    override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.AsProjectUnit =
        GraphBrokerTipPropertyListing.AsProjectUnit.Companion.invoke(reader)
  }

  /**
   * Implements ResponseFieldMapper directly. map delegates to HousingForm's companion invoke, with
   * the same result as HousingForm.Mapper().
   */
  class HousingFormFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm> {
    override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm =
        GraphBrokerTipPropertyListing.HousingForm.Companion.invoke(responseReader)
  }

  /**
   * A mapper for the housing form's fragment group. It must be given the housing form object's
   * reader, because the spread is read from that same object.
   */
  class HousingFormFragmentsFieldMapper : ResponseFieldMapper<GraphBrokerTipPropertyListing.HousingForm.Fragments> {
    override fun map(responseReader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm.Fragments =
        GraphBrokerTipPropertyListing.HousingForm.Fragments.Companion.invoke(responseReader)
  }

  /**
   * A singleton function object that forwards to HousingForm's companion invoke.
   */
  object HousingFormReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.HousingForm> {
    override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.HousingForm =
        GraphBrokerTipPropertyListing.HousingForm.Companion.invoke(reader)
  }

  /**
   * A singleton function object that forwards to Municipality's companion invoke, so a missing
   * fullName still throws as in that method.
   */
  object MunicipalityReader : Function1<ResponseReader, GraphBrokerTipPropertyListing.Municipality> {
    override fun invoke(reader: ResponseReader): GraphBrokerTipPropertyListing.Municipality =
        GraphBrokerTipPropertyListing.Municipality.Companion.invoke(reader)
  }
}
