package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarSoldListing1

internal object SimilarSoldListingsWriter : Function2<List<SimilarSoldListing1?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<SimilarSoldListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element still calls writeObject, passing a null
    // marshaller.
    list?.forEach { it ->
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
