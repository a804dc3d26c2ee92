/*
 * Builds a GraphCostEstimate.Group from a response reader by delegating to Group's companion
 * invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCostEstimate.Group

object GroupReader : (ResponseReader) -> Group {
  override fun invoke(reader: ResponseReader): Group = Group.invoke(reader)
}
