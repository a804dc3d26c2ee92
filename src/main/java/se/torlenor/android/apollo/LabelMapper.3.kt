package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.Label

/**
 * The private constructor leaves instance as the only object. It is stateless and shared.
 */
internal class LabelMapper private constructor() : (ResponseReader) -> Label {
    override fun invoke(reader: ResponseReader) = Label(reader)

    companion object {
        val instance = LabelMapper()
    }
}
