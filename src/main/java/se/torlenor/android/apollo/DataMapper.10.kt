package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the query's root Data; all reading is delegated to Data.invoke.
 */
object DataMapper : ResponseFieldMapper<GetSoldPropertyQuery.Data> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Data {
        return GetSoldPropertyQuery.Data.invoke(
  responseReader)
    }
}
