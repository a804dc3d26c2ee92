/*
 * Defines one GraphQL query operation: it sends a listing id and maps the server's JSON reply into
 * typed, immutable Kotlin objects that can also be written back out. Data enters through the parse
 * overloads, which hand the source to the response parser. The parser then calls Data.invoke,
 * which walks down through Listing to its money and calculator objects, each built by a companion
 * invoke from a ResponseReader. Each type also has a marshaller that writes the same fields back
 * in the same order. The same GraphMoney and GraphCalculator fragment wrappers are repeated for
 * each parent branch, so one data type belongs to exactly one place in the tree.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.apollo.type.CustomType
import java.nio.ByteBuffer
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.AskingPrice1
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.AskingPrice
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Listing
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Data
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee1
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.Fee
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.RunningCosts
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyArrendeFee
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee1
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery.YearlyLeaseholdFee

/**
 * The only constructor value is the listing id, and as a data class only `id` takes part in equals
 * and hashCode, so two queries for the same id compare equal. Operation.Variables is the variables
 * type, and Data serves as both the raw and the wrapped result type, which is why wrapData can
 * pass its input straight through.
 */
data class GetPropertyForBankCalculationQuery(
  val id: String
) : Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data,
    Operation.Variables> {
  /**
   * Returns the fixed operation hash from the companion; it never changes with the id, because
   * variables are sent separately from the document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single anonymous Variables object built once at construction, so every call sees
   * the same instance, bound to this query's `id`.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Raw and wrapped data are the same type here, so the value is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Top-level entry for response mapping: the library hands the root reader to Data.invoke, which
   * recursively reads listing and everything below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Builds the HTTP body with the full query text and no persisted-query hash, using the caller's
   * scalar adapters to encode the ID variable.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT, for callers that register no
   * custom scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Fully configurable form; the other two overloads fix autoPersistQueries to false and
   * withQueryDocument to true before reaching the same composer.
   */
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

  /**
   * Every parse overload ends here: the response parser reads the JSON envelope and uses
   * responseFieldMapper to build Data from its data object.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Delegates with default scalar adapters; the ID custom type then maps through the default
   * adapter.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a fresh okio Buffer, which is a BufferedSource, so byte input goes down the
   * same path as streamed input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Shortest path: ByteString, then the default adapters, then the Buffer overload, then the
   * source overload, and finally the response parser.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with one entry, "id", holding the constructor value; for id
    // "abc" the map is {"id": "abc"}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@GetPropertyForBankCalculationQuery.id
    }

    // Writes the id as the ID custom scalar, so the scalar adapters passed to composeRequestBody
    // decide how it is encoded in the request variables.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, this@GetPropertyForBankCalculationQuery.id)
    }
  }

  /**
   * Common supertype of the two typed branches of a listing, letting code marshal either branch
   * through one reference.
   */
  interface ListingPropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Money wrapper for runningCosts inside the ActivePropertyListing branch: only __typename is
   * stored directly, and the amount fields live in the GraphMoney fragment.
   */
  data class RunningCosts(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment write its fields into the same writer, so
     * the output is one flat JSON object and not a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written here; the false flag marks __typename as non-optional, in
       * line with the non-null String property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the shared object in two steps on the same reader: __typename first, then the
       * fragment's own fields from that same object level.
       */
      operator fun invoke(reader: ResponseReader): RunningCosts = reader.run {
        // The !! turns a missing or null __typename into an exception, so a reply without
        // __typename fails parsing instead of producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes this same reader, not a child reader, because the GraphMoney fields sit beside
        // __typename in one JSON object.
        val fragments = Fragments.invoke(this)
        RunningCosts(__typename, fragments)
      }

      /**
       * Exposes invoke through the ResponseFieldMapper interface for APIs that take a mapper
       * object and not a lambda.
       */
      fun Mapper(): ResponseFieldMapper<RunningCosts> = ResponseFieldMapper { reader ->
        RunningCosts.invoke(reader)
      }
    }

    /**
     * Holds the parsed GraphMoney fragment; the !! in invoke means an instance can only exist with
     * a non-null graphMoney.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      /**
       * Delegates entirely to GraphMoney's marshaller, which writes the fragment's fields into the
       * parent's writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed by __typename, with no type conditions, so the fragment is read
         * for every object of this shape.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds GraphMoney from the reader the library passes to the lambda; a null result throws
         * via !!, so a Money object must always yield its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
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
     * Hash that identifies this exact query text; it is constant and kept in the companion so all
     * instances share it.
     */
    const val OPERATION_ID: String =
        "b1e6305bb411ccb806b6711c7c4e138b84e3120292d570aee8699cc5dfe2a8fa"

    /**
     * The raw string uses | margins that trimMargin strips, and ${'$'} emits a literal dollar
     * sign, so "${'$'}id: ID!" becomes "$id: ID!" in the text; the minifier then compacts the
     * whitespace before the document is sent.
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

    /**
     * Single shared OperationName whose name() matches the operation name written in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPropertyForBankCalculation"
    }
  }

  /**
   * Money wrapper for yearlyArrendeFee in the ActivePropertyListing branch; it follows the same
   * __typename-then-fragment layout as RunningCosts.
   */
  data class YearlyArrendeFee(
    public val __typename: String = "Money",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same order as the other Money wrappers: __typename is read and checked non-null before the
       * fragment fields are read from the same object.
       */
      public operator fun invoke(reader: ResponseReader): YearlyArrendeFee =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Calls the companion operator invoke through constructor-like syntax; the data class has
        // no ResponseReader constructor, so this resolves to Fragments.invoke.
        val fragments = Fragments(reader)

        YearlyArrendeFee(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Here `YearlyArrendeFee(it)` resolves to the companion operator invoke, since `it` is a
       * ResponseReader and matches no constructor.
       */
      public fun Mapper(): ResponseFieldMapper<YearlyArrendeFee> = ResponseFieldMapper.invoke {
        YearlyArrendeFee(it)
      }
    }

    data class Fragments(
      public val graphMoney: GraphMoney
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!

          Fragments(
            graphMoney = graphMoney
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  /**
   * Money wrapper for yearlyLeaseholdFee in the ActivePropertyListing branch, with the same
   * two-step read and flat write as the other wrappers.
   */
  data class YearlyLeaseholdFee(
    public val __typename: String = "Money",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragment fields are read from the same reader as __typename, so both come from one JSON
        // object.
        val fragments = Fragments(reader)

        YearlyLeaseholdFee(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee> = ResponseFieldMapper.invoke {
        YearlyLeaseholdFee(it)
      }
    }

    data class Fragments(
      public val graphMoney: GraphMoney
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!

          Fragments(
            graphMoney = graphMoney
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  /**
   * Money wrapper for askingPrice in the ActivePropertyListing branch; the ProjectUnit branch uses
   * AskingPrice1 with the same shape.
   */
  data class AskingPrice(
    public val __typename: String = "Money",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Operator invoke lets Fragments(reader) parse the GraphMoney fields of this same object.
        val fragments = Fragments(reader)

        AskingPrice(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
        AskingPrice(it)
      }
    }

    data class Fragments(
      public val graphMoney: GraphMoney
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!

          Fragments(
            graphMoney = graphMoney
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

    /**
     * The calculatorGroup result that the query aliases as livingCostCalculatorGroup, for the
     * ActivePropertyListing branch; calculators is a non-null list of non-null items.
     */
    data class LivingCostCalculatorGroup(
            val __typename: String = "CalculatorGroup",
            val calculators: List<Calculator>
    ) {
        /**
         * Writes __typename, then the calculators list, each item as its own nested object
         * produced by that Calculator's marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The list callback receives the value back as nullable, hence value?.forEach; for
                // a list of two calculators, writeObject runs twice in list order.
                writer.writeList(RESPONSE_FIELDS[1], this.calculators) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {

            /**
             * forList with false marks calculators as required, which matches the !! applied after
             * readList in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("calculators", "calculators", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<LivingCostCalculatorGroup> =
                    ResponseFieldMapper { LivingCostCalculatorGroup.invoke(it) }

            /**
             * Reads each list item as an object through Calculator.invoke. The outer !! throws if
             * the list itself is null, and map { it!! } throws on the first null element; an empty
             * list parses to an empty list.
             */
            operator fun invoke(reader: ResponseReader): LivingCostCalculatorGroup {
                return LivingCostCalculatorGroup(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList<Calculator>(RESPONSE_FIELDS[1]) { it.readObject(Calculator.Companion::invoke) }!!
                                .map { it!! }
                )
            }
        }
    }

    /**
     * A single calculator entry inside LivingCostCalculatorGroup; its fields come from the
     * GraphCalculator fragment next to __typename.
     */
    data class Calculator(
            val __typename: String = "Calculator",
            val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment's fields into the same writer, so each list item
         * stays one flat object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                this.fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wrapper for the GraphCalculator fragment; invoke's !! guarantees graphCalculator is
         * never null once built.
         */
        data class Fragments(
                val graphCalculator: GraphCalculator
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(this.graphCalculator.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

                /**
                 * Reads the fragment with no type condition and fails with an exception if it
                 * comes back null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        graphCalculator = reader.readFragment<GraphCalculator>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GraphCalculator(fragmentReader)
                        }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Calculator> = ResponseFieldMapper { Calculator(it) }

            /**
             * Positional arguments: the first is __typename and the second is the fragment
             * wrapper, matching the constructor order.
             */
            operator fun invoke(reader: ResponseReader): Calculator {
                return Calculator(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Money wrapper for fee in the ActivePropertyListing branch; Fee1 plays the same role for
     * ProjectUnit.
     */
    data class Fee(
            val __typename: String = "Money",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                this.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(this.graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GraphMoney(fragmentReader)
                        }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper { Fee(it) }

            /**
             * __typename is read before the fragment, and both come from the same reader; a
             * missing __typename throws before any fragment field is read.
             */
            operator fun invoke(reader: ResponseReader): Fee = Fee(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
            )
        }
    }

    /**
     * Typed view of a listing whose __typename is ActivePropertyListing. It re-reads id and the
     * three shared money fields alongside the branch-only ones, so the same JSON values also
     * appear in Listing's own RunningCosts2 and related fields.
     */
    data class AsActivePropertyListing(
        val __typename: String = "ActivePropertyListing",
        val id: String,
        val runningCosts: RunningCosts?,
        val yearlyArrendeFee: YearlyArrendeFee?,
        val yearlyLeaseholdFee: YearlyLeaseholdFee?,
        val askingPrice: AskingPrice?,
        val fee: Fee?,
        val livingCostCalculatorGroup: LivingCostCalculatorGroup?,
        val isNewConstruction: Boolean
    ) : ListingPropertyListing {
        companion object {
            /**
             * Nine fields in constructor order. Index 7 has response name
             * livingCostCalculatorGroup but server field calculatorGroup with argument
             * type=living_cost, because the query aliases it. true marks nullable objects;
             * __typename, id and isNewConstruction are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forCustomType("id", "id", null, false,
                CustomType.ID, null), ResponseField.forObject("runningCosts", "runningCosts", null, true, null),
                ResponseField.forObject("yearlyArrendeFee", "yearlyArrendeFee", null, true, null), ResponseField.forObject("yearlyLeaseholdFee",
                "yearlyLeaseholdFee", null, true, null), ResponseField.forObject("askingPrice", "askingPrice", null, true,
                null), ResponseField.forObject("fee", "fee", null, true, null), ResponseField.forObject("livingCostCalculatorGroup",
                "calculatorGroup", mapOf(Pair("type", "living_cost")), true, null),
                ResponseField.forBoolean("isNewConstruction", "isNewConstruction", null, false, null))

            fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> = ResponseFieldMapper.invoke {
                Companion.invoke(it)
            }

            /**
             * Reads the fields in RESPONSE_FIELDS order. The object fields yield null when absent,
             * while __typename, id and isNewConstruction go through !! and throw if missing.
             */
            operator fun invoke(reader: ResponseReader): AsActivePropertyListing = reader.run {
                // The cast to CustomTypeField is needed because the array is typed as plain
                // ResponseField; readCustomType needs the subtype to find the ID scalar adapter.
                AsActivePropertyListing(__typename = readString(RESPONSE_FIELDS[0])!!, id = readCustomType<String>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!, runningCosts = readObject<RunningCosts>(RESPONSE_FIELDS[2]) {
                    RunningCosts.invoke(it)
                }, yearlyArrendeFee = readObject<YearlyArrendeFee>(RESPONSE_FIELDS[3]) {
                    YearlyArrendeFee.invoke(it)
                }, yearlyLeaseholdFee = readObject<YearlyLeaseholdFee>(RESPONSE_FIELDS[4]) {
                    YearlyLeaseholdFee.invoke(it)
                }, askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[5]) {
                    AskingPrice.invoke(it)
                }, fee = readObject<Fee>(RESPONSE_FIELDS[6]) {
                    Fee.invoke(it)
                }, livingCostCalculatorGroup = readObject<LivingCostCalculatorGroup>(RESPONSE_FIELDS[7]) {
                    LivingCostCalculatorGroup.invoke(it)
                }, isNewConstruction = readBoolean(RESPONSE_FIELDS[8])!!)
            }
        }

        /**
         * Writes the fields back in the same order that invoke reads them; null nested objects
         * pass a null marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Same cast as on read; the id is written through the ID scalar adapter rather than as
            // a plain string.
            writer.writeCustom(RESPONSE_FIELDS[1]  as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], yearlyArrendeFee?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], yearlyLeaseholdFee?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], fee?.marshaller())
            // Written under the alias livingCostCalculatorGroup, so the output uses the response
            // name, not calculatorGroup.
            writer.writeObject(RESPONSE_FIELDS[7], livingCostCalculatorGroup?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[8], isNewConstruction)
        }
    }

    /**
     * Money wrapper for runningCosts in the ProjectUnit branch; the layout matches RunningCosts,
     * but the Fragments class is declared before the wrapper's own marshaller.
     */
    data class RunningCosts1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Builds GraphMoney by calling its Mapper with the reader, not its invoke; a
                    // null result still throws via !!.
                    val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney.Mapper().map(reader)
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
             * Two ordered steps on one reader: a required __typename, then the fragment fields
             * that share its object.
             */
            operator fun invoke(reader: ResponseReader): RunningCosts1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return RunningCosts1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<RunningCosts1> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Money wrapper for yearlyArrendeFee in the ProjectUnit branch; its parsing and writing match
     * RunningCosts1.
     */
    data class YearlyArrendeFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney.Mapper().map(reader)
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

            operator fun invoke(reader: ResponseReader): YearlyArrendeFee1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return YearlyArrendeFee1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<YearlyArrendeFee1> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Money wrapper for yearlyLeaseholdFee in the ProjectUnit branch, with the same read and write
     * steps as RunningCosts1.
     */
    data class YearlyLeaseholdFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney.Mapper().map(reader)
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

            operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return YearlyLeaseholdFee1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee1> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

  /**
   * Money wrapper for askingPrice in the ProjectUnit branch; the qualified this@AskingPrice1 and
   * AskingPrice1.RESPONSE_FIELDS refer to the same values as the plain names would.
   */
  data class AskingPrice1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(AskingPrice1.RESPONSE_FIELDS[0], this@AskingPrice1.__typename)
      this@AskingPrice1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AskingPrice1 {
        val __typename = reader.readString(AskingPrice1.RESPONSE_FIELDS[0])!!

        // Fragments.invoke is called by name because, unlike most Fragments companions here, it is
        // not marked operator, so Fragments(reader) would not compile.
        val fragments = Fragments.invoke(reader)

        return AskingPrice1(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A plain function, not operator, so callers must write Fragments.invoke(reader); the !!
         * makes a missing fragment throw.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { GraphMoney.invoke(it) }!!

          return Fragments(graphMoney = graphMoney)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Money wrapper for fee in the ProjectUnit branch; parsing matches AskingPrice1, including the
   * explicit Fragments.invoke call.
   */
  data class Fee1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Fee1.RESPONSE_FIELDS[0], this@Fee1.__typename)
      this@Fee1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Fee1 {
        val __typename = reader.readString(Fee1.RESPONSE_FIELDS[0])!!

        val fragments = Fragments.invoke(reader)

        return Fee1(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Fee1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Not an operator function, so it is reached only by name, as in invoke above.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { GraphMoney.invoke(it) }!!

          return Fragments(graphMoney = graphMoney)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * One calculator in the ProjectUnit branch's calculator list, built from __typename plus the
   * GraphCalculator fragment.
   */
  data class Calculator1(
    val __typename: String = "Calculator",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Calculator1.RESPONSE_FIELDS[0], this@Calculator1.__typename)
      this@Calculator1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Calculator1 {
        val __typename = reader.readString(Calculator1.RESPONSE_FIELDS[0])!!

        val fragments = Fragments.invoke(reader)

        return Calculator1(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Calculator1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCalculator: GraphCalculator
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.graphCalculator.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads GraphCalculator from the same object as __typename; a null fragment throws.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val graphCalculator = reader.readFragment<GraphCalculator>(RESPONSE_FIELDS[0]) { GraphCalculator.invoke(it) }!!

          return Fragments(graphCalculator = graphCalculator)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Typed view of a listing whose __typename is ProjectUnit. Its fields match
   * AsActivePropertyListing, but each nested object uses the "1" types.
   */
  data class AsProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val runningCosts: RunningCosts1?,
    val yearlyArrendeFee: YearlyArrendeFee1?,
    val yearlyLeaseholdFee: YearlyLeaseholdFee1?,
    val askingPrice: AskingPrice1?,
    val fee: Fee1?,
    val livingCostCalculatorGroup: LivingCostCalculatorGroup1?,
    val isNewConstruction: Boolean
  ) : ListingPropertyListing {
    /**
     * Writes the nine fields in the same order as RESPONSE_FIELDS and the constructor, using each
     * nested object's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], yearlyArrendeFee?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], yearlyLeaseholdFee?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], askingPrice?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], fee?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], livingCostCalculatorGroup?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[8], isNewConstruction)
      }
    }

    companion object {
      /**
       * Same nine fields and alias as in AsActivePropertyListing. Indexes 0–8 must stay in step
       * with both invoke and marshaller, since all three address fields by position.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forObject("runningCosts", "runningCosts", null, true, null), ResponseField.forObject("yearlyArrendeFee", "yearlyArrendeFee", null, true, null), ResponseField.forObject("yearlyLeaseholdFee", "yearlyLeaseholdFee", null, true, null), ResponseField.forObject("askingPrice", "askingPrice", null, true, null), ResponseField.forObject("fee", "fee", null, true, null), ResponseField.forObject("livingCostCalculatorGroup", "calculatorGroup", mapOf(
                "type" to "living_cost"),
          true, null), ResponseField.forBoolean("isNewConstruction", "isNewConstruction", null, false, null))

      fun Mapper(): ResponseFieldMapper<AsProjectUnit> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Positional constructor call: each reader call must sit in the same slot as its constructor
       * parameter, and swapping two same-typed neighbours would compile and silently misplace
       * values.
       */
      operator fun invoke(reader: ResponseReader): AsProjectUnit {
        return AsProjectUnit(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readObject<RunningCosts1>(RESPONSE_FIELDS[2]) { RunningCosts1(it) },
          reader.readObject<YearlyArrendeFee1>(RESPONSE_FIELDS[3]) { YearlyArrendeFee1(it) },
          reader.readObject<YearlyLeaseholdFee1>(RESPONSE_FIELDS[4]) { YearlyLeaseholdFee1(it) },
          reader.readObject<AskingPrice1>(RESPONSE_FIELDS[5]) { AskingPrice1(it) },
          reader.readObject<Fee1>(RESPONSE_FIELDS[6]) { Fee1(it) },
          reader.readObject<LivingCostCalculatorGroup1>(RESPONSE_FIELDS[7]) {
            // Calls LivingCostCalculatorGroup1's companion invoke, which reads the required
            // calculators list of Calculator1 items.
            LivingCostCalculatorGroup1(it)
          },
          reader.readBoolean(RESPONSE_FIELDS[8])!!
        )
      }
    }
  }

  /**
   * Calculator group for the ProjectUnit branch; it holds Calculator1 items and otherwise mirrors
   * LivingCostCalculatorGroup.
   */
  data class LivingCostCalculatorGroup1(
    val __typename: String = "CalculatorGroup",
    val calculators: List<Calculator1>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each calculator is written as its own object in list order; the callback's values
        // parameter is nullable, hence the safe call.
        writer.writeList(RESPONSE_FIELDS[1], calculators) { values, listItemWriter ->
          values?.forEach { calculator -> listItemWriter.writeObject(calculator.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("calculators", "calculators", null, false, null))

      fun Mapper(): ResponseFieldMapper<LivingCostCalculatorGroup1> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Throws if the list or any element is null; each element is read as an object via
       * Calculator1's invoke.
       */
      operator fun invoke(reader: ResponseReader): LivingCostCalculatorGroup1 {
        return LivingCostCalculatorGroup1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Calculator1>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<Calculator1> { Calculator1(it) }
          }!!.map { it!! }
        )
      }
    }
  }

  /**
   * Money wrapper for runningCosts read at the Listing level, for every listing type, separate
   * from the copies inside the two typed branches.
   */
  data class RunningCosts2(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphMoney(fragmentReader)
          }!!
          return Fragments(graphMoney = graphMoney)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RunningCosts2> = ResponseFieldMapper { RunningCosts2(it) }

      /**
       * Reads a required __typename, then the GraphMoney fields of the same object.
       */
      operator fun invoke(reader: ResponseReader): RunningCosts2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments(reader) resolves to the companion operator invoke, since the data class
        // constructor takes a GraphMoney.
        val fragments = Fragments(reader)
        return RunningCosts2(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * Money wrapper for yearlyArrendeFee at the Listing level; its parsing and writing match
   * RunningCosts2.
   */
  data class YearlyArrendeFee2(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphMoney(fragmentReader)
          }!!
          return Fragments(graphMoney = graphMoney)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<YearlyArrendeFee2> = ResponseFieldMapper { YearlyArrendeFee2(it) }

      operator fun invoke(reader: ResponseReader): YearlyArrendeFee2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return YearlyArrendeFee2(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * Money wrapper for yearlyLeaseholdFee at the Listing level; its parsing and writing match
   * RunningCosts2.
   */
  data class YearlyLeaseholdFee2(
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphMoney(fragmentReader)
          }!!
          return Fragments(graphMoney = graphMoney)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee2> = ResponseFieldMapper { YearlyLeaseholdFee2(it) }

      operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return YearlyLeaseholdFee2(__typename = __typename, fragments = fragments)
      }
    }
  }

    interface AsListingPropertyListing

    /**
     * The listing object. The fields common to every listing type are always read, while
     * asActivePropertyListing and asProjectUnit hold the type-specific views. The default
     * __typename here differs from the two branch types, so a listing built without an explicit
     * __typename matches neither branch's type name.
     */
    data class Listing(
            val __typename: String = "PropertyListing",
            val id: String,
            val runningCosts: RunningCosts2?,
            val yearlyArrendeFee: YearlyArrendeFee2?,
            val yearlyLeaseholdFee: YearlyLeaseholdFee2?,
            val asActivePropertyListing: AsActivePropertyListing?,
            val asProjectUnit: AsProjectUnit?) {

        /**
         * Writes the common fields, then lets each non-null branch view write its own fields into
         * the same object; a null branch passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion
                    .invoke { writer: ResponseWriter ->
                        writer.writeString(RESPONSE_FIELDS.get(0), this@Listing.__typename)
                        writer.writeCustom(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, this@Listing.id)
                        writer.writeObject(RESPONSE_FIELDS.get(2), this@Listing.runningCosts?.marshaller())
                        writer.writeObject(RESPONSE_FIELDS.get(3), this@Listing.yearlyArrendeFee?.marshaller())
                        writer.writeObject(RESPONSE_FIELDS.get(4), this@Listing.yearlyLeaseholdFee?.marshaller())
                        // The branch views also write __typename, id and the shared money fields,
                        // so those keys can be written again into the same object.
                        writer.writeFragment(this@Listing.asActivePropertyListing?.marshaller())
                        writer.writeFragment(this@Listing.asProjectUnit?.marshaller())
                    }
        }

        companion object {
            /**
             * The first five entries describe the common fields; index 5 and index 6 are fragment
             * spreads that differ only in their type condition.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.Companion.forObject("runningCosts", "runningCosts", null, true, null),
                    ResponseField.Companion.forObject("yearlyArrendeFee", "yearlyArrendeFee", null, true, null),
                    ResponseField.Companion.forObject("yearlyLeaseholdFee", "yearlyLeaseholdFee", null, true, null),
                    // Fragments are only read when __typename matches the given type
                    ResponseField.Companion.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ActivePropertyListing")))),
                    ResponseField.Companion.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ProjectUnit"))))
            )

            /**
             * Reads the common fields first, then tries both fragment spreads on the same reader.
             * For __typename "ProjectUnit", asProjectUnit is filled and asActivePropertyListing
             * stays null; for a name matching neither condition, both stay null.
             */
            operator fun invoke(reader: ResponseReader): Listing {
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!
                val runningCosts = reader.readObject<RunningCosts2>(RESPONSE_FIELDS.get(2)) { objectReader ->
                    RunningCosts2(objectReader)
                }
                val yearlyArrendeFee = reader.readObject<YearlyArrendeFee2>(RESPONSE_FIELDS.get(3)) { objectReader ->
                    YearlyArrendeFee2(objectReader)
                }
                val yearlyLeaseholdFee = reader.readObject<YearlyLeaseholdFee2>(RESPONSE_FIELDS.get(4)) { objectReader ->
                    YearlyLeaseholdFee2(objectReader)
                }
                // The fragment lambda gets a reader over the same object, so
                // AsActivePropertyListing.invoke reads __typename and id again from there.
                val asActivePropertyListing = reader.readFragment<AsActivePropertyListing>(RESPONSE_FIELDS.get(5)) { fragmentReader ->
                    AsActivePropertyListing(fragmentReader)
                }
                val asProjectUnit = reader.readFragment<AsProjectUnit>(RESPONSE_FIELDS.get(6)) { fragmentReader ->
                    AsProjectUnit(fragmentReader)
                }
                // Positional order must match the constructor: __typename, id, the three money
                // objects, then the two branch views.
                return Listing(__typename, id, runningCosts, yearlyArrendeFee, yearlyLeaseholdFee,
                        asActivePropertyListing, asProjectUnit)
            }

            /**
             * The suppression allows a capitalised function name; Mapper wraps invoke for APIs
             * that expect a ResponseFieldMapper.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Listing> {
                return ResponseFieldMapper.Companion
                        .invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Root of the parsed result: listing is null when the server returns null for it, and all
     * other data hangs off it.
     */
    data class Data(
            val listing: Listing?) : Operation.Data {

        /**
         * Writes the listing under its response name, or a null marshaller when listing is null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion
                    .invoke { writer ->
                        writer.writeObject(RESPONSE_FIELDS.get(0), listing?.marshaller())
                    }
        }

        companion object {
            /**
             * The id argument is not a literal: the map refers to the operation variable named
             * "id", so the value comes from this query's variables.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forObject(
                            "listing",
                            "listing",
                            mapOf(
                                    "id" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "id"
                                    )
                            ),
                            true,
                            null
                    )
            )

            /**
             * Reads listing as an optional object; a null listing gives Data(null) without calling
             * Listing.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val listing = reader.readObject<Listing>(RESPONSE_FIELDS.get(0)) { objectReader ->
                    Listing(objectReader)
                }
                return Data(listing = listing)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.Companion
                        .invoke { reader -> invoke(reader) }
            }
        }
    }

  /**
   * Adapts AskingPrice1.invoke to the ResponseFieldMapper interface; the declared result type is
   * Any, so callers must cast.
   */
  class AskingPrice1FieldMapper : ResponseFieldMapper<Any> {
   override fun map(responseReader: ResponseReader): Any {
   return GetPropertyForBankCalculationQuery.AskingPrice1.invoke(responseReader)
   }
  }

  /**
   * Mapper form of AskingPrice1.Fragments.invoke, returned as Any.
   */
  class AskingPrice1FragmentsFieldMapper : ResponseFieldMapper<Any> {
   override fun map(responseReader: ResponseReader): Any {
   return GetPropertyForBankCalculationQuery.AskingPrice1.Fragments.invoke(responseReader)
   }
  }

  /**
   * A singleton function object, usable wherever a (ResponseReader) -> AskingPrice1 lambda is
   * expected, such as readObject.
   */
  public object AskingPrice1Reader : Function1<ResponseReader, AskingPrice1> {
   override fun invoke(reader: ResponseReader) = AskingPrice1.invoke(reader)
  }

  /**
   * Mapper form of AskingPrice.invoke with an Any result.
   */
  class AskingPriceFieldMapper : ResponseFieldMapper<Any> {
   override fun map(responseReader: ResponseReader): Any {
   return GetPropertyForBankCalculationQuery.AskingPrice.invoke(responseReader)
   }
  }

  class AskingPriceFragmentsFieldMapper : ResponseFieldMapper<Any> {
   override fun map(responseReader: ResponseReader): Any {
   return GetPropertyForBankCalculationQuery.AskingPrice.Fragments.invoke(responseReader)
   }
  }

  /**
   * Function-object form of AskingPrice.invoke for APIs that take a reader lambda.
   */
  public object AskingPriceReader : Function1<ResponseReader, AskingPrice> {
   override fun invoke(reader: ResponseReader) = AskingPrice.invoke(reader)
  }

  /**
   * Reads one list item as an object by handing CalculatorReader to readObject, so each item
   * becomes a Calculator1.
   */
  object CalculatorListReader : Function1<ResponseReader.ListItemReader, GetPropertyForBankCalculationQuery.Calculator1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetPropertyForBankCalculationQuery.Calculator1 {
      return reader.readObject<GetPropertyForBankCalculationQuery.Calculator1>(
      CalculatorReader)
    }
  }

  /**
   * Function-object form of Calculator1.invoke, used by CalculatorListReader for each list item.
   */
  object CalculatorReader : Function1<ResponseReader, GetPropertyForBankCalculationQuery.Calculator1> {
    override fun invoke(reader: ResponseReader): GetPropertyForBankCalculationQuery.Calculator1 {
      return GetPropertyForBankCalculationQuery.Calculator1.invoke(reader)
    }
  }

  /**
   * Implements the Kotlin function type directly, so an instance can be passed wherever a
   * (ResponseReader) -> Listing is needed.
   */
  class DataListingReader : (ResponseReader) -> Listing {
      override fun invoke(reader: ResponseReader) = Listing.invoke(reader)

      companion object {
          // A shared instance, so callers need not allocate one reader per use.
          val instance = DataListingReader()
      }
  }

  /**
   * Mapper form of Data.invoke, equivalent to what responseFieldMapper returns.
   */
  class DataMapper : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
  }

  class Fee1Mapper : ResponseFieldMapper<Fee1> {
      override fun map(responseReader: ResponseReader) = Fee1.invoke(responseReader)
  }

  /**
   * Mapper form of Fee.Fragments.invoke, typed to the exact result.
   */
  class FeeFragmentsMapper : ResponseFieldMapper<Fee.Fragments> {
      override fun map(responseReader: ResponseReader) = Fee.Fragments.invoke(responseReader)
  }

  class FeeMapper : ResponseFieldMapper<Fee> {
      override fun map(responseReader: ResponseReader) = Fee.invoke(responseReader)
  }

  /**
   * Function-object form of Fee.invoke.
   */
  public object FeeReader : Function1<ResponseReader, Fee> {
   override fun invoke(reader: ResponseReader) = Fee.invoke(reader)
  }

  class ListingMapper : ResponseFieldMapper<Listing> {
      override fun map(responseReader: ResponseReader) = Listing.invoke(responseReader)
  }

  /**
   * Declared as a mapper of Any?, but the override narrows the return type to
   * RunningCosts1.Fragments?, which Kotlin allows since the return type is covariant.
   */
  class RunningCosts1FragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts1.Fragments? =
        GetPropertyForBankCalculationQuery.RunningCosts1.Fragments.invoke(responseReader)
  }

  class RunningCosts1Mapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts1? =
        GetPropertyForBankCalculationQuery.RunningCosts1.invoke(responseReader)
  }

  class RunningCosts2FragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts2.Fragments? =
        GetPropertyForBankCalculationQuery.RunningCosts2.Fragments.invoke(responseReader)
  }

  class RunningCosts2Mapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts2? =
        GetPropertyForBankCalculationQuery.RunningCosts2.invoke(responseReader)
  }

  class RunningCostsFragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts.Fragments? =
        GetPropertyForBankCalculationQuery.RunningCosts.Fragments.invoke(responseReader)
  }

  class RunningCostsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.RunningCosts? =
        GetPropertyForBankCalculationQuery.RunningCosts.invoke(responseReader)
  }

  /**
   * Function-object form of RunningCosts.invoke.
   */
  public object RunningCostsReader : Function1<ResponseReader, RunningCosts> {
   override fun invoke(reader: ResponseReader) = RunningCosts.invoke(reader)
  }

  class YearlyArrendeFee1FragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee1.Fragments? =
        GetPropertyForBankCalculationQuery.YearlyArrendeFee1.Fragments.invoke(responseReader)
  }

  class YearlyArrendeFee1Mapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee1? =
        GetPropertyForBankCalculationQuery.YearlyArrendeFee1.invoke(responseReader)
  }

  class YearlyArrendeFeeFragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee.Fragments? =
        GetPropertyForBankCalculationQuery.YearlyArrendeFee.Fragments.invoke(responseReader)
  }

  class YearlyArrendeFeeMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyArrendeFee? =
        GetPropertyForBankCalculationQuery.YearlyArrendeFee.invoke(responseReader)
  }

  public object YearlyArrendeFeeReader : Function1<ResponseReader, YearlyArrendeFee> {
   override fun invoke(reader: ResponseReader) = YearlyArrendeFee.invoke(reader)
  }

  /**
   * Unlike the Any? mappers above, this one is typed to YearlyLeaseholdFee1.Fragments?, so callers
   * get the exact type without a cast.
   */
  class YearlyLeaseholdFee1FragmentsMapper : ResponseFieldMapper<YearlyLeaseholdFee1.Fragments?> {
    override fun map(responseReader: ResponseReader): YearlyLeaseholdFee1.Fragments? =
        YearlyLeaseholdFee1.Fragments.invoke(responseReader)
  }

  class YearlyLeaseholdFee1Mapper : ResponseFieldMapper<YearlyLeaseholdFee1?> {
    override fun map(responseReader: ResponseReader): YearlyLeaseholdFee1? =
        YearlyLeaseholdFee1.invoke(responseReader)
  }

  class YearlyLeaseholdFeeFragmentsMapper : ResponseFieldMapper<YearlyLeaseholdFee.Fragments?> {
    override fun map(responseReader: ResponseReader): YearlyLeaseholdFee.Fragments? =
        YearlyLeaseholdFee.Fragments.invoke(responseReader)
  }

  class YearlyLeaseholdFeeMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): GetPropertyForBankCalculationQuery.YearlyLeaseholdFee? =
        GetPropertyForBankCalculationQuery.YearlyLeaseholdFee.invoke(responseReader)
  }

  /**
   * Function-object form of YearlyLeaseholdFee.invoke, for APIs that take a reader lambda.
   */
  public object YearlyLeaseholdFeeReader : Function1<ResponseReader, YearlyLeaseholdFee> {
   override fun invoke(reader: ResponseReader) = YearlyLeaseholdFee.invoke(reader)
  }
}
