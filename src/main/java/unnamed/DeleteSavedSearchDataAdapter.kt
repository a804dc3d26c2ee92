// Written for the build: the response adapters and compiled selections of
// AndroidDeleteSavedSearchMutation, in Apollo 4 codegen shape (the operation names them; the
// fragment adapters NameIdAdapter and SavedSearchErrorAdapter read its two members).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import se.torlenor.android.apollo.type.SavedSearchErrorType

/**
 * Reads the mutation's data object, whose only expected field is the required deleteSavedSearch.
 */
object DeleteSavedSearchDataAdapter : Adapter<AndroidDeleteSavedSearchMutation.Data2> {
    private val RESPONSE_NAMES = listOf("deleteSavedSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidDeleteSavedSearchMutation.Data2 {
        var deleteSavedSearch: AndroidDeleteSavedSearchMutation.DeleteSavedSearch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which lets DeleteSavedSearchAdapter rewind
                // inside it once for each matching fragment.
                0 -> deleteSavedSearch = DeleteSavedSearchAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when deleteSavedSearch never appeared, so Data2 is only ever built
        // with a value.
        return AndroidDeleteSavedSearchMutation.Data2(deleteSavedSearch ?: missingField(reader, "deleteSavedSearch"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidDeleteSavedSearchMutation.Data2) {
        writer.name("deleteSavedSearch")
        // Writes through the same buffered object adapter that fromJson reads with.
        DeleteSavedSearchAdapter.obj(true).toJson(writer, customScalarAdapters, value.deleteSavedSearch)
    }
}

/**
 * Reads the result union. __typename decides which fragment fields are filled, and each matching
 * fragment is read again from the start of the same object.
 */
object DeleteSavedSearchAdapter : Adapter<AndroidDeleteSavedSearchMutation.DeleteSavedSearch> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidDeleteSavedSearchMutation.DeleteSavedSearch {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A fragment can't be chosen without a type, so a missing __typename throws here before
        // any fragment is read.
        val typename = name ?: missingField(reader, "__typename")
        // Each check evaluates whether typename is the given type, using the false variables and
        // deferred fragment ids held by customScalarAdapters. For example, with a __typename of
        // SavedSearch the SavedSearchFailure check is false and the SavedSearch check is true.
        fun matches(type: String) = possibleTypes(type).evaluate(customScalarAdapters.falseVariables, typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)
        // For a SavedSearchFailure, onSavedSearchFailure is set and onSavedSearch stays null. A
        // typename that matches neither check leaves both fields null.
        val onSavedSearchFailure = if (matches("SavedSearchFailure")) {
            // The __typename loop has already consumed the object's fields, so the reader must go
            // back to the start before the fragment is read.
            reader.rewind()
            DeleteSavedSearchFailureAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val onSavedSearch = if (matches("SavedSearch")) {
            reader.rewind()
            NameIdAdapter.fromJson(reader, customScalarAdapters)
        } else null
        return AndroidDeleteSavedSearchMutation.DeleteSavedSearch(typename, onSavedSearchFailure, onSavedSearch)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidDeleteSavedSearchMutation.DeleteSavedSearch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Each non-null fragment writes its fields into the same object after __typename, which
        // mirrors how fromJson read them.
        value.onSavedSearchFailure?.let { DeleteSavedSearchFailureAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSavedSearch?.let { NameIdAdapter.toJson(writer, customScalarAdapters, it) }
    }
}

/**
 * Reads the SavedSearchFailure fragment, whose one required field is the list of errors.
 */
object DeleteSavedSearchFailureAdapter : Adapter<AndroidDeleteSavedSearchMutation.OnSavedSearchFailure> {
    private val RESPONSE_NAMES = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidDeleteSavedSearchMutation.OnSavedSearchFailure {
        var errors: List<AndroidDeleteSavedSearchMutation.Error>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // SavedSearchErrorAdapter reads each element as its own object. An empty list is
                // accepted, and only an absent errors field throws below.
                0 -> errors = SavedSearchErrorAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidDeleteSavedSearchMutation.OnSavedSearchFailure(errors ?: missingField(reader, "errors"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidDeleteSavedSearchMutation.OnSavedSearchFailure) {
        writer.name("errors")
        SavedSearchErrorAdapter.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
}

/**
 * These compiled selections match the mutation document. root asks for deleteSavedSearch with its
 * id argument, and resultFields lists __typename plus the fragments for each member type.
 */
object DeleteSavedSearchSelections {
    /**
     * Selects __typename, message and type for each error, all non-null.
     */
    private val errorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", SavedSearchErrorType.type.notNull()).build(),
    )

    /**
     * SavedSearch appears as two fragments on the same type: one selects the nullable name and the
     * other the non-null id.
     */
    private val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SavedSearchFailure", listOf("SavedSearchFailure")).selections(listOf(
            CompiledField.Builder("errors", SavedSearchError.type.notNull().list().notNull()).selections(errorFields).build(),
        )).build(),
        CompiledFragment.Builder("SavedSearch", listOf("SavedSearch")).selections(listOf(
            CompiledField.Builder("name", GraphQLString.type).build(),
        )).build(),
        CompiledFragment.Builder("SavedSearch", listOf("SavedSearch")).selections(listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        )).build(),
    )

    /**
     * The id argument is bound to the operation's id variable, so its value comes from the
     * variables at run time rather than from a literal.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("deleteSavedSearch", SavedSearchResultType.SEARCH_RESULT_TYPE.notNull())
            .arguments(listOf(CompiledArgument.Builder(ApiFieldDefinitions.idOne).value(CompiledVariable("id")).build()))
            .selections(resultFields)
            .build(),
    )
}
