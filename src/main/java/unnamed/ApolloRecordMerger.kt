/*
 * Merges an incoming cache record into an existing one field by field and returns the merged
 * record plus the set of "recordKey.fieldKey" strings that changed. Fields new to the record are
 * copied in with their metadata, fields whose values differ are combined by the injected
 * FieldMerger, and equal fields are left untouched. The result keeps the existing record's key but
 * takes the incoming mutationId.
 */
package unnamed

import com.apollographql.cache.normalized.api.Record
import com.apollographql.cache.normalized.api.metadata

class ApolloRecordMerger(private val fieldMerger: FieldMerger) : RecordMergeStrategy {
    override fun merge(context: RecordPair): ValuePair<Record, Set<String>> {
        val existingRecord = context.existing
        val incomingRecord = context.incoming
        // Only the exact header value "true" turns this on; an absent header or any other value
        // keeps cached values when an error arrives.
        val replaceCachedValues =
            context.cacheHeaders.headerValue("apollo-errors-replace-cached-values") == "true"

        val changedKeys = mutableSetOf<String>()
        val mergedFields = existingRecord.fields.toMutableMap()
        val mergedMetadata = existingRecord.metadata.toMutableMap()

        incomingRecord.fields.forEach { (fieldKey, incomingValue) ->
            val hadField = existingRecord.fields.containsKey(fieldKey)
            // An error overwrites an existing value only when replaceCachedValues is set, but a
            // field that was absent before is still added even if its value is an error.
            if (hadField && incomingValue is GraphQlError && !replaceCachedValues) {
                // Keep the previous value in case of errors
                return@forEach
            }
            val existingValue = existingRecord.fields[fieldKey]
            when {
                !hadField -> {
                    mergedFields[fieldKey] = incomingValue
                    mergedMetadata[fieldKey] =
                        incomingRecord.metadata.getOrElse(fieldKey) { emptyMap() }
                    changedKeys += "${existingRecord.key}.$fieldKey"
                }

                // Comparison uses equals, so an equal incoming value adds nothing to changedKeys
                // and keeps the existing metadata.
                existingValue != incomingValue -> {
                    val mergedField = fieldMerger.mergeFields(
                        FieldInfo(existingValue, existingRecord.metadata.getOrElse(fieldKey) { emptyMap() }),
                        FieldInfo(incomingValue, incomingRecord.metadata.getOrElse(fieldKey) { emptyMap() }),
                    )
                    mergedFields[fieldKey] = mergedField.value
                    mergedMetadata[fieldKey] = mergedField.metadata
                    changedKeys += "${existingRecord.key}.$fieldKey"
                }
            }
        }

        return PairFactory.create(
            Record(
                key = existingRecord.key,
                fields = mergedFields,
                mutationId = incomingRecord.mutationId,
                metadata = mergedMetadata,
            ),
            changedKeys,
        )
    }

    interface FieldMerger {
        fun mergeFields(
            existing: FieldInfo,
            incoming: FieldInfo,
        ): FieldInfo
    }

    data class FieldInfo(
        val value: Any?,
        val metadata: Map<String, Any?>,
    )
}
