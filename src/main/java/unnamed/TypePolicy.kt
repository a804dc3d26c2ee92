/*
 * An inline wrapper around the list of key field names.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class TypePolicy(
  val keyFields: List<String>,
)
