package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes no items; otherwise each element goes through its own marshaller.
 */
internal object ActiveProductListWriter : Function2<List<GetActivePropertyQuery.ActiveProduct1>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetActivePropertyQuery.ActiveProduct1>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                listItemWriter.writeObject(listItem.marshaller())
            }
        }
    }
}
