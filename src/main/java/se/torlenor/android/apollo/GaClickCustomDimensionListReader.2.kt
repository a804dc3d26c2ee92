package se.torlenor.android.apollo

/**
 * Reads one list element by handing its nested object to GaClickCustomDimensionReader.
 */
object GaClickCustomDimensionListReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension =
			reader.readObject(GaClickCustomDimensionReader)
}
