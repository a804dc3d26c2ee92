/*
 * Module-internal function value that reads a GraphImage by delegating to its companion invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphImage

internal val ThumbnailImageReader: (ResponseReader) -> GraphImage = GraphImage.Companion::invoke
