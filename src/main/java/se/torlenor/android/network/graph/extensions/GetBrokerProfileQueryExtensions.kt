/*
 * Unwraps a broker's primary agency into its shared fragment type, or returns null when no agency
 * is set.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.GetBrokerProfileQuery
import se.torlenor.android.apollo.fragment.GraphBrokerAgency

fun GetBrokerProfileQuery.Broker.getGraphBrokerAgency(): GraphBrokerAgency? =
    primaryBrokerAgency?.fragments?.graphBrokerAgency
