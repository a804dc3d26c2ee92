package se.torlenor.android.apollo

/**
 * Wraps the companion parser as a function object so it can be passed wherever a reader callback
 * is expected.
 */
object GaClickCustomDimensionReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension.invoke(reader)
}
