/*
 * Exposes ActiveProduct4 parsing as a Function1 singleton that can be passed wherever a
 * ResponseReader-to-object function is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActiveProductObjectReader: Function1<ResponseReader, GraphPropertyListingItemLarge.ActiveProduct4> {
  /**
   * All field reading is left to the ActiveProduct4 companion.
   */
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct4 =
      GraphPropertyListingItemLarge.ActiveProduct4.Companion.invoke(responseReader)
}
