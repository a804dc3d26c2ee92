package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.PriceChange

/**
 * Use instance, which is the only object and holds no state.
 */
internal class PriceChangeMapper private constructor() : (ResponseReader) -> PriceChange {
    override fun invoke(reader: ResponseReader) = PriceChange(reader)

    companion object {
        val instance = PriceChangeMapper()
    }
}
