/*
 * Records whether a recent search is saved, plus its optional saved-search id.
 */
package unnamed

data class RecentSearchSaveState(
  val isSaved: Boolean,
  val savedSearchId: String?,
)
