/*
 * Exposes ProfileImage parsing as a (ResponseReader) -> ProfileImage function, the lambda
 * counterpart of ProfileImageMapper.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class ProfileImageReader: (ResponseReader) -> GetBrokerProfileQuery.ProfileImage {
  override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.ProfileImage =
      GetBrokerProfileQuery.ProfileImage.invoke(reader)

  companion object {
    // The class holds no state, so this one instance can be shared.
    val instance: ProfileImageReader = ProfileImageReader()
  }
}
