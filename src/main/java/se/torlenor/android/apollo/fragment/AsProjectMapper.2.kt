package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.AsProject

/**
 * Adapts AsProject's own invoke parser to ResponseFieldMapper so parsing stays in one place.
 */
public class AsProjectMapper : ResponseFieldMapper<AsProject> {
  override fun map(responseReader: ResponseReader): AsProject = AsProject.invoke(responseReader)
}
