/*
 * Declares suspend calls that fetch a broker's profile details, and statistics over a given number
 * of months, by id.
 */
package unnamed

public interface BrokerRepository {

    public sealed class BrokerResult {
        public data object NetworkError : BrokerResult()
    }

    @Suppress("all")
    public suspend fun getBrokerProfileDetails(
        id: String
    ): BrokerProfileDetailsData

    @Suppress("all")
    public suspend fun getBrokerStatistic(
        id: String,
        months: Int
    ): BrokerStatsData

}
