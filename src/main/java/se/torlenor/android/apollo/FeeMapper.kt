package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.Fee

/**
 * Use instance; the private constructor stops new copies. No state is kept.
 */
internal class FeeMapper private constructor() : (ResponseReader) -> Fee {
    override fun invoke(reader: ResponseReader) = Fee(reader)

    companion object {
        val instance = FeeMapper()
    }
}
