package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object FeeReader : (ResponseReader) -> GetProjectUnitDetailsQuery.Fee {
    /**
     * A function object, so it can go wherever a reader lambda for Fee is expected.
     */
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.Fee(reader)
}
