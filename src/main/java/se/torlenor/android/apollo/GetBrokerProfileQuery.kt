/*
 * Fetches one broker by id with contact details, agency, award, profile image and the first ten
 * for-sale, upcoming and sold listings, and turns the JSON reply into nested immutable data
 * classes. A caller builds GetBrokerProfileQuery(id), and the Apollo client takes its document,
 * variables and request body from it. The parse overloads all funnel into
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke, which calls
 * Broker.invoke and the nested invokes. Each class reads fields in the index order of its private
 * RESPONSE_FIELDS array, and its marshaller writes them back in that same order. The array, the
 * reader, the writer and the selections in QUERY_DOCUMENT must therefore stay aligned.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphListingResultsMedium
import se.torlenor.android.apollo.fragment.GraphSoldListingResults
import se.torlenor.android.apollo.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Holds the one required variable, the broker id. As a data class, equals, hashCode and copy use
 * only id, so two queries with the same id compare equal whatever their variables objects hold.
 * Data is both the parsed type and the wrapped type.
 */
data class GetBrokerProfileQuery(
  val id: String
) : Query<GetBrokerProfileQuery.Data, GetBrokerProfileQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() { 
    // Writes id as the custom scalar CustomType.ID. The qualified this@GetBrokerProfileQuery
    // reaches the outer query from inside the anonymous object. The key must match the $id
    // variable in QUERY_DOCUMENT without the dollar sign.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("id", CustomType.ID, this@GetBrokerProfileQuery.id)
      }
    }

    // Plain-map form of the same single entry. For id "42" it yields {"id" to "42"}. Data's broker
    // field refers to this key through its variableName argument.
    override fun valueMap(): Map<String, Any> = mapOf(
          "id" to id
        
        )}

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity, because the wrapped type is Data itself; a null result stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser builds the root object here. Data(it) resolves to the companion's operator invoke,
   * because the argument is a ResponseReader, not a Broker.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Includes the full query document, turns automatic persisted queries off and uses the default
   * scalar adapters. The next overload swaps in caller-supplied adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Passes both flags straight through. The two overloads above are this call with
   * autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Delegates with ScalarTypeAdapters.DEFAULT to the two-argument form below.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here. The parser reads the body, builds Data through
   * responseFieldMapper and returns it inside a Response. Read failures from the source propagate
   * as the declared IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer for the BufferedSource overload. A ByteString is
   * immutable, so the same one can be parsed again.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Root of the result. broker is nullable, so a reply with a null broker parses to Data(broker =
   * null) instead of failing.
   */
  data class Data(
    val broker: Broker?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Writes null for a null broker instead of calling a marshaller.
            it.writeObject(RESPONSE_FIELDS[0], broker?.marshaller())
          }

    companion object {
      /**
       * The argument map binds broker's id argument to the operation variable named id, the key
       * both Variables methods write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("broker", "broker", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
          )
        ), true, null)
      )

      /**
       * Unlike the listing reads in Broker.invoke, this read has no !!, so a null broker is
       * accepted.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val broker: Broker? = readObject<Broker>(RESPONSE_FIELDS[0]) {
          Broker.invoke(it)
        }

        Data(broker = broker)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper. Each call creates a new wrapper, and the other
       * Mapper functions work the same way.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * __typename defaults to the schema type name, but invoke always passes the value it reads. The
   * three listing pages are non-null and required. Contact fields, agency, award and image may
   * each be null.
   */
  data class Broker(
    val __typename: String = "Broker",
    val id: String,
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val textMessageNumber: String?,
    val primaryBrokerAgency: PrimaryBrokerAgency?,
    val award: Award?,
    val profileImage: ProfileImage?,
    val forSaleListings: ForSaleListings,
    val upcomingListings: UpcomingListings,
    val soldListings: SoldListings
  ) {
    /**
     * Nullable nested objects write null in place of a marshaller. The three listing pages always
     * delegate to their own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              // The cast succeeds because entry 1 was built with forCustomType. writeCustom needs
              // the CustomTypeField subtype to carry the scalar type ID.
              it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
              it.writeString(RESPONSE_FIELDS[2], name)
              it.writeString(RESPONSE_FIELDS[3], email)
              it.writeString(RESPONSE_FIELDS[4], phoneNumber)
              it.writeString(RESPONSE_FIELDS[5], textMessageNumber)
              it.writeObject(RESPONSE_FIELDS[6], primaryBrokerAgency?.marshaller())
              it.writeObject(RESPONSE_FIELDS[7], award?.marshaller())
              it.writeObject(RESPONSE_FIELDS[8], profileImage?.marshaller())
              it.writeObject(RESPONSE_FIELDS[9], forSaleListings.marshaller())
              it.writeObject(RESPONSE_FIELDS[10], upcomingListings.marshaller())
              it.writeObject(RESPONSE_FIELDS[11], soldListings.marshaller())
            }

    companion object {
      /**
       * Indices 0 to 11 are shared with invoke and marshaller, so inserting or moving an entry
       * means renumbering both. The argument maps mirror limit 10, offset 0 from the query. In the
       * last entry the response name soldListings differs from the field name sellingPrice,
       * matching the alias in QUERY_DOCUMENT, so the JSON key read is soldListings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
        ResponseField.forString("textMessageNumber", "textMessageNumber", null, true, null),
        ResponseField.forObject("primaryBrokerAgency", "primaryBrokerAgency", null, true, null),
        ResponseField.forObject("award", "award", null, true, null),
        ResponseField.forObject("profileImage", "profileImage", null, true, null),
        ResponseField.forObject("forSaleListings", "forSaleListings", mapOf<String, Any>(
          "limit" to "10",
          "offset" to "0"
        ), false, null),
        ResponseField.forObject("upcomingListings", "upcomingListings", mapOf<String, Any>(
          "limit" to "10",
          "offset" to "0"
        ), false, null),
        ResponseField.forObject("soldListings", "sellingPrice", null, false, null)
      )

      /**
       * __typename and id are forced with !!, so a null value throws NullPointerException instead
       * of producing a partial Broker. The six nullable fields are taken as read.
       */
      operator fun invoke(reader: ResponseReader): Broker = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])
        val email = readString(RESPONSE_FIELDS[3])
        val phoneNumber = readString(RESPONSE_FIELDS[4])
        val textMessageNumber = readString(RESPONSE_FIELDS[5])
        val primaryBrokerAgency = readObject<PrimaryBrokerAgency>(RESPONSE_FIELDS[6]) {
          PrimaryBrokerAgency.invoke(it)
        }

        val award = readObject<Award>(RESPONSE_FIELDS[7]) {
          Award.invoke(it)
        }

        val profileImage = readObject<ProfileImage>(RESPONSE_FIELDS[8]) {
          ProfileImage.invoke(it)
        }

        // The !! makes a null forSaleListings throw, and the two reads below do the same.
        val forSaleListings = readObject<ForSaleListings>(RESPONSE_FIELDS[9]) {
          ForSaleListings.invoke(it)
        }!!

        val upcomingListings = readObject<UpcomingListings>(RESPONSE_FIELDS[10]) {
          UpcomingListings.invoke(it)
        }!!

        val soldListings = readObject<SoldListings>(RESPONSE_FIELDS[11]) {
          SoldListings.invoke(it)
        }!!

        Broker(__typename = __typename, id = id, name = name, email = email, phoneNumber =
            phoneNumber, textMessageNumber = textMessageNumber, primaryBrokerAgency =
            primaryBrokerAgency, award = award, profileImage = profileImage, forSaleListings =
            forSaleListings, upcomingListings = upcomingListings, soldListings = soldListings)
      }

      fun Mapper(): ResponseFieldMapper<Broker> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Only __typename is read directly; all agency data comes from the GraphBrokerAgency fragment
   * held in Fragments.
   */
  data class PrimaryBrokerAgency(
    val __typename: String = "BrokerAgency",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes its fields into the same writer, so they land flat inside the agency
     * object rather than under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              fragments.marshaller().marshal(it)
            }

    companion object {
      /**
       * Only entry 0 is used here. The fragment's fields come from the fragment's own field list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader, not a nested one, goes to Fragments.invoke. The fragment therefore reads
       * from the agency's own JSON object, matching the ...GraphBrokerAgency spread in the query.
       */
      operator fun invoke(reader: ResponseReader): PrimaryBrokerAgency = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        PrimaryBrokerAgency(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<PrimaryBrokerAgency> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * The property is non-null, so whenever an agency is present its fragment must read
     * successfully.
     */
    data class Fragments(
      val graphBrokerAgency: GraphBrokerAgency
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeFragment(graphBrokerAgency.marshaller())
            }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The read is keyed on __typename. The !! throws NullPointerException if readFragment
         * returns null, failing the whole parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphBrokerAgency = readFragment(RESPONSE_FIELDS[0]) {
            GraphBrokerAgency.invoke(it)
          }!!

          Fragments(graphBrokerAgency = graphBrokerAgency)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * All fields are required; year is read with readInt.
   */
  data class Award(
    val __typename: String = "Award",
    val category: String,
    val placement: String,
    val year: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeString(RESPONSE_FIELDS[1], category)
              it.writeString(RESPONSE_FIELDS[2], placement)
              it.writeInt(RESPONSE_FIELDS[3], year)
            }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("category", "category", null, false, null),
        ResponseField.forString("placement", "placement", null, false, null),
        ResponseField.forInt("year", "year", null, false, null)
      )

      /**
       * Each read is forced with !!, so a null category, placement or year throws instead of
       * producing an Award with gaps.
       */
      operator fun invoke(reader: ResponseReader): Award = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val category = readString(RESPONSE_FIELDS[1])!!
        val placement = readString(RESPONSE_FIELDS[2])!!
        val year = readInt(RESPONSE_FIELDS[3])!!
        Award(__typename = __typename, category = category, placement = placement, year = year)
      }

      fun Mapper(): ResponseFieldMapper<Award> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ProfileImage(
    val __typename: String = "BrokerProfileImage",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeString(RESPONSE_FIELDS[1], url)
            }

    companion object {
      /**
       * The format argument mirrors url(format: BROKER_PROFILE_LARGE) in the query. url is
       * nullable and read without !!, so a missing URL gives ProfileImage(url = null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", mapOf<String, Any>(
          "format" to "BROKER_PROFILE_LARGE"
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): ProfileImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        ProfileImage(__typename = __typename, url = url)
      }

      fun Mapper(): ResponseFieldMapper<ProfileImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Reads __typename itself and takes the page content from the GraphListingResultsMedium
   * fragment, passing the same reader as PrimaryBrokerAgency does.
   */
  data class ForSaleListings(
    val __typename: String = "ListingResults",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              fragments.marshaller().marshal(it)
            }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ForSaleListings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        ForSaleListings(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<ForSaleListings> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Same content as UpcomingListings.Fragments, but a distinct type, so values of the two cannot
     * be assigned to each other.
     */
    data class Fragments(
      val graphListingResultsMedium: GraphListingResultsMedium
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeFragment(graphListingResultsMedium.marshaller())
            }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphListingResultsMedium = readFragment(RESPONSE_FIELDS[0]) {
            GraphListingResultsMedium.invoke(it)
          }!!

          Fragments(graphListingResultsMedium = graphListingResultsMedium)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Mirrors ForSaleListings field for field, for the upcomingListings selection with the same
   * limit and offset.
   */
  data class UpcomingListings(
    val __typename: String = "ListingResults",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              fragments.marshaller().marshal(it)
            }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpcomingListings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        UpcomingListings(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<UpcomingListings> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphListingResultsMedium: GraphListingResultsMedium
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeFragment(graphListingResultsMedium.marshaller())
            }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphListingResultsMedium = readFragment(RESPONSE_FIELDS[0]) {
            GraphListingResultsMedium.invoke(it)
          }!!

          Fragments(graphListingResultsMedium = graphListingResultsMedium)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Filled from the aliased sellingPrice field. Its fragment is GraphSoldListingResults, not the
   * medium listing fragment used by the other two pages.
   */
  data class SoldListings(
    val __typename: String = "SoldListingResults",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              fragments.marshaller().marshal(it)
            }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * A null fragment result throws inside Fragments.invoke, so a sold page without fragment
       * data fails the whole Broker.
       */
      operator fun invoke(reader: ResponseReader): SoldListings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        SoldListings(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<SoldListings> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphSoldListingResults: GraphSoldListingResults
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeFragment(graphSoldListingResults.marshaller())
            }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphSoldListingResults = readFragment(RESPONSE_FIELDS[0]) {
            GraphSoldListingResults.invoke(it)
          }!!

          Fragments(graphSoldListingResults = graphSoldListingResults)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). It does not depend on the id variable, so every
     * instance reports the same value.
     */
    const val OPERATION_ID: String =
        "c3d7315353762a123d28744f515bf210ea99c5d79d4fe18cdf076f8894233c83"

    /**
     * Computed once when the companion loads. trimMargin strips the | margin and
     * QueryDocumentMinifier then minifies the text. ${'$'} inserts a literal dollar sign, because
     * a bare $id in a raw string would be a Kotlin template. Every fragment reached through a
     * spread, directly or through another fragment, is defined here, and these selections must
     * stay in step with the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetBrokerProfile(${'$'}id: ID!) {
          |  __typename
          |  broker(id: ${'$'}id) {
          |    __typename
          |    id
          |    name
          |    email
          |    phoneNumber
          |    textMessageNumber
          |    primaryBrokerAgency {
          |      __typename
          |      ...GraphBrokerAgency
          |    }
          |    award {
          |      __typename
          |      category
          |      placement
          |      year
          |    }
          |    profileImage {
          |      __typename
          |      url(format: BROKER_PROFILE_LARGE)
          |    }
          |    forSaleListings(limit: 10, offset: 0) {
          |      __typename
          |      ...GraphListingResultsMedium
          |    }
          |    upcomingListings(limit: 10, offset: 0) {
          |      __typename
          |      ...GraphListingResultsMedium
          |    }
          |    soldListings: sellingPrice {
          |      __typename
          |      ...GraphSoldListingResults
          |    }
          |  }
          |}
          |fragment GraphBrokerAgency on BrokerAgency {
          |  __typename
          |  id
          |  email
          |  city
          |  name
          |  phoneNumber
          |  streetAddress
          |  brokerCustomization {
          |    __typename
          |    logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT)
          |    logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE)
          |  }
          |  offersSellingPrices
          |  websiteUrl
          |}
          |fragment GraphListingResultsMedium on ListingResults {
          |  __typename
          |  total
          |  listings {
          |    __typename
          |    ...GraphPropertyListingMedium
          |  }
          |}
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
          |fragment GraphHousingForm on HousingForm {
          |  __typename
          |  name
          |  primaryGroup
          |  symbol
          |}
          |fragment GraphLabel on Label {
          |  __typename
          |  text
          |  identifier
          |  category
          |}
          |fragment GraphMoney on Money {
          |  __typename
          |  amount
          |  formatted
          |}
          |fragment GraphImageLarge on ListingImage {
          |  __typename
          |  url(format: ITEMGALLERY_L)
          |}
          |fragment GraphSoldListingResults on SoldListingResults {
          |  __typename
          |  total
          |  listings {
          |    __typename
          |    ...GraphSoldPropertyListing
          |  }
          |}
          |fragment GraphSoldPropertyListing on SoldPropertyListing {
          |  __typename
          |  id
          |  area
          |  brokerAgency {
          |    __typename
          |    name
          |    brokerCustomization {
          |      __typename
          |      resultCardLogo
          |    }
          |  }
          |  formattedLandArea
          |  formattedPriceChangePercentageWithSign
          |  torlenorUrl
          |  housingForm {
          |    __typename
          |    ...GraphHousingForm
          |  }
          |  labels {
          |    __typename
          |    ...GraphLabel
          |  }
          |  landArea
          |  livingArea
          |  municipality {
          |    __typename
          |    id
          |    fullName
          |    type
          |  }
          |  numberOfRooms
          |  sellingPrice {
          |    __typename
          |    ...GraphMoney
          |  }
          |  soldAt
          |  squareMeterSellingPrice {
          |    __typename
          |    ...GraphMoney
          |  }
          |  fee {
          |    __typename
          |    ...GraphMoney
          |  }
          |  streetAddress
          |  supplementalArea
          |}
          """.trimMargin()
        )

    /**
     * Matches the operation name GetBrokerProfile declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetBrokerProfile"
    }
  }

  /**
   * Named ResponseFieldMapper around Broker.invoke that adds no behavior of its own.
   */
  @Suppress("RemoveExplicitTypeArguments")
  class BrokerMapper: ResponseFieldMapper<GetBrokerProfileQuery.Broker> {
    override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.Broker =
        GetBrokerProfileQuery.Broker.invoke(responseReader)
  }

  /**
   * Function-typed wrapper around Broker.invoke. It keeps no state, so the single companion
   * instance can serve every call.
   */
  @Suppress("RemoveExplicitTypeArguments")
  class BrokerReader: (ResponseReader) -> GetBrokerProfileQuery.Broker {
    override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.Broker =
        GetBrokerProfileQuery.Broker.invoke(reader)

    companion object {
      val instance: BrokerReader = BrokerReader()
    }
  }

  /**
   * Named mapper for the root Data, equivalent to what responseFieldMapper() returns.
   */
  @Suppress("RemoveExplicitTypeArguments")
  class DataMapper: ResponseFieldMapper<GetBrokerProfileQuery.Data> {
    override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.Data =
        GetBrokerProfileQuery.Data.invoke(responseReader)
  }

  /**
   * Writes the same single variable as the marshaller inside variables, but reads id from the
   * query passed in.
   */
  class VariablesMarshaller(
    private val query: GetBrokerProfileQuery
  ): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("id", CustomType.ID, query.id)
    }
  }
}
