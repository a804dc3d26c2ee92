package se.torlenor.android.apollo

/**
 * Parses one sold listing through its companion; SimilarSoldListingListReader reuses it for each
 * element.
 */
object SimilarSoldListingReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing.invoke(reader)
}
