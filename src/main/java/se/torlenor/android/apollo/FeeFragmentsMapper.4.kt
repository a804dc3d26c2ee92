package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Fee's Fragments; how the reader is consumed is decided in Fragments.invoke.
 */
object FeeFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.Fee.Fragments> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Fee.Fragments {
        return GetSoldPropertyQuery.Fee.Fragments.invoke(
  responseReader)
    }
}
