package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenity1FieldMapper :
    ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity1> {
  override
      /**
       * Never returns null, though the signature allows it; it always builds a RelevantAmenity1.
       */
      fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RelevantAmenity1? =
      GetProjectUnitDetailsQuery.RelevantAmenity1(responseReader)
}
