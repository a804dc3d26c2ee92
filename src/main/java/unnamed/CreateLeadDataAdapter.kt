// Written for the build: the response adapters of CreateLeadMutation (createLead { __typename wasCreated errors
// { __typename message } needsVerification }), which the mutation's adapter() names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the data root of CreateLeadMutation, which holds one required createLead object
 * and passes it to CreateLeadResultAdapter.
 */
object CreateLeadDataAdapter : Adapter<CreateLeadMutation.Data2> {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson. Any
   * other result ends the read loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("createLead")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLeadMutation.Data2 {
    var createLead: CreateLeadMutation.CreateLead? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around CreateLeadResultAdapter, which
        // itself reads only the fields inside the braces.
        0 -> createLead = CreateLeadResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when createLead never appeared, so a built Data2 never holds a null
    // createLead.
    return CreateLeadMutation.Data2(createLead = createLead ?: missingField(reader, "createLead"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLeadMutation.Data2) {
    writer.name("createLead")
    // Only the name and the value are written here. The enclosing braces of the data object come
    // from the caller.
    CreateLeadResultAdapter.obj().toJson(writer, customScalarAdapters, value.createLead)
  }
}

/**
 * Reads the four fields of the createLead result in whatever order they arrive. All four are
 * required.
 */
object CreateLeadResultAdapter : Adapter<CreateLeadMutation.CreateLead> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "wasCreated", "errors", "needsVerification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLeadMutation.CreateLead {
    var typename: String? = null
    var wasCreated: Boolean? = null
    var errors: List<CreateLeadMutation.Error>? = null
    var needsVerification: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> wasCreated = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and obj() reads each element as an object through
        // CreateLeadErrorAdapter. An empty array gives an empty list, which passes the required
        // check below.
        2 -> errors = CreateLeadErrorAdapter.obj().list().fromJson(reader, customScalarAdapters)
        3 -> needsVerification = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks are made only on null, so wasCreated = false or needsVerification = false is
    // kept. If fields are absent, the first absent one in this order throws.
    return CreateLeadMutation.CreateLead(
        __typename = typename ?: missingField(reader, "__typename"),
        wasCreated = wasCreated ?: missingField(reader, "wasCreated"),
        errors = errors ?: missingField(reader, "errors"),
        needsVerification = needsVerification ?: missingField(reader, "needsVerification"),
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order without braces, matching what obj() expects when it
   * wraps this adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLeadMutation.CreateLead) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("wasCreated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.wasCreated)
    writer.name("errors")
    CreateLeadErrorAdapter.obj().list().toJson(writer, customScalarAdapters, value.errors)
    writer.name("needsVerification")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.needsVerification)
  }
}

/**
 * Reads and writes one element of the errors array. Both __typename and message are required
 * strings.
 */
object CreateLeadErrorAdapter : Adapter<CreateLeadMutation.Error> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLeadMutation.Error {
    var typename: String? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An error object with no message throws here rather than producing an entry without text.
    return CreateLeadMutation.Error(
        __typename = typename ?: missingField(reader, "__typename"),
        message = message ?: missingField(reader, "message"),
    )
  }

  /**
   * Mirrors fromJson's field order. The surrounding object braces are added by obj() in
   * CreateLeadResultAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLeadMutation.Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
