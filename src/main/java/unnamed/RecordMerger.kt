/*
 * Merges an incoming cache record into the existing one field by field, and returns the merged
 * record together with the keys of every field it wrote.
 */
package unnamed

import com.apollographql.cache.normalized.api.Record

object RecordMerger : RecordMergeStrategy {
  override fun merge(context: RecordPair): ValuePair<Record, Set<String>> {
    val currentRecord = context.existing
    val newRecord = context.incoming
    val cacheHeaders = context.cacheHeaders

    val areGraphQlErrorsReplaceable = cacheHeaders.headerValue("apollo-errors-replace-cached-values") == "true"
    val changedKeys = mutableSetOf<String>()
    val fieldsCombined = currentRecord.fields.toMutableMap()
    newRecord.fields.forEach {
      val oldFieldExists = currentRecord.fields.containsKey(it.key)
      // A field is written when it is new, or when its value differs and it is not a GraphQL error
      // (errors replace only if the header is "true"). Example: stored 1 and incoming error
      // without the header keeps 1, while stored 1 and incoming 2 writes 2.
      if (
        (!oldFieldExists || it.value !is GraphQlError || areGraphQlErrorsReplaceable) &&
        (!oldFieldExists || currentRecord.fields[it.key] != it.value)
      ) {
        fieldsCombined[it.key] = it.value
        // Each changed key is built from the record key and the field name.
        changedKeys.add(com.apollographql.cache.normalized.api.c.b(currentRecord.key, it.key))
      }
    }
    // The merged record keeps the existing key, takes mutationId from the incoming record and
    // combines both metadata maps.
    return PairFactory.of(
      Record(
        key = currentRecord.key,
        fields = fieldsCombined,
        mutationId = newRecord.mutationId,
        metadata = mergeMaps(currentRecord.metadata, newRecord.metadata),
      ),
      changedKeys,
    )
  }
}
