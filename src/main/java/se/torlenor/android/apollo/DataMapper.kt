package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the query's root Data object, exactly as GetBrokerProfileQueryResponseMapper does.
 */
@Suppress("RemoveExplicitTypeArguments")
class DataMapper: ResponseFieldMapper<GetBrokerProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.Data =
      GetBrokerProfileQuery.Data.invoke(responseReader)
}
