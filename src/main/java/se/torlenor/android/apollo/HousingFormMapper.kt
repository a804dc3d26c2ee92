package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.HousingForm

/**
 * One shared instance serves every caller, since the mapper stores nothing.
 */
internal class HousingFormMapper private constructor() : (ResponseReader) -> HousingForm {
    override fun invoke(reader: ResponseReader) = HousingForm(reader)

    companion object {
        val instance = HousingFormMapper()
    }
}
