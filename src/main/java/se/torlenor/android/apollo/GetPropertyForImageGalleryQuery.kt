/*
 * Describes a GraphQL query that fetches one listing by id, together with the total count for a
 * page of its images and its money fields, and converts the response to and from Kotlin objects.
 * The query object carries three variables, which the variables object turns into a map and writes
 * into the request body that OperationRequestBodyComposer builds. SimpleOperationResponseParser
 * then drives Data.Mapper over the response. Each nested type's companion invoke reads its fields
 * through its RESPONSE_FIELDS array, and its marshaller writes them back in the same order.
 * Listing fills only the As* view whose type condition matches the listing's __typename, and the
 * mapper classes at the end wrap the companion invoke functions.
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

import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The three constructor values are the query's variables. Because this is a data class, two
 * queries with the same id, limit and offset are equal and hash alike, while the body property
 * variables takes no part in that comparison.
 */
data class GetPropertyForImageGalleryQuery(val id: String, val imagesLimit: Int, val imagesOffset: Int) :
        Query<GetPropertyForImageGalleryQuery.Data, GetPropertyForImageGalleryQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed constant from the companion, whatever the variables are, so every instance
   * reports the same operation id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document built once in the companion, so no string work repeats per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed value is handed back
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single variables object built when this query was constructed, so repeated calls
   * yield the same instance.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a fresh Data.Mapper on each call; it reads the response root through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse overloads all end up here, so changes to parsing behaviour belong in
   * this one method.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so a ByteString takes the
   * same path as a stream.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as CustomType.ID go through the
   * library's default adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Goes through the ByteString overload with the default adapters, then through the Buffer path
   * to the main parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * document text and not only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * Same request body as the overload above, built with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose whether to use the persisted-query form and whether to include the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on each call, keyed by the variable names the document declares.
    // For example, id "42", limit 10 and offset 20 give {id=42, imagesLimit=10, imagesOffset=20}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      result["imagesLimit"] = imagesLimit
      result["imagesOffset"] = imagesOffset
      return result
    }

    // Writes the same three values into the request's variables object. Here id goes out through
    // writeString, not through a custom-scalar adapter.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("id", id)
      it.writeInt("imagesLimit", imagesLimit)
      it.writeInt("imagesOffset", imagesOffset)
    }
  }

  /**
   * Common type of the three As* views, so code can ask any of them for a marshaller without
   * knowing which branch matched.
   */
  interface ListingPropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Money object for the runningCosts of an ActivePropertyListing. Apart from __typename, its
   * content comes entirely from the GraphMoney fragment.
   */
  data class RunningCosts(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write into the same writer, so the output stays
     * one flat object and not a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    /**
     * Holds the GraphMoney fragment, which is read from the same JSON object as its parent.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        /**
         * This fragment field carries no type condition, so the GraphMoney fragment is read
         * whatever the object's __typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Creates a new mapper on each call that simply forwards the reader to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }

        /**
         * The !! turns a null fragment result into a NullPointerException, so a Money object that
         * yields no GraphMoney data fails the whole parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphMoney.Mapper().map(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      /**
       * Both entries describe the non-null __typename field; the false argument marks it as not
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RunningCosts> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Passes the same reader to Fragments, so the GraphMoney fields are read from this object
       * itself and not from a child object.
       */
      operator fun invoke(reader: ResponseReader): RunningCosts {
        return RunningCosts(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Carries only the total of the image results, not the images themselves. Which page was asked
   * for depends on the limit and offset arguments of the images field.
   */
  data class Images(
    val __typename: String = "ListingImageResults",
    val total: Int
  ) {
    /**
     * Writes the two fields in RESPONSE_FIELDS order: __typename first, then total.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], total)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Both fields are required, and the !! throws if the reader returns null for either of them.
       */
      operator fun invoke(reader: ResponseReader): Images {
        return Images(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          total = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Money object for the fee of an ActivePropertyListing. It has the same shape as RunningCosts
   * but is a separate class.
   */
  data class Fee(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the GraphMoney fields, flat into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    /**
     * GraphMoney fragment for the fee, read from the fee object itself.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }

        /**
         * The !! makes a missing GraphMoney result fail the parse of the enclosing fee.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphMoney.Mapper().map(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Fee> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Reads __typename, then builds Fragments from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Fee {
        return Fee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * View of the listing that is filled only when __typename is ActivePropertyListing. It repeats
   * id and runningCosts because the fragment is read from the same object as Listing.
   */
  data class AsActivePropertyListing(
    val __typename: String = "ActivePropertyListing",
    val id: String,
    val runningCosts: RunningCosts?,
    val images: Images,
    val fee: Fee?
  ) : ListingPropertyListing {
    /**
     * Writes the five fields in RESPONSE_FIELDS order; a null runningCosts or fee passes a null
     * marshaller to writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField, while the array is typed
        // as plain ResponseField.
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
        it.writeObject(RESPONSE_FIELDS[3], images.marshaller())
        it.writeObject(RESPONSE_FIELDS[4], fee?.marshaller())
      }
    }

    companion object {
      /**
       * The images arguments name the variables imagesLimit and imagesOffset instead of holding
       * values, so one field description serves any page. These names must match the keys in
       * valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("runningCosts", "runningCosts", null, true, null),
        ResponseField.forObject("images", "images", mapOf<String, Any>(
            "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "imagesLimit"),
            "offset" to mapOf<String, Any>("kind" to "Variable", "variableName" to "imagesOffset")
        ), false, null),
        ResponseField.forObject("fee", "fee", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * runningCosts and fee are optional and may stay null, while images is required and the !!
       * throws when it is absent.
       */
      operator fun invoke(reader: ResponseReader): AsActivePropertyListing {
        return AsActivePropertyListing(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          runningCosts = reader.readObject<RunningCosts>(RESPONSE_FIELDS[2]) { objectReader ->
            RunningCosts(objectReader)
          },
          images = reader.readObject<Images>(RESPONSE_FIELDS[3]) { objectReader ->
            Images(objectReader)
          }!!,
          fee = reader.readObject<Fee>(RESPONSE_FIELDS[4]) { objectReader ->
            Fee(objectReader)
          }
        )
      }
    }
  }

  /**
   * Money type for runningCosts under the ProjectUnit branch. It has the same shape as
   * RunningCosts, but each branch keeps its own classes.
   */
  data class RunningCosts1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment's fields, into one object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    /**
     * Holds the GraphMoney fragment of a ProjectUnit's running costs.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }

        /**
         * Fails with a NullPointerException if the fragment read yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphMoney.Mapper().map(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RunningCosts1> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Reads __typename, then builds Fragments from the same reader.
       */
      operator fun invoke(reader: ResponseReader): RunningCosts1 {
        return RunningCosts1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Image count for the ProjectUnit branch; both fields are required.
   */
  data class Images1(
    val __typename: String = "ListingImageResults",
    val total: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], total)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Images1> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * The !! on each read makes a missing __typename or total fail the parse.
       */
      operator fun invoke(reader: ResponseReader): Images1 {
        return Images1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          total = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Money type for the fee under the ProjectUnit branch.
   */
  data class Fee1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      /**
       * Delegates writing entirely to the GraphMoney marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }

        /**
         * Requires a non-null GraphMoney result.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphMoney.Mapper().map(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Fee1> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Reads __typename, then builds Fragments from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Fee1 {
        return Fee1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * View filled only when the listing's __typename is ProjectUnit. It has the same five fields as
   * AsActivePropertyListing but uses the ...1 classes.
   */
  data class AsProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val runningCosts: RunningCosts1?,
    val images: Images1,
    val fee: Fee1?
  ) : ListingPropertyListing {
    /**
     * Writes the fields in RESPONSE_FIELDS order; null optional fields pass null marshallers.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
        it.writeObject(RESPONSE_FIELDS[3], images.marshaller())
        it.writeObject(RESPONSE_FIELDS[4], fee?.marshaller())
      }
    }

    companion object {
      /**
       * Same layout as the ActivePropertyListing branch, including the variable-bound images
       * arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("runningCosts", "runningCosts", null, true, null),
        ResponseField.forObject("images", "images", mapOf<String, Any>(
            "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "imagesLimit"),
            "offset" to mapOf<String, Any>("kind" to "Variable", "variableName" to "imagesOffset")
        ), false, null),
        ResponseField.forObject("fee", "fee", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsProjectUnit> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * images is required, while runningCosts and fee may be null.
       */
      operator fun invoke(reader: ResponseReader): AsProjectUnit {
        return AsProjectUnit(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          runningCosts = reader.readObject<RunningCosts1>(RESPONSE_FIELDS[2]) { objectReader ->
            RunningCosts1(objectReader)
          },
          images = reader.readObject<Images1>(RESPONSE_FIELDS[3]) { objectReader ->
            Images1(objectReader)
          }!!,
          fee = reader.readObject<Fee1>(RESPONSE_FIELDS[4]) { objectReader ->
            Fee1(objectReader)
          }
        )
      }
    }
  }

  /**
   * Money type for runningCosts under the Project branch.
   */
  data class RunningCosts2(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the GraphMoney fields, into one object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    /**
     * Holds the GraphMoney fragment for a Project's running costs.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }

        /**
         * A null fragment result throws through the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphMoney.Mapper().map(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RunningCosts2> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Reads __typename, then builds Fragments from the same reader.
       */
      operator fun invoke(reader: ResponseReader): RunningCosts2 {
        return RunningCosts2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Image count for the Project branch.
   */
  data class Images2(
    val __typename: String = "ListingImageResults",
    val total: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], total)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Images2> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Both fields are required.
       */
      operator fun invoke(reader: ResponseReader): Images2 {
        return Images2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          total = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * View filled only when __typename is Project. It has no fee, because the document's Project
   * branch asks only for images.
   */
  data class AsProject(
    val __typename: String = "Project",
    val id: String,
    val runningCosts: RunningCosts2?,
    val images: Images2
  ) : ListingPropertyListing {
    /**
     * Writes four fields; a null runningCosts passes a null marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
        it.writeObject(RESPONSE_FIELDS[3], images.marshaller())
      }
    }

    companion object {
      /**
       * Four entries, with no fee; indices 0 to 3 match the writes above and the reads below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("runningCosts", "runningCosts", null, true, null),
        ResponseField.forObject("images", "images", mapOf<String, Any>(
            "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "imagesLimit"),
            "offset" to mapOf<String, Any>("kind" to "Variable", "variableName" to "imagesOffset")
        ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsProject> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * images is required and the !! throws if it is missing; runningCosts may be null.
       */
      operator fun invoke(reader: ResponseReader): AsProject {
        return AsProject(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          runningCosts = reader.readObject<RunningCosts2>(RESPONSE_FIELDS[2]) { objectReader ->
            RunningCosts2(objectReader)
          },
          images = reader.readObject<Images2>(RESPONSE_FIELDS[3]) { objectReader ->
            Images2(objectReader)
          }!!
        )
      }
    }
  }

  /**
   * Money type for the runningCosts that Listing reads outside any type condition.
   */
  data class RunningCosts3(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment fields, into one object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    /**
     * Holds the GraphMoney fragment of the listing-level running costs.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(graphMoney.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }

        /**
         * A null GraphMoney result fails the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
              GraphMoney.Mapper().map(fragmentReader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RunningCosts3> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Reads __typename, then builds Fragments from the same reader.
       */
      operator fun invoke(reader: ResponseReader): RunningCosts3 {
        return RunningCosts3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * The listing with its common fields plus three optional branch views. For example, __typename
   * "Project" fills asProject, while asActivePropertyListing and asProjectUnit stay null.
   */
  data class Listing(
    val __typename: String = "PropertyListing",
    val id: String,
    val runningCosts: RunningCosts3?,
    val asActivePropertyListing: AsActivePropertyListing?,
    val asProjectUnit: AsProjectUnit?,
    val asProject: AsProject?
  ) {
    /**
     * Writes the common fields, then each branch through writeFragment; branches that are null
     * pass null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
        it.writeFragment(asActivePropertyListing?.marshaller())
        it.writeFragment(asProjectUnit?.marshaller())
        it.writeFragment(asProject?.marshaller())
      }
    }

    companion object {
      /**
       * Indices 3 to 5 are all fragment entries on __typename and differ only in their type
       * condition, which decides which branch the reader fills.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("runningCosts", "runningCosts", null, true, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ActivePropertyListing"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ProjectUnit"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Project"))
        ))
      )

      fun Mapper(): ResponseFieldMapper<Listing> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Each readFragment call runs its block only when __typename meets that entry's type
       * condition and otherwise returns null. Every branch therefore re-reads fields from the same
       * listing object.
       */
      operator fun invoke(reader: ResponseReader): Listing {
        return Listing(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          runningCosts = reader.readObject<RunningCosts3>(RESPONSE_FIELDS[2]) { objectReader ->
            RunningCosts3(objectReader)
          },
          asActivePropertyListing = reader.readFragment<AsActivePropertyListing>(RESPONSE_FIELDS[3]) { fragmentReader ->
            AsActivePropertyListing(fragmentReader)
          },
          asProjectUnit = reader.readFragment<AsProjectUnit>(RESPONSE_FIELDS[4]) { fragmentReader ->
            AsProjectUnit(fragmentReader)
          },
          asProject = reader.readFragment<AsProject>(RESPONSE_FIELDS[5]) { fragmentReader ->
            AsProject(fragmentReader)
          }
        )
      }
    }
  }

  /**
   * Root of the response. listing is null when the server returns no listing for the given id.
   */
  data class Data(
    val listing: Listing?
  ) : Operation.Data {
    /**
     * Writes the listing object, or null when there is none.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
      }
    }

    companion object {
      /**
       * The listing field's id argument points at the variable id, and its true flag allows a null
       * result.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("listing", "listing", mapOf<String, Any>(
            "id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")
        ), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

      /**
       * Reads the root listing object; a null listing is kept and does not throw.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          listing = reader.readObject<Listing>(RESPONSE_FIELDS[0]) { objectReader ->
            Listing(objectReader)
          }
        )
      }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(), the same for every instance.
     */
    const val OPERATION_ID: String =
        "e38579b9eabb6b433edab0b695f6fa19d49906adde77ea725aa51ef3e0a5d3d3"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, because a bare $ would start a
     * template. trimMargin strips everything up to each |, and minify compresses the text once,
     * when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetPropertyForImageGallery(${'$'}id: ID!, ${'$'}imagesLimit: Int!, ${'$'}imagesOffset: Int!) {
      |  listing(id: ${'$'}id) {
      |    __typename
      |    id
      |    runningCosts {
      |      __typename
      |      ...GraphMoney
      |    }
      |    ... on ActivePropertyListing {
      |      images(limit: ${'$'}imagesLimit, offset: ${'$'}imagesOffset) {
      |        __typename
      |        total
      |      }
      |      fee {
      |        __typename
      |        ...GraphMoney
      |      }
      |    }
      |    ... on ProjectUnit {
      |      images(limit: ${'$'}imagesLimit, offset: ${'$'}imagesOffset) {
      |        __typename
      |        total
      |      }
      |      fee {
      |        __typename
      |        ...GraphMoney
      |      }
      |    }
      |    ... on Project {
      |      images(limit: ${'$'}imagesLimit, offset: ${'$'}imagesOffset) {
      |        __typename
      |        total
      |      }
      |    }
      |  }
      |}
      |fragment GraphMoney on Money {
      |  __typename
      |  amount
      |  formatted
      |}
      """.trimMargin()
    )

    /**
     * Name returned by name() for every instance; it matches the operation name in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPropertyForImageGallery"
    }
  }

  /**
   * Class form of Data.Mapper() that reaches the same Data.invoke, for code that needs a named
   * mapper type.
   */
  class DataMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.Data> {
      override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.Data =
          GetPropertyForImageGalleryQuery.Data.invoke(responseReader)
  }

  /**
   * Function object that reads an AsProject from a reader positioned on a listing object, using
   * the same invoke as the fragment path.
   */
  object ListingAsProjectReader : (ResponseReader) -> GetPropertyForImageGalleryQuery.AsProject {
      override fun invoke(reader: ResponseReader): GetPropertyForImageGalleryQuery.AsProject =
          GetPropertyForImageGalleryQuery.AsProject.invoke(reader)
  }

  /**
   * Named mapper for RunningCosts1.Fragments that delegates to its companion invoke.
   */
  class RunningCosts1FragmentsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts1.Fragments> {
      override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts1.Fragments =
          GetPropertyForImageGalleryQuery.RunningCosts1.Fragments.invoke(responseReader)
  }

  /**
   * Named mapper for RunningCosts1 that delegates to its companion invoke.
   */
  class RunningCosts1Mapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts1> {
      override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts1 =
          GetPropertyForImageGalleryQuery.RunningCosts1.invoke(responseReader)
  }

  /**
   * Named mapper for RunningCosts2.Fragments that delegates to its companion invoke.
   */
  class RunningCosts2FragmentsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts2.Fragments> {
      override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts2.Fragments =
          GetPropertyForImageGalleryQuery.RunningCosts2.Fragments.invoke(responseReader)
  }

  /**
   * Named mapper for RunningCosts2 that delegates to its companion invoke.
   */
  class RunningCosts2Mapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts2> {
      override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts2 =
          GetPropertyForImageGalleryQuery.RunningCosts2.invoke(responseReader)
  }

  /**
   * Named mapper for RunningCosts.Fragments that delegates to its companion invoke.
   */
  class RunningCostsFragmentsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts.Fragments> {
      override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts.Fragments =
          GetPropertyForImageGalleryQuery.RunningCosts.Fragments.invoke(responseReader)
  }

  /**
   * Named mapper for RunningCosts that delegates to its companion invoke.
   */
  class RunningCostsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts> {
      override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts =
          GetPropertyForImageGalleryQuery.RunningCosts.invoke(responseReader)
  }

  /**
   * Writes the given query's variables. Here id goes through writeCustom with CustomType.ID, so
   * the ID scalar adapter decides how it is encoded, while the two ints are written directly.
   */
  class VariablesMarshaller(val query: GetPropertyForImageGalleryQuery) : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
          writer.writeCustom("id", CustomType.ID, query.id)
          writer.writeInt("imagesLimit", query.imagesLimit)
          writer.writeInt("imagesOffset", query.imagesOffset)
      }
  }
}
