/*
 * A shared object usable wherever a ResponseReader-to-GraphLabel function is expected; it only
 * delegates to GraphLabel.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Label4FragmentReader : Function1<ResponseReader, GraphLabel> {
  override fun invoke(reader: ResponseReader): GraphLabel {
    return GraphLabel.invoke(reader)
  }
}
