// Written for the build: the schema type of the GraphQL object SavedSearchError, as Apollo's codegen makes it; the
// saved-search mutations' compiled selections name it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class SavedSearchError {
  companion object {
    val type: ObjectType = ObjectType.Builder("SavedSearchError").build()
  }
}
