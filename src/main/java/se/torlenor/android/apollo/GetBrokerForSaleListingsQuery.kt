/*
 * Describes one GraphQL query that fetches a broker by id together with a page of that broker's
 * for-sale listings, and turns the server's reply into typed Kotlin objects. The query object
 * holds the three variables. Its variables map and marshaller feed them into the request body
 * built by OperationRequestBodyComposer. The parse overloads hand the reply to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Reading descends
 * Data, then Broker, ForSaleListings and Fragments, each level with its own RESPONSE_FIELDS table,
 * and the marshaller methods walk the same tree to write the objects back out.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphListingResultsLarge
import se.torlenor.android.apollo.type.CustomType

/**
 * limit and offset only reach the forSaleListings field arguments, through the $limit and $offset
 * variables in QUERY_DOCUMENT, while brokerId selects the broker; as a data class, two queries
 * with equal values compare equal.
 */
data class GetBrokerForSaleListingsQuery(
	val brokerId: String,
	val limit: Int,
	val offset: Int
) : Query<GetBrokerForSaleListingsQuery.Data, GetBrokerForSaleListingsQuery.Data, Operation.Variables>  {
	/**
	 * Returns the companion constant, so every instance reports the same id whatever its
	 * variables.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Data is both the parsed and the wrapped type, so wrapping is the identity and null stays
	 * null.
	 */
	override fun wrapData(data: Data?): Data? = data

	@Transient private val variables: Operation.Variables = object : Operation.Variables() {
		// Keys must match the $-variable names in QUERY_DOCUMENT, since the server resolves
		// $brokerId, $limit and $offset by these names.
		override fun valueMap(): Map<String, Any> {
			val result = mutableMapOf<String, Any>()
			result["brokerId"] = brokerId
			result["limit"] = limit
			result["offset"] = offset
			return result
		}
		// Writes brokerId through the ID custom type, so a registered scalar adapter can encode
		// it, and writes the two Int values directly.
		override fun marshaller(): InputFieldMarshaller =  InputFieldMarshaller { writer ->
			writer.writeCustom("brokerId", CustomType.ID, brokerId)
			writer.writeInt("limit", limit)
			writer.writeInt("offset", offset)
		}
	}

	override fun variables(): Operation.Variables = variables

	/**
	 * The response parser calls this mapper with a reader positioned at the top-level data object.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * Main parse path: each other overload ends here, either by filling in
	 * ScalarTypeAdapters.DEFAULT or by wrapping a ByteString in a Buffer; read errors surface as
	 * IOException.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read
	 * them.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * The positional flags are autoPersistQueries = false and withQueryDocument = true, the same
	 * order as the named overload below, so by default the full query text is sent.
	 */
	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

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
	 * broker is declared nullable (the true flag in RESPONSE_FIELDS), so a null broker in the
	 * reply gives Data(broker = null) instead of a parse failure.
	 */
	data class Data(val broker: Broker?) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer ->
			writer.writeObject(RESPONSE_FIELDS[0], broker?.marshaller())
		}

		companion object {
			/**
			 * The argument map binds the field's id argument to the brokerId variable instead of a
			 * literal value.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("broker", "broker", mapOf("id" to mapOf("kind" to "Variable",
				"variableName" to "brokerId")), true, null)
			)

			/**
			 * The nested block only builds a Broker when the field holds an object; a null field
			 * is passed through as null.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				broker = reader.readObject<Broker>(RESPONSE_FIELDS[0]) { reader0 ->
					Broker(reader0)
				}
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
		}
	}

	/**
	 * id and forSaleListings are non-null here, and the reader asserts them with !!, so a reply
	 * missing either throws a NullPointerException while parsing.
	 */
	data class Broker(
		val __typename: String = "Broker",
		    val id: String,
		val name: String?,
		val forSaleListings: ForSaleListings
	) {
		/**
		 * Writes use the same indexes as RESPONSE_FIELDS, so adding or reordering a field means
		 * changing the array and these lookups together.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The cast is needed because writeCustom takes a CustomTypeField, while the array is
			// typed as plain ResponseField.
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
			writer.writeString(RESPONSE_FIELDS[2], name)
			writer.writeObject(RESPONSE_FIELDS[3],
			forSaleListings.marshaller())
		}

		companion object {
			/**
			 * forSaleListings carries limit and offset as variable references, so each query
			 * instance's paging values reach this nested field.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
				ResponseField.forString("name", "name", null, true, null),
				ResponseField.forObject("forSaleListings", "forSaleListings", mapOf("limit" to mapOf("kind" to "Variable",
				"variableName" to "limit"), "offset" to mapOf("kind" to "Variable",
				"variableName" to "offset")), false, null)
			)

			operator fun invoke(reader: ResponseReader): Broker = Broker(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
			ResponseField.CustomTypeField)!!,
				name = reader.readString(RESPONSE_FIELDS[2]),
				forSaleListings = reader.readObject<ForSaleListings>(RESPONSE_FIELDS[3]) { reader0 ->
					ForSaleListings(reader0)
				}!!
			)

			fun Mapper(): ResponseFieldMapper<Broker> = ResponseFieldMapper { Broker(it) }
		}
	}

	/**
	 * Holds the result type name plus the data read through the GraphListingResultsLarge fragment,
	 * which in QUERY_DOCUMENT selects total and listings.
	 */
	data class ForSaleListings(
		val __typename: String = "ListingResults",
		val fragments: Fragments
	) {
		/**
		 * The fragment writes into the same writer, not into a nested object, because its fields
		 * sit flat beside __typename inside forSaleListings.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(val graphListingResultsLarge: GraphListingResultsLarge) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ writer ->
				writer.writeFragment(graphListingResultsLarge.marshaller())
			}

			companion object {
				/**
				 * The fragment entry carries no type conditions (null).
				 */
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename",
					null)
				)

				/**
				 * The !! turns a null fragment result into a NullPointerException instead of a
				 * Fragments with a missing value.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					graphListingResultsLarge = reader.readFragment<GraphListingResultsLarge>(RESPONSE_FIELDS[0]) { reader0 ->
						GraphListingResultsLarge(reader0)
					}!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Delegates to invoke below, so both entry points parse identically.
			 */
			fun Mapper(): ResponseFieldMapper<ForSaleListings> = ResponseFieldMapper { reader0 -> invoke(reader0) }

			/**
			 * Fragments reads from the same reader as ForSaleListings, not a child reader, because
			 * the fragment's fields belong to the same JSON object as __typename.
			 */
			operator fun invoke(reader: ResponseReader): ForSaleListings = ForSaleListings(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)
		}
	}

	companion object {
		/**
		 * Fixed identifier returned by every instance's operationId().
		 */
		const val OPERATION_ID: String =
		        "be6dfb22e3a508f01e979eebf04562d461f11bdaa6c38e44d4eca8e59da637e6"
		/**
		 * Minified once, when the companion initialises. It holds the query plus every fragment it
		 * uses, so the document sent needs nothing else. trimMargin strips each line up to its
		 * '|', and ${'$'} yields a literal dollar sign for the GraphQL variables.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
		  """
		  |query GetBrokerForSaleListings(${'$'}brokerId: ID!, ${'$'}limit: Int!, ${'$'}offset: Int!) {
		  |  broker(id: ${'$'}brokerId) {
		  |    __typename
		  |    id
		  |    name
		  |    forSaleListings(limit: ${'$'}limit, offset: ${'$'}offset) {
		  |      __typename
		  |      ...GraphListingResultsLarge
		  |    }
		  |  }
		  |}
		  |fragment GraphListingResultsLarge on ListingResults {
		  |  __typename
		  |  total
		  |  listings {
		  |    __typename
		  |    ...GraphPropertyListingItemLarge
		  |  }
		  |}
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
		  |fragment GraphImageLarge on ListingImage {
		  |  __typename
		  |  url(format: ITEMGALLERY_L)
		  |}
		  |fragment GraphMoney on Money {
		  |  __typename
		  |  amount
		  |  formatted
		  |}
		  |fragment GraphCustomDimension on CustomDimension {
		  |  __typename
		  |  identifier
		  |  value
		  |}
		  |fragment GraphImage3X on ListingImage {
		  |  __typename
		  |  url(format: PROPERTY_CARD3X)
		  |}
		  |fragment GraphOpenHouse on OpenHouse {
		  |  __typename
		  |  description
		  |  end
		  |  id
		  |  isOnlyDate
		  |  start
		  |}
		  """.trimMargin()
		)
		/**
		 * Returned by name(); matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "GetBrokerForSaleListings"
		}
	}
}
