package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Municipality1 from a reader already positioned on that object's fields.
 */
object MunicipalityReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.Municipality1> {
    override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Municipality1 {
        return GetDeactivatedBeforeOpenhousePropertyQuery.Municipality1(reader)
    }
}
