package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object EndedLiveStreamsWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.EndedLiveStream>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // Items here are non-null, so each marshaller is called directly without a check.
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
