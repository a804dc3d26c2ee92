package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one label list element as a nested object whose fields ListingLabel1Reader parses.
 */
object LabelListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.Label1> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.Label1 {
        return reader.readObject {
            ListingLabel1Reader(it)
        }
    }
}
