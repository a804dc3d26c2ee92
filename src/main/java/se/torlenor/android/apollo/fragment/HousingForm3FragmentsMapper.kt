/*
 * Exposes the HousingForm3.Fragments factory to Apollo as a ResponseFieldMapper, passing the
 * reader straight through.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm3FragmentsMapper : ResponseFieldMapper<Any> {
    /**
     * The return type is Any, so callers must cast the result.
     */
    override fun map(responseReader: ResponseReader): Any {
        return GraphPropertyListingMedium.HousingForm3.Fragments.invoke(responseReader)
    }
}
