package se.torlenor.android.apollo

/**
 * Parses one similar listing through its companion; SimilarListingListReader reuses it for each
 * element.
 */
object SimilarListingReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing.invoke(reader)
}
