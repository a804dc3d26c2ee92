package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Label.Fragments rather than Label, typed Any, so callers cast it.
 */
class LabelFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GraphPropertyListingMedium.Label.Fragments.invoke(responseReader)
    }
}
