package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the query's root Data; it delegates wholly to Data.invoke.
 */
class DataMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Data> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Data {
        return GetProjectUnitDetailsQuery.Data.invoke(responseReader)
    }
}
