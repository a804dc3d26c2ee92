package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MunicipalityFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Municipality> {
  override
      /**
       * Never returns null, though the signature allows it; it always builds a Municipality.
       */
      fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Municipality? =
      GetProjectUnitDetailsQuery.Municipality(responseReader)
}
