package se.torlenor.android.apollo

/**
 * Each list element is read as a nested object through SimilarListingReader.
 */
object SimilarListingListReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing =
			reader.readObject(SimilarListingReader)
}
