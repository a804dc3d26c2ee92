package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, then parses it as Label1.
 */
object LabelListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.Label1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.Label1 {
        return reader.readObject<GetActivePropertyQuery.Label1> {
            LabelReader.invoke(it)
        }
    }
}
