package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Works like HousingFormMapper but for HousingForm1, and the Any result needs a cast.
 */
class HousingForm1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GraphPropertyListingMedium.HousingForm1.invoke(responseReader)
    }
}
