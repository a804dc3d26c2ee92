/*
 * Adapts ProfileImage parsing to Apollo's ResponseFieldMapper interface by forwarding the reader
 * unchanged to ProfileImage.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class ProfileImageMapper: ResponseFieldMapper<GetBrokerProfileQuery.ProfileImage> {
  /**
   * The result is exactly what ProfileImage.invoke builds from the reader.
   */
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.ProfileImage =
      GetBrokerProfileQuery.ProfileImage.invoke(responseReader)
}
