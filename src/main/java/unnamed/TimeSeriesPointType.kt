/*
 * Holds one Apollo ObjectType for TimeSeriesPoint and exposes it as a static field and through a
 * static getter.
 */
package unnamed

class TimeSeriesPointType {
    companion object {
        @JvmField
        val timeSeriesPointType: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("TimeSeriesPoint")
            .build()

        @JvmStatic
        fun getType(): com.apollographql.apollo.api.ObjectType = timeSeriesPointType
    }
}
