/*
 * Exposes Label1 parsing as a Function1 singleton over a ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LabelObjectReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Label1> {
  /**
   * Field reading is left entirely to the Label1 companion.
   */
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.Label1 =
      GraphPropertyListingItemLarge.Label1.Companion.invoke(responseReader)
}
