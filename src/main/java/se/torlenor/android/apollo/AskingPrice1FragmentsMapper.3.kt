package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts AskingPrice1.Fragments.invoke to the ResponseFieldMapper interface; holds no state
 * itself.
 */
class AskingPrice1FragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice1.Fragments> {
    override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice1.Fragments =
        GetProjectUnitDetailsQuery.AskingPrice1.Fragments.invoke(reader)
}
