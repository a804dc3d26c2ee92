package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice

/**
 * The constructor is private, so callers share instance. It holds no state.
 */
internal class AskingPriceMapper private constructor() : (ResponseReader) -> AskingPrice {
    override fun invoke(reader: ResponseReader) = AskingPrice(reader)

    companion object {
        val instance = AskingPriceMapper()
    }
}
