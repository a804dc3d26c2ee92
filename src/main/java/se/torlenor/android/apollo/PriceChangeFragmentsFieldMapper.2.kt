package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceChangeFragmentsFieldMapper :
  ResponseFieldMapper<GetProjectUnitDetailsQuery.PriceChange.Fragments> {
  override
      fun
      /**
       * Never returns null despite the nullable return type; it always builds
       * PriceChange.Fragments from the reader.
       */
      map(responseReader: ResponseReader):GetProjectUnitDetailsQuery.PriceChange.Fragments? =
      GetProjectUnitDetailsQuery.PriceChange.Fragments(responseReader)
}
