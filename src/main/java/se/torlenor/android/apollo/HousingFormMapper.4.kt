package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps HousingForm's companion invoke as a ResponseFieldMapper; this object keeps no state.
 */
object HousingFormMapper : ResponseFieldMapper<GetSoldPropertyQuery.HousingForm> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.HousingForm {
        return GetSoldPropertyQuery.HousingForm.invoke(
  responseReader)
    }
}
