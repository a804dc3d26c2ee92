package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class ProjectEnergyClassificationListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.ProjectEnergyClassification> {

  /**
   * Every list element is an object, so reading is delegated to the single-object reader's shared
   * instance.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.ProjectEnergyClassification =
      reader.readObject(ProjectEnergyClassificationReader.instance)

  companion object {
    val instance = ProjectEnergyClassificationListReader()
  }
}
