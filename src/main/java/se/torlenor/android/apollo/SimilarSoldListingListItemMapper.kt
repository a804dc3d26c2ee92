package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is read as a nested object, then built by the shared SimilarSoldListingMapper.
 */
internal class SimilarSoldListingListItemMapper : (ResponseReader.ListItemReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing {
  override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing =
      reader.readObject(SimilarSoldListingMapper.instance)

  companion object {
    val instance = SimilarSoldListingListItemMapper()
  }
}
