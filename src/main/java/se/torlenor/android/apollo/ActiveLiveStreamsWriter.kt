package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object ActiveLiveStreamsWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.ActiveLiveStream>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // A null list writes nothing; otherwise items go out in list order.
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
