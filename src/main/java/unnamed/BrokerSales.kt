package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphBrfTopSellingBroker fragment (on BrfTopSellingBroker): a broker and how many homes of
 * the association they sold.
 */
data class BrokerSales(
    val __typename: String,
    val broker: Broker,
    val salesCount: Int,
) : Fragment.Data {
    data class Broker(
        val __typename: String,
        val id: String,
        val broker: GraphBroker,
    )
}
