/*
 * Defines the GetConsents GraphQL query, which fetches consent information for one integer model
 * version on platform APP, and maps between its JSON response and typed Kotlin objects. Requests
 * are built by OperationRequestBodyComposer from QUERY_DOCUMENT and the variables object.
 * Responses are parsed by SimpleOperationResponseParser, which calls responseFieldMapper, and
 * reading goes downward: Data, then ConsentInformation, then AsConsentV2 (only for the ConsentV2
 * type), then FirstStep, SecondStep and each Consent, whose content comes from the
 * GraphConsentStep and GraphConsentMain fragments. Each nested class pairs a reading invoke with a
 * writing marshaller over the same private RESPONSE_FIELDS array, so both must use the same
 * indices.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
import se.torlenor.android.apollo.fragment.GraphConsentMain
import se.torlenor.android.apollo.fragment.GraphConsentStep

/**
 * The query is:
 *```graphql
 * query GetConsents($modelVersion: Int!) {
 * 	consentInformation(modelVersion: $modelVersion, platform: APP) {
 * 		__typename
 * 		... on ConsentV2 {
 * 			bumpVersion
 * 			firstStep {
 * 				__typename
 * 				...GraphConsentStep
 * 			}
 * 			secondStep {
 * 				__typename
 * 				...GraphConsentStep
 * 			}
 * 			consents {
 * 				__typename
 * 				...GraphConsentMain
 * 			}
 * 		}
 * 	}
 * }
 *```
 */
data class GetConsentsQuery(val modelVersion: Int) : Query<GetConsentsQuery.Data, GetConsentsQuery.Data, Operation.Variables> {
  /**
   * Returns the companion's fixed OPERATION_ID, so every instance has the same id whatever its
   * modelVersion.
   */
  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun name(): OperationName = OPERATION_NAME
  /**
   * Sends the full query text with persisted-query mode off, using the caller's scalar adapters;
   * the variables come from the variables object below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Behaves like the overload above but uses ScalarTypeAdapters.DEFAULT instead of caller-supplied
   * adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller pick both flags, for example sending only the operation
   * id by passing withQueryDocument = false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Every other parse overload ends here: the ByteString forms wrap the bytes in an okio Buffer
   * first, and the one-argument forms pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call; for GetConsentsQuery(3) it returns {"modelVersion": 3}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["modelVersion"] = modelVersion
      return result
    }

    // The name written here must match the $modelVersion variable in QUERY_DOCUMENT and the
    // variable reference in Data's field arguments.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer: InputFieldWriter ->
        writer.writeInt("modelVersion", this@GetConsentsQuery.modelVersion)
      }
    }
  }

  /**
   * This is the root of reading: the parser hands over the top-level response reader, and
   * Data.invoke walks down through the nested classes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Returns the data unchanged because this query uses Data for both its raw and its wrapped
   * result types.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Lets ConsentInformation hold a type-specific branch behind one marshaller contract;
   * AsConsentV2 is the only implementation here.
   */
  interface ConsentInformationConsentInterface {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Holds the ConsentV2 branch of consentInformation, built only when the response's type matches
   * ConsentV2.
   */
  data class AsConsentV2(
    val __typename: String = "ConsentV2",
    val bumpVersion: Int,
    val firstStep: FirstStep,
    val secondStep: SecondStep,
    val consents: List<Consent>,
  ) : ConsentInformationConsentInterface {
    /**
     * Writes fields in RESPONSE_FIELDS order; for the consents list, each element writes its own
     * object through its marshaller, and a null list writes no items.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsConsentV2.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this@AsConsentV2.bumpVersion)
      it.writeObject(RESPONSE_FIELDS[2], this@AsConsentV2.firstStep.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], this@AsConsentV2.secondStep.marshaller())
      it.writeList(RESPONSE_FIELDS[4], this@AsConsentV2.consents) { value: List<Consent>?, listItemWriter: ResponseWriter.ListItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Index order is shared by invoke and marshaller, so reordering one entry means changing
       * both; every field is declared non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("bumpVersion", "bumpVersion", null, false, null),
        ResponseField.forObject("firstStep", "firstStep", null, false, null),
        ResponseField.forObject("secondStep", "secondStep", null, false, null),
        ResponseField.forList("consents", "consents", null, false, null)
      )

      /**
       * Each !! throws NullPointerException if the server omits or nulls that field, so a partial
       * ConsentV2 response fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): AsConsentV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val bumpVersion = reader.readInt(RESPONSE_FIELDS[1])!!
        // The lambda's reader parameter shadows the outer one and points at the nested firstStep
        // object, not at the ConsentV2 object.
        val firstStep = reader.readObject<FirstStep>(RESPONSE_FIELDS[2]) { reader ->
          FirstStep(reader)
        }!!
        val secondStep = reader.readObject<SecondStep>(RESPONSE_FIELDS[3]) { reader ->
          SecondStep(reader)
        }!!
        // The list read yields nullable items; map { it!! } throws on any null element, while an
        // empty list gives an empty consents list.
        val consents = reader.readList<Consent>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Consent> {
            Consent(it)
          }
        }!!.map { it!! }
        return AsConsentV2(
          __typename = __typename,
          bumpVersion = bumpVersion,
          firstStep = firstStep,
          secondStep = secondStep,
          consents = consents
        )
      }

      fun Mapper(): ResponseFieldMapper<AsConsentV2> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * FirstStep holds __typename plus the GraphConsentStep fragment read from the same JSON object,
   * not from a nested one.
   */
  data class FirstStep(
    val __typename: String = "ConsentStep",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@FirstStep.__typename)
      // Writes the fragment's fields into the same writer after __typename, so the output stays
      // one flat object, as in the response.
      this@FirstStep.fragments.marshaller().marshal(it)
    }

    /**
     * Contains the representation of the consent step
     */
    data class Fragments(
      val graphConsentStep: GraphConsentStep,
    ) {
      /**
       * writeFragment places the GraphConsentStep fields directly inside the enclosing step
       * object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(this@Fragments.graphConsentStep.marshaller())
      }

      companion object {
        /**
         * Unlike ConsentInformation's fragment descriptor, this one has no type condition, and the
         * !! in invoke throws if the reader still returns null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphConsentStep = reader.readFragment<GraphConsentStep>(RESPONSE_FIELDS[0]) {
            GraphConsentStep(it)
          }!!
          return Fragments(
            graphConsentStep = graphConsentStep
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read before the fragment, and Fragments(reader) reuses this same reader so
       * the fragment sees the step's own fields.
       */
      operator fun invoke(reader: ResponseReader): FirstStep {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return FirstStep(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<FirstStep> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Mirrors FirstStep field for field; it is a separate type because the query selects firstStep
   * and secondStep as separate fields, even though both use GraphConsentStep.
   */
  data class SecondStep(
    val __typename: String = "ConsentStep",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@SecondStep.__typename)
      this@SecondStep.fragments.marshaller().marshal(it)
    }

    /**
     * Contains the representation of the consent step
     */
    data class Fragments(
      val graphConsentStep: GraphConsentStep,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(this@Fragments.graphConsentStep.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphConsentStep = reader.readFragment<GraphConsentStep>(RESPONSE_FIELDS[0]) {
            GraphConsentStep(it)
          }!!
          return Fragments(
            graphConsentStep = graphConsentStep
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SecondStep {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Shares the step's reader with the fragment, as in FirstStep.invoke.
        val fragments = Fragments(reader)
        return SecondStep(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SecondStep> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * One element of AsConsentV2.consents; everything beyond __typename comes from the
   * GraphConsentMain fragment.
   */
  data class Consent(
    val __typename: String = "ConsentItem",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Consent.__typename)
      this@Consent.fragments.marshaller().marshal(it)
    }

    /**
     * Contains the representation of a consent item
     */
    data class Fragments(
      val graphConsentMain: GraphConsentMain,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // Flattens the GraphConsentMain fields into this item's object, after __typename.
        it.writeFragment(this@Fragments.graphConsentMain.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val graphConsentMain = reader.readFragment<GraphConsentMain>(RESPONSE_FIELDS[0]) {
            GraphConsentMain(it)
          }!!
          return Fragments(
            graphConsentMain = graphConsentMain
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Consent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reuses the item's reader, so GraphConsentMain sees the fields of this list element.
        val fragments = Fragments(reader)
        return Consent(
          __typename = __typename,
          fragments =  fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Consent> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * __typename may name any type the server returns for consentInformation; asConsentV2 is null
   * unless that type is ConsentV2.
   */
  data class ConsentInformation(
    val __typename: String = "ConsentInterface",
    val asConsentV2: AsConsentV2?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@ConsentInformation.__typename)
      // Passes null when asConsentV2 is null, which the writer's nullable parameter accepts,
      // leaving only __typename for types other than ConsentV2.
      it.writeFragment(this@ConsentInformation.asConsentV2?.marshaller())
    }

    companion object {
      /**
       * The second descriptor carries the ConsentV2 type condition, so a response whose __typename
       * is "ConsentV2" gives an AsConsentV2, and any other type gives null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ConsentV2"))))
      )

      operator fun invoke(reader: ResponseReader): ConsentInformation {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, unlike the step fragments, because a type that does not match is an expected
        // case, not an error.
        val asConsentV2 = reader.readFragment<AsConsentV2>(RESPONSE_FIELDS[1]) {
          AsConsentV2(it)
        }
        return ConsentInformation(
          __typename = __typename,
          asConsentV2 = asConsentV2
        )
      }

      fun Mapper(): ResponseFieldMapper<ConsentInformation> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Root of the result; its single required field matches the top-level selection in the query.
   */
  data class Data(
    val consentInformation: ConsentInformation,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], this@Data.consentInformation.marshaller())
    }

    companion object {
      /**
       * modelVersion is given as a variable reference rather than a value, so it follows
       * $modelVersion; platform is the literal APP, matching the query text, and changes to these
       * arguments must be made in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("consentInformation", "consentInformation",
            mapOf("modelVersion" to mapOf("kind" to "Variable", "variableName" to "modelVersion"), "platform" to "APP"), false, null)
      )

      /**
       * Throws if consentInformation is missing or null, so a successful parse always has it.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val consentInformation = reader.readObject<ConsentInformation>(RESPONSE_FIELDS[0]) { reader ->
          ConsentInformation(reader)
        }!!
        return Data(
          consentInformation = consentInformation
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); as a compile-time constant it can be read without an instance.
     */
    const val OPERATION_ID: String =
        "547747893ff153b74c61b486d9606502245b8a01b032f5651b272dac12f5ac30"

    /**
     * Minified once when the companion is initialized; the text also defines GraphConsentLink and
     * GraphConsentSub, which are reached only through the other fragments. ${'$'} puts a literal
     * dollar sign inside the raw string, where a bare $ would start a template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query GetConsents(${'$'}modelVersion: Int!) {
            consentInformation(modelVersion: ${'$'}modelVersion, platform: APP) {
              __typename
              ... on ConsentV2 {
                bumpVersion
                firstStep {
                  __typename
                  ...GraphConsentStep
                }
                secondStep {
                  __typename
                  ...GraphConsentStep
                }
                consents {
                  __typename
                  ...GraphConsentMain
                }
              }
            }
          }
          fragment GraphConsentStep on ConsentStep {
            __typename
            header {
              __typename
              text
              readMore {
                __typename
                text
                links {
                  __typename
                  ...GraphConsentLink
                }
              }
            }
            mainText
            finalText
          }
          fragment GraphConsentLink on ConsentLink {
            __typename
            label
            url
            external
          }
          fragment GraphConsentMain on ConsentItem {
            __typename
            id
            title
            description
            items {
              __typename
              ...GraphConsentSub
            }
            link {
              __typename
              ...GraphConsentLink
            }
          }
          fragment GraphConsentSub on ConsentItem {
            __typename
            id
            title
            description
            link {
              __typename
              ...GraphConsentLink
            }
          }
          """
        )

    /**
     * The name returned here matches the query name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetConsents"
    }
  }
}
