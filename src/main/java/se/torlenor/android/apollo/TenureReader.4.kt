package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Tenure1 from a reader already positioned on its fields.
 */
object TenureReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1> {
    override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1 {
        return GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1(reader)
    }
}
