package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps HousingForm's Fragments; how the reader is consumed is decided inside Fragments.invoke.
 */
object HousingFormFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.HousingForm.Fragments> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.HousingForm.Fragments {
        return GetSoldPropertyQuery.HousingForm.Fragments.invoke(
  responseReader)
    }
}
