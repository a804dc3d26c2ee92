package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts

/**
 * One stateless instance is shared, because the constructor is private.
 */
internal class RunningCostsMapper private constructor() : (ResponseReader) -> RunningCosts {
    override fun invoke(reader: ResponseReader) = RunningCosts(reader)

    companion object {
        val instance = RunningCostsMapper()
    }
}
