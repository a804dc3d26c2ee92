package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes no items; null elements are not skipped but written with a null marshaller.
 */
internal object SimilarListingListWriter : Function2<List<GetActivePropertyQuery.SimilarListing1?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetActivePropertyQuery.SimilarListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                listItemWriter.writeObject(listItem?.marshaller())
            }
        }
    }
}
