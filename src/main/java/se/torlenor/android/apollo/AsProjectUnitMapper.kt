package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.AsProjectUnit

/**
 * Adapts AsProjectUnit.invoke to ResponseFieldMapper; the adapter itself reads no fields.
 */
class AsProjectUnitMapper : ResponseFieldMapper<AsProjectUnit> {
  override fun map(responseReader: ResponseReader): AsProjectUnit? = AsProjectUnit.invoke(responseReader)
}
