package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.GaPageViewCustomDimension

internal object GaPageViewCustomDimensionListWriter : Function2<List<GaPageViewCustomDimension?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<GaPageViewCustomDimension?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element is passed to writeObject as null, not skipped.
    list?.forEach { it?.marshaller().let(listItemWriter::writeObject) }
  }
}
