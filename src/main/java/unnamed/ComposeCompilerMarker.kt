/*
 * Has no members of its own, only extends GenericFunction<Any>, and carries @ComposeCompilerApi.
 */
package unnamed

import androidx.compose.runtime.ComposeCompilerApi

@ComposeCompilerApi
interface ComposeCompilerMarker : GenericFunction<Any>
