/*
 * Declares the GraphQL union SavedSearchResult over the two holder types' descriptors.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

internal class SavedSearchResultType {
  public companion object {
    public val SEARCH_RESULT_TYPE: UnionType = UnionType("SavedSearchResult", SavedSearchHolder.type, SavedSearchFailureHolder.savedSearchFailureType)
  }
}
