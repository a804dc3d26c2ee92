package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Municipality1FieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Municipality1> {
  override
      /**
       * Never returns null, though the signature allows it; it always builds a Municipality1.
       */
      fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Municipality1? =
      GetProjectUnitDetailsQuery.Municipality1(responseReader)
}
