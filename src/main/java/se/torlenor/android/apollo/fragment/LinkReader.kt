/*
 * Function-object form of GraphConsentStep.Link's reader constructor, which LinkListItemReader
 * uses to build each link element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LinkReader : Function1<ResponseReader, GraphConsentStep.Link> {
  override operator fun invoke(reader: ResponseReader): GraphConsentStep.Link =
      GraphConsentStep.Link(reader)
}
