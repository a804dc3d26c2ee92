package se.torlenor.android.apollo

internal object ActiveProductListWriter : kotlin.jvm.functions.Function2<List<se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, kotlin.Unit> {
	override fun invoke(
		list: List<se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct>?,
		listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
	) {
		// A null list writes no items, the same as an empty one. Each element is written in list
		// order through its own marshaller.
		list?.forEach { value ->
			listItemWriter.writeObject(value.marshaller())
		}
	}
}
