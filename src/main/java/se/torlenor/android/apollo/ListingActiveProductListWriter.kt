package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListingActiveProductListWriter :
  Function2<List<GetProjectUnitDetailsQuery.ActiveProduct1>?,
      ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(value: List<GetProjectUnitDetailsQuery.ActiveProduct1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; otherwise each product is written in list order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
