package se.torlenor.android.apollo

/**
 * Each list element is read as a nested object through SimilarSoldListingReader.
 */
object SimilarSoldListingListReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing =
			reader.readObject(SimilarSoldListingReader)
}
