package unnamed

/**
 * Holds one GraphQL type object named TimeSeriesPoint, built once.
 */
class TimeSeriesPointType {
    companion object {
        @JvmField
        val timeSeriesPointType: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("TimeSeriesPoint")
            .a()

        @JvmStatic
        fun getType(): com.apollographql.apollo.api.n = timeSeriesPointType
    }
}
