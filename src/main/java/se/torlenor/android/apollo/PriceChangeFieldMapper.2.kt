package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceChangeFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.PriceChange> {
  override
      /**
       * Never returns null, though the signature allows it; it always builds a PriceChange.
       */
      fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.PriceChange? =
      GetProjectUnitDetailsQuery.PriceChange(responseReader)
}
