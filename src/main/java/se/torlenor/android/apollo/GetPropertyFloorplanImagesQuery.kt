/*
 * Builds a GraphQL query that fetches the floor-plan images of one listing by its id, and turns
 * the JSON response back into typed Kotlin objects. The query object supplies its id as the only
 * variable, the fixed query text and the operation name. It hands request-body building and
 * response parsing to Apollo helpers. Parsing walks down from Data to Listing to each
 * FloorPlanImage and its GraphImage fragment, and each level reads its own RESPONSE_FIELDS through
 * a ResponseReader. The marshaller methods write the same tree back out in the same field order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetPropertyFloorplanImagesQuery(val id: String) :
    Query<GetPropertyFloorplanImagesQuery.Data, GetPropertyFloorplanImagesQuery.Data, Operation.Variables> {
  /**
   * Keeps the anonymous variables object out of Java serialization; because it is not a
   * constructor parameter, data-class equality and copy depend on id alone.
   */
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
          // Writes id through the CustomType.ID scalar, so whatever adapter is registered for ID
          // decides its JSON form, matching the $id: ID! declaration in QUERY_DOCUMENT.
          return InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomType.ID, id)
          }
        }

        // Plain map view of the same single variable, keyed by the name the query text uses.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("id", id)
        }
      }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is returned unchanged because the raw and wrapped data types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every other parse overload ends here; the parser builds Data through responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>  = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString is written into a fresh okio Buffer so it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text with persisted queries off; the three-argument overload lets
   * callers choose both settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString
      = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  data class Data(val listing: Listing?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the listing field's id argument to the operation variable named id
       * rather than to a literal, and true marks the field optional, so listing may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("listing",
          "listing", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null))

      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject<Listing>(RESPONSE_FIELDS[0]) { listingReader ->
            Listing(listingReader)
          })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Listing(
    val __typename: String = "PropertyListing",
    val floorPlanImages: List<FloorPlanImage>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Images are written one object each, in list order, through their own marshallers.
      writer.writeList(RESPONSE_FIELDS[1], floorPlanImages) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("floorPlanImages", "floorPlanImages", null, false, null))

      /**
       * Both fields are non-optional, so the !! assertions throw instead of building a partial
       * Listing; for example, a list of [image, null] fails in the map step.
       */
      operator fun invoke(reader: ResponseReader): Listing =
          Listing(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readList<FloorPlanImage>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<FloorPlanImage> { objectReader ->
              FloorPlanImage(objectReader)
            }
          }!!.map { it!! })

      fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class FloorPlanImage(
    val __typename: String = "ListingImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same object as __typename rather than nested,
      // mirroring the ...GraphImage spread.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val graphImage: GraphImage) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphImage.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The fragment result is asserted non-null, so a null fragment read fails the whole parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(reader.readFragment<GraphImage>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphImage(fragmentReader)
            }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Fragments is built from the same reader because the fragment's fields sit at the same JSON
       * level as the image's __typename.
       */
      operator fun invoke(reader: ResponseReader): FloorPlanImage =
          FloorPlanImage(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader))

      fun Mapper(): ResponseFieldMapper<FloorPlanImage> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(); composeRequestBody's autoPersistQueries flag
     * controls whether requests rely on it.
     */
    const val OPERATION_ID: String =
        "33c4b7c1f6401dca631fd365822c688d8ad68ae9ecee9a0e295ccb1d33357bb5"

    /**
     * Minified once when the companion object loads; the fragment definition follows the query so
     * the ...GraphImage spread resolves within one document, and each aliased url(format:) becomes
     * its own response field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetPropertyFloorplanImages(${'$'}id: ID!) {
          |  listing(id: ${'$'}id) {
          |    __typename
          |    floorPlanImages {
          |      __typename
          |      ...GraphImage
          |    }
          |  }
          |}
          |fragment GraphImage on ListingImage {
          |  __typename
          |  originalWidth
          |  originalHeight
          |  sizeOne: url(format: STORLEK1)
          |  sizeTwo: url(format: STORLEK2)
          |  slideshowImageApi: url(format: SLIDESHOW_IMAGE_API)
          |  widthHd: url(format: WIDTH1024)
          |  heightHd: url(format: HEIGHT1024)
          |  itemGalleryLarge: url(format: ITEMGALLERY_L)
          |  itemGalleryCut: url(format: ITEMGALLERY_CUT)
          |  itemGalleryMedium: url(format: ITEMGALLERY_M)
          |  itemGallerySmall: url(format: ITEMGALLERY_S)
          |  original: url(format: ORIGINAL)
          |  size2x: url(format: PROPERTY_CARD2X)
          |  size3x: url(format: PROPERTY_CARD3X)
          |}
          """.trimMargin()
    )

    /**
     * Matches the name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPropertyFloorplanImages"
    }
  }
}
