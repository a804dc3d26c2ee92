package se.torlenor.android.apollo

/**
 * Parses one Label through its companion; LabelListReader wraps this for list elements.
 */
object LabelReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label> {
	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label =
			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label.invoke(reader)
}
