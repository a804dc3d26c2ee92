package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the Label1 parser as a Function1 value for reader arguments.
 */
object LabelReader : Function1<ResponseReader, GetActivePropertyQuery.Label1> {
    override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Label1 {
        return GetActivePropertyQuery.Label1.invoke(reader)
    }
}
