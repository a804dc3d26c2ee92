package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes no items; null elements are not skipped, each gets a null marshaller instead.
 */
internal object SimilarSoldListingListWriter : Function2<List<GetActivePropertyQuery.SimilarSoldListing1?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetActivePropertyQuery.SimilarSoldListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                listItemWriter.writeObject(listItem?.marshaller())
            }
        }
    }
}
