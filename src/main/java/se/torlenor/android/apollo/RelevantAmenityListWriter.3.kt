package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RelevantAmenityListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; elements cannot be null, so no safe call is needed.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
