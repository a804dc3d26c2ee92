/*
 * Holds the GraphQL object type named TimeSeries, built once in the companion.
 */
package unnamed

class TimeSeriesHolder {
    companion object {
        val TIME_SERIES_TYPE =
            com.apollographql.apollo.api.ObjectType.Builder("TimeSeries").build()
    }
}
