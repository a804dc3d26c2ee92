/*
 * Lets Apollo parse the listing's Municipality through ResponseFieldMapper; map only forwards the
 * reader to Municipality's companion invoke operator.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Municipality

class MunicipalityMapper : ResponseFieldMapper<Municipality> {
  override fun map(responseReader: ResponseReader): Municipality =
      Municipality.invoke(responseReader)
}
