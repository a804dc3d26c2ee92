package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes no items; each element is written via its marshaller.
 */
internal object LabelListWriter : Function2<List<GetActivePropertyQuery.Label1>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetActivePropertyQuery.Label1>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                listItemWriter.writeObject(listItem.marshaller())
            }
        }
    }
}
