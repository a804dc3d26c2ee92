package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveLiveStream.Fragments

/**
 * Fragments here is ActiveLiveStream.Fragments, chosen by the import above.
 */
class ActiveLiveStreamFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments? = Fragments.invoke(responseReader)
}
