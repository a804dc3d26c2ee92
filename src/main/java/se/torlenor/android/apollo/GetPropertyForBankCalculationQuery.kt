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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphMoney

data class GetPropertyForBankCalculationQuery(
  val id: String
) : Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data and the wrapped type are the same here, so the data is returned unchanged, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Persisted queries are off and the full QUERY_DOCUMENT is always sent; only the three-argument
   * overload can change that.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are written into a fresh Buffer, so the caller's ByteString is not consumed.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@GetPropertyForBankCalculationQuery.id
    }

    // Written as the ID custom scalar, so the ID adapter in the supplied ScalarTypeAdapters
    // decides how the id is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", GraphCustomType.ID, this@GetPropertyForBankCalculationQuery.id)
    }
  }

  interface ListingPropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class RunningCosts(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same object right after __typename, mirroring
      // how they are read.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RunningCosts = reader.run {
        // The field is declared non-null, so a missing __typename makes !! throw instead of
        // building a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same reader, because its fields sit beside __typename in
        // the same object rather than under a nested key.
        val fragments = Fragments.invoke(this)
        RunningCosts(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<RunningCosts> = ResponseFieldMapper { reader ->
        RunningCosts.invoke(reader)
      }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // If the GraphMoney fragment cannot be read, !! throws; a RunningCosts without money
          // data is never built.
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!
          Fragments(graphMoney)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Identifies this operation when persisted queries are used, so it must be kept in step with
     * QUERY_DOCUMENT whenever the query text changes.
     */
    const val OPERATION_ID: String =
        "b1e6305bb411ccb806b6711c7c4e138b84e3120292d570aee8699cc5dfe2a8fa"

    /**
     * trimMargin strips the leading "|" from each line, and ${'$'} produces a literal "$" for the
     * GraphQL variable; minify then compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetPropertyForBankCalculation(${'$'}id: ID!) {
          |  listing(id: ${'$'}id) {
          |    __typename
          |    id
          |    runningCosts {
          |      __typename
          |      ...GraphMoney
          |    }
          |    yearlyArrendeFee {
          |      __typename
          |      ...GraphMoney
          |    }
          |    yearlyLeaseholdFee {
          |      __typename
          |      ...GraphMoney
          |    }
          |    ... on ActivePropertyListing {
          |      askingPrice {
          |        __typename
          |        ...GraphMoney
          |      }
          |      fee {
          |        __typename
          |        ...GraphMoney
          |      }
          |      livingCostCalculatorGroup: calculatorGroup(type: living_cost) {
          |        __typename
          |        calculators {
          |          __typename
          |          ...GraphCalculator
          |        }
          |      }
          |      isNewConstruction
          |    }
          |    ... on ProjectUnit {
          |      askingPrice {
          |        __typename
          |        ...GraphMoney
          |      }
          |      fee {
          |        __typename
          |        ...GraphMoney
          |      }
          |      livingCostCalculatorGroup: calculatorGroup(type: living_cost) {
          |        __typename
          |        calculators {
          |          __typename
          |          ...GraphCalculator
          |        }
          |      }
          |      isNewConstruction
          |    }
          |  }
          |}
          |fragment GraphMoney on Money {
          |  __typename
          |  amount
          |  formatted
          |}
          |fragment GraphCalculator on Calculator {
          |  __typename
          |  id
          |  imageUrl
          |  name
          |  url
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPropertyForBankCalculation"
    }
  }
}
