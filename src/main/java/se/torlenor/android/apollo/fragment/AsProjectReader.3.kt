package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the AsProject variant, not AsProjectUnit, which AsProjectUnitReader handles.
 */
object AsProjectReader : Function1<ResponseReader, GraphPropertyListingMedium.AsProject> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AsProject = GraphPropertyListingMedium.AsProject.invoke(reader)
}
