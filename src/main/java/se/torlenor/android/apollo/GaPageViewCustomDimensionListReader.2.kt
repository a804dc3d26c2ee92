package se.torlenor.android.apollo

/**
 * Reads each list element as a nested object through GaPageViewCustomDimensionReader.
 */
object GaPageViewCustomDimensionListReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension =
			reader.readObject(GaPageViewCustomDimensionReader)
}
