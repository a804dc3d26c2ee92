package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The Any result must be cast to GraphPropertyListingMedium.Label before use.
 */
class LabelMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GraphPropertyListingMedium.Label.invoke(responseReader)
    }
}
