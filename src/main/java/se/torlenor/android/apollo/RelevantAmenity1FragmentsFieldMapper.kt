package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenity1FragmentsFieldMapper :
  ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity1.Fragments> {
  override
      fun
      /**
       * Never returns null despite the nullable return type; it always builds
       * RelevantAmenity1.Fragments from the reader.
       */
      map(responseReader: ResponseReader):GetProjectUnitDetailsQuery.RelevantAmenity1.Fragments? =
      GetProjectUnitDetailsQuery.RelevantAmenity1.Fragments(responseReader)
}
