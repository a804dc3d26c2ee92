package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.SearchForSaleListingsQuery.GaPageViewCustomDimension

internal object GaPageViewCustomDimensionListWriter : Function2<List<GaPageViewCustomDimension?>?,
    ListItemWriter, Unit?> {
  override fun invoke(list: List<GaPageViewCustomDimension?>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; a null element is still passed to writeObject, not skipped.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
