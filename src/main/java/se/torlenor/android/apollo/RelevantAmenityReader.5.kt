package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.RelevantAmenity

/**
 * RelevantAmenityListReader calls this once per element, and it keeps no state between items.
 */
internal object RelevantAmenityReader : Function1<ResponseReader, RelevantAmenity> {
  public override fun invoke(reader: ResponseReader): RelevantAmenity =
      RelevantAmenity.invoke(reader)
}
