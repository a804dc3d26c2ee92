package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Fee.Fragments straight from the given reader; no fields are read here.
 */
class FeeFragmentsFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.Fee.Fragments> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.Fee.Fragments =
      GraphSoldPropertyListing.Fee.Fragments(responseReader)
}
