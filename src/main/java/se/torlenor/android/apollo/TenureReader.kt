package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.Tenure

/**
 * A stateless singleton that passes the reader straight to Tenure.invoke.
 */
object TenureReader : Function1<ResponseReader, Tenure> {
    override fun invoke(reader: ResponseReader) = Tenure.invoke(reader)
}
