/*
 * Wraps the Fragments parsing of a sold listing's square-meter selling price as an Apollo
 * ResponseFieldMapper, so code that expects a mapper can call map, which passes the reader
 * straight to Fragments.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterSellingPriceFragmentsMapper :
    ResponseFieldMapper<GraphSoldPropertyListing.SquareMeterSellingPrice.Fragments> {
    override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.SquareMeterSellingPrice.Fragments {
        return GraphSoldPropertyListing.SquareMeterSellingPrice.Fragments.invoke(responseReader)
    }
}
