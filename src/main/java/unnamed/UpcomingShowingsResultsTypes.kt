/*
 * Holds one shared Apollo ObjectType for UpcomingShowingsResults, built once in the companion and
 * returned by the type getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class UpcomingShowingsResultsTypes {
  companion object {
    val UPCOMING_SHOWINGS_RESULTS_TYPE =
        ObjectType.Builder("UpcomingShowingsResults").build()

    val type: ObjectType
      get() = UPCOMING_SHOWINGS_RESULTS_TYPE
  }
}
