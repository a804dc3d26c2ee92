/*
 * Declares two Boolean Coil extras, both defaulting to false, and read-only ImageRequest
 * properties that return each request's value or that default.
 */
package unnamed

import coil3.Extras
import coil3.getExtra
import coil3.request.ImageRequest

val useExistingImageAsPlaceholderKey: Extras.Key<Boolean> = Extras.Key(false)

val preferEndFirstIntrinsicSizeKey: Extras.Key<Boolean> = Extras.Key(false)

val ImageRequest.useExistingImageAsPlaceholder: Boolean
    get() = getExtra(useExistingImageAsPlaceholderKey)

val ImageRequest.preferEndFirstIntrinsicSize: Boolean
    get() = getExtra(preferEndFirstIntrinsicSizeKey)
