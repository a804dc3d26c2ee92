package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListingLabelListWriter :
  Function2<List<GetProjectUnitDetailsQuery.Label1>?,
      ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GetProjectUnitDetailsQuery.Label1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; otherwise labels are written in list order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
