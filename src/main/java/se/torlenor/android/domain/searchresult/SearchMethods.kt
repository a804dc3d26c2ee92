/*
 * Holds fixed string labels for how a search was started, such as at startup, from a saved search,
 * by pull to refresh, or from a drawn area.
 */
package se.torlenor.android.domain.searchresult

object SearchMethods {
  const val INIT = ""
  const val STARTUP_SEARCH = "Vid start"
  const val SAVED_SEARCH = "Sparad sökning"
  const val PULL_TO_REFRESH = "Dra för att uppdatera"
  const val UPDATED_FILTER_SEARCH = "Ändrat filter"
  const val HISTORY_SEARCH = "Historiken"
  const val DRAWN_AREA_SEARCH = "Ritat område"
}
