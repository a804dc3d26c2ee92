package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function wrapper around SimilarProject parsing; SimilarProjectListReader reuses its shared
 * instance.
 */
class SimilarProjectReader : Function1<ResponseReader, GetProProjectByIdQuery.SimilarProject> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.SimilarProject {
    return GetProProjectByIdQuery.SimilarProject.invoke(reader)
  }

  companion object {
    val instance = SimilarProjectReader()
  }
}
