package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class ProjectAdReader : Function1<ResponseReader, GetProProjectByIdQuery.ProjectAd> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.ProjectAd {
    return GetProProjectByIdQuery.ProjectAd.invoke(reader)
  }

  companion object {
    /**
     * Stateless, so one instance is shared, including by ProjectAdListReader for list items.
     */
    val instance = ProjectAdReader()
  }
}
