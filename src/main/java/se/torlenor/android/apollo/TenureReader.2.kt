package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the Tenure1 parser as a Function1 value for reader arguments.
 */
object TenureReader : Function1<ResponseReader, GetActivePropertyQuery.Tenure1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Tenure1 {
        return GetActivePropertyQuery.Tenure1.invoke(reader)
    }
}
