/*
 * Exposes the Json instance's internal descriptor schema cache to this module.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.DescriptorSchemaCache

internal fun Json.schemaCache(): DescriptorSchemaCache = _schemaCache
