package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function wrapper around ProjectEnergyClassification parsing;
 * ProjectEnergyClassificationListReader reuses its shared instance for list items.
 */
class ProjectEnergyClassificationReader : Function1<ResponseReader, GetProProjectByIdQuery.ProjectEnergyClassification> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.ProjectEnergyClassification {
    return GetProProjectByIdQuery.ProjectEnergyClassification.invoke(reader)
  }

  companion object {
    val instance = ProjectEnergyClassificationReader()
  }
}
