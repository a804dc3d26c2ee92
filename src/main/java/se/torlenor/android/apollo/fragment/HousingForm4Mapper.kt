/*
 * Exposes the HousingForm4 factory to Apollo as a ResponseFieldMapper; the result is typed Any, so
 * callers must cast it.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HousingForm4Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GraphPropertyListingMedium.HousingForm4.invoke(responseReader)
    }
}
