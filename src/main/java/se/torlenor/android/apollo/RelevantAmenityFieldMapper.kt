package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenityFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity> {
  override
      fun
      /**
       * Never returns null, though the signature allows it; it always builds a RelevantAmenity.
       */
      map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RelevantAmenity? =
      GetProjectUnitDetailsQuery.RelevantAmenity(responseReader)
}
