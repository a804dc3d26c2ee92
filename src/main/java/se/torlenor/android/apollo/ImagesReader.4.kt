package se.torlenor.android.apollo

/**
 * Passes the reader straight to the Images companion parser and keeps no state of its own.
 */
object ImagesReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Images> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Images =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Images.invoke(reader)
}
