package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenityFragmentsFieldMapper :
    ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity.Fragments> {
  override
      fun
      /**
       * Never returns null despite the nullable return type; it always builds
       * RelevantAmenity.Fragments from the reader.
       */
      map(responseReader: ResponseReader):GetProjectUnitDetailsQuery.RelevantAmenity.Fragments? =
      GetProjectUnitDetailsQuery.RelevantAmenity.Fragments(responseReader)
}
