package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarListing1

internal object SimilarListingsWriter : Function2<List<SimilarListing1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SimilarListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element still calls writeObject, with a null marshaller.
    list?.forEach { it ->
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
