/*
 * Wraps GraphBrokerTipPropertyListing.Municipality.invoke as an Apollo ResponseFieldMapper, so a
 * reader passed to map yields that result typed only as Any.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GraphBrokerTipPropertyListingMunicipalityMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = GraphBrokerTipPropertyListing.Municipality.invoke(responseReader)
}
