/*
 * Turns a response data map into cache records keyed by b. It first resolves the executable's
 * variables, then builds a Normalizer from the given key, metadata, field-key, embedded-field and
 * max-age providers. Finally it walks the data starting from the executable's root field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.variables
import com.apollographql.cache.normalized.api.Record
import com.apollographql.cache.normalized.api.b
import com.apollographql.cache.normalized.internal.Normalizer

fun <D : Executable.Data> Map<String, Any?>.normalizeRecords(
  executable: Executable<D>,
  cacheKeyGenerator: CacheKeyResolver2,
  rootKey: String,
  customScalarAdapters: CustomScalarAdapters,
  metadataGenerator: MetadataProvider,
  fieldKeyGenerator: FieldKeyComputer,
  embeddedFieldsProvider: EmbeddedFieldsProvider,
  maxAgeProvider: MaxAgeProvider,
): Map<b, Record> {
  //Resolve Variables
  val variables = executable.variables(customScalarAdapters, true)
  //Create Normalizer Instance
  return Normalizer(variables, rootKey, cacheKeyGenerator, metadataGenerator, fieldKeyGenerator,
    embeddedFieldsProvider, maxAgeProvider, null)
    //Start Normalization on data
    .normalize(this, executable.rootField().selections, executable.rootField().type.a(), listOf(executable.rootField()))
}
