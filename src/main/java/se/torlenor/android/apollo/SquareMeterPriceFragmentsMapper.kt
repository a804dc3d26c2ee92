package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the SquareMeterPrice Fragments constructor as a mapper; the reader passes through
 * unchanged.
 */
internal class SquareMeterPriceFragmentsMapper :
    ResponseFieldMapper<GetActivePropertyQuery.SquareMeterPrice.Fragments> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.SquareMeterPrice.Fragments = GetActivePropertyQuery.SquareMeterPrice.Fragments(responseReader)
}
