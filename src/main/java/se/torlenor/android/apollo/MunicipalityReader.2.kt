package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the Municipality1 parser as a Function1 value for reader arguments.
 */
object MunicipalityReader : Function1<ResponseReader, GetActivePropertyQuery.Municipality1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Municipality1 {
        return GetActivePropertyQuery.Municipality1.invoke(reader)
    }
}
