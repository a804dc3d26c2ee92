package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SimilarSoldListingListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      // Each element keeps its slot: null entries go through as a null marshaller.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
