/*
 * Stateless singleton usable as a (ResponseReader) -> AsProjectUnit function; all field reading is
 * left to AsProjectUnit.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.AsProjectUnit

public object AsProjectUnitReader : Function1<ResponseReader, AsProjectUnit> {
  public override fun invoke(reader: ResponseReader): AsProjectUnit = AsProjectUnit.invoke(reader)
}
