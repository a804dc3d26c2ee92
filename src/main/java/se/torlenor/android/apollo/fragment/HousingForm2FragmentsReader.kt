/*
 * Function object yielding a GraphHousingForm from a ResponseReader; parsing happens entirely in
 * GraphHousingForm's companion invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object HousingForm2FragmentsReader : Function1<ResponseReader, GraphHousingForm> {
  override fun invoke(reader: ResponseReader): GraphHousingForm = GraphHousingForm.Companion.invoke(reader)
}
