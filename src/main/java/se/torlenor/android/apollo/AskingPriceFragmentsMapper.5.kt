package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps AskingPrice's Fragments; how the reader is consumed is decided inside Fragments.invoke.
 */
object AskingPriceFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.AskingPrice.Fragments> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.AskingPrice.Fragments {
        return GetSoldPropertyQuery.AskingPrice.Fragments.invoke(
  responseReader)
    }
}
