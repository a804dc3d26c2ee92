package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

/**
 * A null list writes no entries; otherwise each item's marshaller is written in list order.
 */
internal object EndedLiveStreamListWriter : Function2<List<GetActivePropertyQuery.EndedLiveStream>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetActivePropertyQuery.EndedLiveStream>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (value != null) {
            for (itemValue in value) {
                listItemWriter.writeObject(itemValue.marshaller())
            }
        }
    }
}
