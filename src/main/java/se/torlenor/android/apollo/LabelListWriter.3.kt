package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LabelListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.Label>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.Label>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; elements are non-null, so each is marshalled directly.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
