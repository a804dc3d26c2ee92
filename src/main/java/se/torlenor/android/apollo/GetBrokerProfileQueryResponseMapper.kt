/*
 * Gives Apollo the entry point for turning a GetBrokerProfileQuery response into its Data object,
 * by forwarding the reader to Data.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class GetBrokerProfileQueryResponseMapper: ResponseFieldMapper<GetBrokerProfileQuery.Data> {
  /**
   * Any nested awards, listings or agency objects are read by Data.invoke, not here.
   */
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.Data =
      GetBrokerProfileQuery.Data.invoke(responseReader)
}
