/*
 * Reads and writes a mutation result whose content depends on its GraphQL __typename. fromJson
 * first scans for __typename, then for each of three candidate types whose condition holds it
 * rewinds the reader and passes the whole object to that type's adapter; the others stay null.
 * toJson writes __typename and lets each non-null part add its fields. The reader must support
 * rewind, because one object is read again for each match.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ProfileResultAdapter : Adapter<CreateUserIntentMutation.SearchProfileCreateUserIntent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserIntentMutation.SearchProfileCreateUserIntent {
      var __typename: String? = null
      // Only __typename is requested, so a result of 0 records it and anything else stops the
      // scan.
      while (true) {
        when (reader.selectName(TYPENAME_FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type there is no way to choose a branch, so the read fails here with an
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      var onSearchProfile: CreateUserIntentMutation.OnSearchProfile? = null
      var onAltResultLoginRequired: CreateUserIntentMutation.OnAltResultLoginRequired? = null
      var onAltResultOperationFailed: CreateUserIntentMutation.OnAltResultOperationFailed? = null
      if (possibleTypes("SearchProfile").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The scan above already moved past some fields; rewinding lets the fragment adapter read
        // the object from its first field.
        reader.rewind()
        onSearchProfile = OnSearchProfileAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAltResultLoginRequired = OnAltResultLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAltResultOperationFailed = MessageAdapter.fromJson(reader, customScalarAdapters)
      }

      return CreateUserIntentMutation.SearchProfileCreateUserIntent(
          __typename = __typename,
          onSearchProfile = onSearchProfile,
          onAltResultLoginRequired = onAltResultLoginRequired,
          onAltResultOperationFailed = onAltResultOperationFailed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserIntentMutation.SearchProfileCreateUserIntent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat alongside __typename rather than under a nested name,
      // matching how fromJson reads them from one object.
      if (value.onSearchProfile != null) {
        OnSearchProfileAdapter.toJson(writer, customScalarAdapters, value.onSearchProfile)
      }
      if (value.onAltResultLoginRequired != null) {
        OnAltResultLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
      }
      if (value.onAltResultOperationFailed != null) {
        MessageAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
      }
    }

    private val TYPENAME_FIELD_NAMES = listOf(
        "__typename"
    )
}
