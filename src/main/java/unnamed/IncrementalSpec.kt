/*
 * Pairs each supported incremental delivery format with its Accept header value and a merger
 * factory; the two objects differ only in the multipart parameter and the merger class.
 */
package unnamed

import com.apollographql.apollo.internal.incremental.V0_1IncrementalResultsMerger
import com.apollographql.apollo.internal.incremental.V0_2IncrementalResultsMerger

sealed interface IncrementalSpec {
  val contentType: String
  /**
   * Each implementation builds a new merger on every call.
   */
  fun createMerger(): DeferredResponseState

  object IncrementalSpecV02 : IncrementalSpec {
    override val contentType = "multipart/mixed;incrementalSpec=v0.2, application/graphql-response+json, application/json"

    override fun createMerger(): DeferredResponseState = V0_2IncrementalResultsMerger()
  }

  object DeferSpecV1 : IncrementalSpec {
    override val contentType = "multipart/mixed;deferSpec=20220824, application/graphql-response+json, application/json"

    override fun createMerger(): DeferredResponseState = V0_1IncrementalResultsMerger()
  }
}
