/*
 * Reads and writes a search result whose concrete type is known only from its __typename. Parsing
 * first scans for that name. Then, for each possible type that matches, it rewinds the reader and
 * lets that type's adapter parse the same object again, leaving the other members null. Writing
 * emits the type name followed by whichever members are set.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object SearchResultUnionAdapter : Adapter<PaginatedMatchesModel.SearchResult> {

  val responseNames = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedMatchesModel.SearchResult {

    var __typename: String? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a type name no member can be chosen, so parsing fails with an IllegalStateException
    // instead of returning an empty result.
    check(__typename != null) { "__typename was not found" }

    var matches: PaginatedMatchesModel.Matches? = null
    if (possibleTypes("SearchProfileMatches").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding lets the member adapter read all of its fields from the start of the object, not
      // from where the type-name scan stopped.
      reader.rewind()
      matches = PaginatedMatchesAdapter.fromJson(reader, customScalarAdapters)
    }

    var entityNotFound: PaginatedMatchesModel.EntityNotFound? = null
    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      entityNotFound = ErrorMessageAdapter.fromJson(reader, customScalarAdapters)
    }

    var loginRequired: PaginatedMatchesModel.LoginRequired? = null
    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      loginRequired = MessageAdapter2.fromJson(reader, customScalarAdapters)
    }

    return PaginatedMatchesModel.SearchResult(
      __typename = __typename,
      matches = matches,
      entityNotFound = entityNotFound,
      loginRequired = loginRequired,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedMatchesModel.SearchResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Each non-null member writes its own fields; when all members are null, only the type name is
    // written.
    if (value.matches != null) {
      PaginatedMatchesAdapter.toJson(writer, customScalarAdapters, value.matches)
    }

    if (value.entityNotFound != null) {
      ErrorMessageAdapter.toJson(writer, customScalarAdapters, value.entityNotFound)
    }

    if (value.loginRequired != null) {
      MessageAdapter2.toJson(writer, customScalarAdapters, value.loginRequired)
    }
  }
}
