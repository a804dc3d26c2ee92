/*
 * Exposes Award parsing as a plain (ResponseReader) -> Award function; the class holds no state,
 * so its one shared instance can be reused.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class AwardReader: (ResponseReader) -> GetBrokerProfileQuery.Award {
  override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.Award =
      GetBrokerProfileQuery.Award.invoke(reader)

  companion object {
    val instance: AwardReader = AwardReader()
  }
}
