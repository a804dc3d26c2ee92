package unnamed

class TimeSeriesHolder {
    companion object {
        /**
         * Type named "TimeSeries", built once and shared through the companion.
         */
        val TIME_SERIES_TYPE =
            com.apollographql.apollo.api.n.a("TimeSeries").a()
    }
}
