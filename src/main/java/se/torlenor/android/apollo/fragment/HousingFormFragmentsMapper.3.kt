package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns the Fragments holder, not HousingForm itself, and the result is typed Any.
 */
class HousingFormFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GraphPropertyListingMedium.HousingForm.Fragments.invoke(responseReader)
    }
}
