package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/** A tenure mapper implementation. */
class AsProjectTenureMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.Tenure> {
  /**
   * Delegates to Tenure.invoke; this class only adapts that parser to the Function1 type.
   */
  override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.Tenure =
      GetClassicProjectByIdQuery.Tenure.invoke(responseReader)

  companion object {
    private val instance: AsProjectTenureMapper = AsProjectTenureMapper()

    fun instance(): AsProjectTenureMapper = instance
  }
}
