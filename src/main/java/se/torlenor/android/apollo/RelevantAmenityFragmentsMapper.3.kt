package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps RelevantAmenity's Fragments by delegating to Fragments.invoke; reader consumption happens
 * entirely there.
 */
object RelevantAmenityFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.RelevantAmenity.Fragments> {
    override fun map(responseReader: ResponseReader):
            GetSoldPropertyQuery.RelevantAmenity.Fragments {
        return GetSoldPropertyQuery.RelevantAmenity.Fragments.invoke(
  responseReader)
    }
}
