/*
 * Holds the object type MyHomeFollowedHomeValuationTimeSeriesPoint, built once in the companion
 * with no settings beyond its name.
 */
package unnamed

class TimeSeriesPointTypes {
  companion object {
    val pointType = com.apollographql.apollo.api.ObjectType.Builder("MyHomeFollowedHomeValuationTimeSeriesPoint")
        .build()
  }
}
