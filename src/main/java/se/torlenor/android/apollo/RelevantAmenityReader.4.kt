package se.torlenor.android.apollo

/**
 * Parses one amenity through its companion; RelevantAmenityListReader reuses this for each
 * element.
 */
object RelevantAmenityReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity.invoke(reader)
}
