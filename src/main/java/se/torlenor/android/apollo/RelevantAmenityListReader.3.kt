package se.torlenor.android.apollo

/**
 * Reads every list element as a nested object through RelevantAmenityReader.
 */
object RelevantAmenityListReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity =
			reader.readObject(RelevantAmenityReader)
}
