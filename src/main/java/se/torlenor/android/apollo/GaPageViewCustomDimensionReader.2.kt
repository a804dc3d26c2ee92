package se.torlenor.android.apollo

/**
 * Function object over the companion parser; GaPageViewCustomDimensionListReader reuses it for
 * each list element.
 */
object GaPageViewCustomDimensionReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension.invoke(reader)
}
