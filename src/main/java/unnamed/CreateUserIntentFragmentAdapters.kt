/*
 * Reads and writes two inline-fragment variants of the create-user-intent result and declares the
 * selection tree that the mutation requests. Each adapter loops on selectName until no further
 * listed name comes, then builds its value. The search profile variant requires its id, while the
 * login-required variant takes a missing or null message as null. CreateUserIntentSelections
 * describes searchProfileCreateUserIntent as a non-null object fed by the input variable, with
 * __typename and three type conditions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull

/** `... on SearchProfile { id }` of the create-user-intent result. */
object OnSearchProfileAdapter : Adapter<CreateUserIntentMutation.OnSearchProfile> {
  /**
   * The single-name list is rebuilt on every loop turn, and index 0 is "id". Any other result ends
   * the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserIntentMutation.OnSearchProfile {
    var id: String? = null
    while (true) {
      when (reader.selectName(listOf("id"))) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A search profile with no id throws through missingField, so a built OnSearchProfile always
    // carries one.
    return CreateUserIntentMutation.OnSearchProfile(id = id ?: missingField(reader, "id"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserIntentMutation.OnSearchProfile) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/** `... on AltResultLoginRequired { message }` of the create-user-intent result. */
object OnAltResultLoginRequiredAdapter : Adapter<CreateUserIntentMutation.OnAltResultLoginRequired> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserIntentMutation.OnAltResultLoginRequired {
    var message: String? = null
    while (true) {
      when (reader.selectName(listOf("message"))) {
        // Both a missing field and a JSON null leave message null, so this variant never throws.
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateUserIntentMutation.OnAltResultLoginRequired(message = message)
  }

  /**
   * A null message is written as JSON null under its name. The caller provides the enclosing
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserIntentMutation.OnAltResultLoginRequired) {
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}

/** The mutation's selections, as the document asks for them. */
object CreateUserIntentSelections {
  /**
   * Shared by both alt-result fragments, so a change to this list changes the fields requested for
   * both.
   */
  private val message: List<CompiledSelection> = listOf(CompiledField.Builder("message", GraphQLString.type).build())

  /**
   * The argument definition is bound to the operation variable input, so its value comes from the
   * variables sent with each request. Each fragment's list of possible types holds only its own
   * type condition.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchProfileCreateUserIntent", ObjectType.Builder("SearchProfileCreateUserIntentResult").build().notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("Mutation.searchProfileCreateUserIntent.input").build()).value(CompiledVariable("input")).build()))
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SearchProfile", listOf("SearchProfile")).selections(listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build())).build(),
        CompiledFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired")).selections(message).build(),
        CompiledFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed")).selections(message).build(),
      )).build()
  )
}
