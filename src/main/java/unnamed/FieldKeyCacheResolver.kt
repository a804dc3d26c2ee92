/*
 * Resolves a field by looking up its field key among the record's merged fields. Because
 * containsKey is checked first, a key stored with null returns null, while an absent key throws
 * CacheMissInfo.
 */
package unnamed

import com.apollographql.cache.normalized.api.CacheResolver
import com.apollographql.cache.normalized.api.getFieldKey

public object FieldKeyCacheResolver : CacheResolver {
  override fun resolveField(context: CompiledFieldContext): Any? {
    val fieldKey = getFieldKey(context)
    return if (context.mergedFields.containsKey(fieldKey)) {
      context.mergedFields[fieldKey]
    } else {
      throw CacheMissInfo(com.apollographql.cache.normalized.api.b.o(context.parentKey), fieldKey)
    }
  }
}
