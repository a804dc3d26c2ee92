package unnamed

internal class SavedSearchResultType {
  public companion object {
    /**
     * Lists every member type of the union. A new member has to be added here as well.
     */
    public val SEARCH_RESULT_TYPE: GraphQlUnionType = GraphQlUnionType("SavedSearchResult", SavedSearchHolder.savedSearchType, SavedSearchFailureHolder.savedSearchFailureType)
  }
}
