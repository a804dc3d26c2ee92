/*
 * Parses each links list element by opening it as an object and building a GraphConsentStep.Link
 * through LinkReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LinkListItemReader :
    Function1<ResponseReader.ListItemReader, GraphConsentStep.Link> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GraphConsentStep.Link =
      reader.readObject { LinkReader(it) }
}
