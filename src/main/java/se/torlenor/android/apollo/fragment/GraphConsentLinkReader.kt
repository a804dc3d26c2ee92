/*
 * Wraps GraphConsentLink construction in a function object, which readFragment in
 * GraphConsentStep.Link.Fragments takes as its reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GraphConsentLinkReader : Function1<ResponseReader, GraphConsentLink> {
  override operator fun invoke(reader: ResponseReader): GraphConsentLink =
      GraphConsentLink(reader)
}
