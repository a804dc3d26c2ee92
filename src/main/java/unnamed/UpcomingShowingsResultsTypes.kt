package unnamed

import com.apollographql.apollo.api.n

class UpcomingShowingsResultsTypes {
  companion object {
    /**
     * Built once in the companion; type returns this same instance every time.
     */
    val UPCOMING_SHOWINGS_RESULTS_TYPE =
        n.a("UpcomingShowingsResults").a()

    val type: n
      get() = UPCOMING_SHOWINGS_RESULTS_TYPE
  }
}
