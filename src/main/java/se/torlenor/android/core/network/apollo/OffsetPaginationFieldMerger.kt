/*
 * Merges offset-paginated list fields: a page whose offset is missing or 0 replaces the cached
 * data, and a later page is appended to it.
 */
package se.torlenor.android.core.network.apollo

import unnamed.ApolloRecordMerger

class OffsetPaginationFieldMerger : ApolloRecordMerger.FieldMerger {
    override fun mergeFields(
        existing: ApolloRecordMerger.FieldInfo,
        incoming: ApolloRecordMerger.FieldInfo,
    ): ApolloRecordMerger.FieldInfo {
        val offset = incoming.metadata["paginationOffset"] as? Number
        if (offset == null || offset.toInt() == 0) return incoming

        val existingValue = existing.value as? List<*> ?: return incoming
        val incomingValue = incoming.value as? List<*> ?: return incoming
        // Concatenates then applies distinct(), so [a,b] plus [b,c] gives [a,b,c]; the incoming
        // metadata is kept.
        return ApolloRecordMerger.FieldInfo(
            value = (existingValue + incomingValue).distinct(),
            metadata = incoming.metadata,
        )
    }
}
