package unnamed

class ListingCollectionPreviewConnectionType {
  public companion object {
    /**
     * Initialized once, on first access to the companion object.
     */
    public val type: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("ListingCollectionPreviewConnection").a()
  }
}
