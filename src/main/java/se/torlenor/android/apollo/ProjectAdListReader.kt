package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class ProjectAdListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.ProjectAd> {

  /**
   * Each list element is read as a nested object using ProjectAdReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.ProjectAd = reader.readObject(ProjectAdReader.instance)

  companion object {
    val instance = ProjectAdListReader()
  }
}
