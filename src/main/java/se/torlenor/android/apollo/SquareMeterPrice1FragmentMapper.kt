package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps SquareMeterPrice1.Fragments through its invoke; parsing changes belong in Fragments.invoke,
 * not here.
 */
class SquareMeterPrice1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice1.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice1.Fragments {
        return GetProjectUnitDetailsQuery.SquareMeterPrice1.Fragments.invoke(responseReader)
    }
}
