/*
 * Wraps GraphLocationFragment.invoke as a function object that turns a ResponseReader into a
 * GraphLocationFragment.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LocationFragmentReader : Function1<ResponseReader, GraphLocationFragment> {
  override fun invoke(reader: ResponseReader): GraphLocationFragment = GraphLocationFragment.invoke(reader)
}
