package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Broker1

/**
 * Stateless singleton reader returning a new Broker1 for each call.
 */
object Broker1Reader : (ResponseReader) -> Broker1 {
    override fun invoke(reader: ResponseReader): Broker1 {
return Broker1(reader)
    }
}
