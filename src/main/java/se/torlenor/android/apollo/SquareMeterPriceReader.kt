package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.SquareMeterPrice

/**
 * A stateless singleton that passes the reader straight to SquareMeterPrice.invoke.
 */
object SquareMeterPriceReader : Function1<ResponseReader, SquareMeterPrice> {
    override fun invoke(reader: ResponseReader) = SquareMeterPrice.invoke(reader)
}
