package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListingRelevantAmenityListWriter :
  Function2<List<GetProjectUnitDetailsQuery.RelevantAmenity1>?,
      ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(value: List<GetProjectUnitDetailsQuery.RelevantAmenity1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; otherwise each amenity is written in list order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
