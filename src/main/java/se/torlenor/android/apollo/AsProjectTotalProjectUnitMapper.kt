package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/** A totalProjectUnit mapper implementation. */
class AsProjectTotalProjectUnitMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.TotalProjectUnit> {
  /**
   * Adds no checks of its own; anything TotalProjectUnit.invoke throws reaches the caller
   * unchanged, as nothing here catches it.
   */
  override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.TotalProjectUnit =
      GetClassicProjectByIdQuery.TotalProjectUnit.invoke(responseReader)

  companion object {
    private val instance: AsProjectTotalProjectUnitMapper = AsProjectTotalProjectUnitMapper()

    fun instance(): AsProjectTotalProjectUnitMapper = instance
  }
}
