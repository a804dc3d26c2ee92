package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SimilarListingListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      // Null elements pass a null marshaller instead of being skipped; a null list writes nothing.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
