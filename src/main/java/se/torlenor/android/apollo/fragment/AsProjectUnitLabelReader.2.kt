package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Label2.invoke; AsProjectUnitLabelListReader uses it for each element.
 */
object AsProjectUnitLabelReader : Function1<ResponseReader, GraphPropertyListingMedium.Label2> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Label2 =
      GraphPropertyListingMedium.Label2.invoke(reader)
}
