/*
 * Adapts Award parsing to Apollo's ResponseFieldMapper interface by handing the reader straight to
 * Award.invoke, adding no logic of its own.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class AwardMapper: ResponseFieldMapper<GetBrokerProfileQuery.Award> {
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.Award =
      GetBrokerProfileQuery.Award.invoke(responseReader)
}
