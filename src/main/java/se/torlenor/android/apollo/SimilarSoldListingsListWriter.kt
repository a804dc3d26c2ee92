package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SimilarSoldListingsListWriter :
    Function2<List<GetDeactivatedPropertyQuery.SimilarSoldListing?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<GetDeactivatedPropertyQuery.SimilarSoldListing?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items, but a null entry still writes a null object and keeps its
    // position.
    value?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
