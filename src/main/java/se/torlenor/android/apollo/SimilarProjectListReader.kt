package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class SimilarProjectListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.SimilarProject> {

  /**
   * Each element of the similar-projects list is read as an object via SimilarProjectReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.SimilarProject = reader.readObject(SimilarProjectReader.instance)

  companion object {
    val instance = SimilarProjectListReader()
  }
}
