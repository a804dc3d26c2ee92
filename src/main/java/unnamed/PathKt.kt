/*
 * Builds and parses URI-like strings split into scheme, authority, path, query and fragment,
 * carried in UriComponents. uriComponents assembles the text from given parts. parsePath and
 * parseUri go the other way: they scan once for delimiter positions, slice out the parts and
 * percent-decode each one with a shared scratch buffer. pathSegments and toFilePath turn the path
 * part into segments or a joined file path.
 */
package unnamed

import okio.Path

internal fun toUriString(
    scheme: String?,
    authority: String?,
    path: String?,
    query: String?,
    fragment: String?,
): String {
    val sb = StringBuilder()
    if (scheme != null) {
        sb.append(scheme)
        sb.append(':')
    }
    if (authority != null) {
        sb.append("//")
        sb.append(authority)
    }
    if (path != null) {
        sb.append(path)
    }
    if (query != null) {
        sb.append('?')
        sb.append(query)
    }
    if (fragment != null) {
        sb.append('#')
        sb.append(fragment)
    }
    return sb.toString()
}

public fun uriComponents(
    scheme: String? = null,
    authority: String? = null,
    path: String? = null,
    query: String? = null,
    fragment: String? = null,
    separator: String = Path.DIRECTORY_SEPARATOR,
): UriComponents? {
    // When every part is null, AssertionFailures.fail is called, and if that call returns, the
    // result is null.
    if (scheme == null &&
        authority == null &&
        path == null &&
        query == null &&
        fragment == null
    ) {
        AssertionFailures.fail(
            "At least one of scheme, authority, path, query, or fragment must be non-null."
        )
        return null
    }

    // Build the source URI string from the given components.
    val uri =
        toUriString(scheme, authority, path, query, fragment)

    return UriComponents(
        uri = uri,
        separator = separator,
        scheme = scheme,
        authority = authority,
        path = path,
        query = query,
        fragment = fragment,
    )
}

public fun String?.lengthOrZero(): Int = this?.length ?: 0

public fun UriComponents.pathSegments(): List<String> {
    val p = path ?: return emptyList()

    val list = mutableListOf<String>()
    var idx = -1
    // Splits on '/' only, whatever separator holds, and drops empty pieces, so "/a//b/" gives [a,
    // b]. idx becomes p.length when no slash is left, which ends the loop.
    while (idx < p.length) {
        val from = idx + 1
        idx = p.indexOf('/', from).takeUnless { it == -1 } ?: p.length
        val segment = p.substring(from, idx)
        if (segment.isEmpty()) continue

        list += segment
    }
    return list
}

public fun UriComponents.toFilePath(): String? {
    val segments = pathSegments()
    if (segments.isEmpty()) return null
    // path!! holds because a non-empty segment list needs a non-null path. With separator "/",
    // "/a//b" becomes "/a/b".
    val prefix = if (path!!.startsWith(separator)) separator else ""
    return segments.joinToString(separator = separator, prefix = prefix)
}

/**
 * Returns h itself when nothing was decoded. A malformed "%" escape is copied literally. scratch
 * must hold at least 3 * h.length bytes.
 */
private fun percentDecode(
    h: String,
    scratch: ByteArray,
): String {
    val len = h.length
    var i = 0
    var j = 0
    var decoded = false
    // A '%' is decoded only while i is below len - 2, so two characters follow it. An escape in
    // the last two positions is copied as is, and strings shorter than three characters come back
    // unchanged.
    val maxIdx = (len - 2).coerceAtLeast(0)
    while (true) {
        // Reaching the tail with nothing decoded returns h untouched. Otherwise the remaining
        // characters are copied until i passes the end. For "a%20b": a is copied, %20 becomes byte
        // 32 and b is copied, giving "a b".
        if (i >= maxIdx) {
            if (!decoded) return h
            if (i >= len) return scratch.decodeToString(endIndex = j)
        } else if (h[i] == '%') {
            try {
                val v = h.substring(i + 1, i + 3).toInt(radix = 16)
                scratch[j++] = v.toByte()
                decoded = true
                i += 3

                continue
            } catch (e: NumberFormatException) {
                // Malformed percent-encoded character.
            }
        }

        val c = h[i]
        if (c.code < 0x80) {
            scratch[j++] = c.code.toByte()
            i++
        } else {
            // A surrogate pair is encoded together so that it becomes one four-byte UTF-8
            // sequence.
            val n = if (c.isHighSurrogate() && i + 1 < len && h[i + 1].isLowSurrogate()) 2 else 1
            val bytes = h.substring(i, i + n).encodeToByteArray()
            bytes.copyInto(scratch, j)
            j += bytes.size
            i += n
        }
    }
}

/**
 * Parse the string as URI path
 */
public fun parsePath(
    path: String,
    separator: String = Path.DIRECTORY_SEPARATOR,
): UriComponents {
    // A non-"/" separator is rewritten to "/" so parseUri sees URI slashes. The original string is
    // still passed for the "//" check.
    val uri = if (separator != "/") path.replace(separator, "/") else path
    return parseUri(uri, path, separator)
}

public fun parseUri(
    uri: String,
    path: String,
    separator: String,
): UriComponents {
    var i = 0

    var sawAuthSlash = true
    var fragmentIndex = -1
    var authorityIndex = -1
    var authorityStart = -1
    var pathIndex = -1
    var queryIndex = -1

    // One pass records where each part starts. A ':' counts only before any '/', '?' or '#', a '/'
    // starts the path only once, the first '#' is kept, and a '?' after a '#' is ignored.
    while (i < uri.length) {
        when (uri[i]) {
            ':' -> {
                if (sawAuthSlash && queryIndex == -1 && fragmentIndex == -1) {
                    // Parse the following scheme
                    if (i + 2 < path.length && path[i + 1] == '/' && path[i + 2] == '/') {
                        sawAuthSlash = false
                        authorityIndex = i
                        i += 2

                        authorityStart = i + 1
                    } else if (uri == path) {
                        pathIndex = i + 1
                        sawAuthSlash = false
                        authorityIndex = i
                        i = pathIndex
                        authorityStart = i
                    }
                }
            }

            '/' -> {
                if (pathIndex == -1 && queryIndex == -1 && fragmentIndex == -1) {
                    pathIndex = if (authorityIndex == -1) 0 else i
                    sawAuthSlash = false
                }
            }

            '#' -> {
                if (fragmentIndex == -1) {
                    fragmentIndex = i + 1
                }
            }

            '?' -> if (queryIndex == -1 && fragmentIndex == -1) {
                queryIndex = i + 1
            }
        }
        i++
    }

    val end = minOf(if (fragmentIndex == -1) Int.MAX_VALUE else fragmentIndex - 1, uri.length)
    val fragmentEnd = minOf(if (queryIndex == -1) Int.MAX_VALUE else queryIndex - 1, end)
    val authority =
        if (authorityStart != -1) uri.substring(0, authorityIndex) to uri.substring(
            authorityStart,
            minOf(if (pathIndex != -1) pathIndex else Int.MAX_VALUE, fragmentEnd),
        ) else null
    // A plain name such as "abc" sets no index, so every part comes back null.
    val pathString =
        if (pathIndex != -1) uri.substring(pathIndex, fragmentEnd) else null
    val query =
        if (queryIndex != -1) uri.substring(queryIndex, end) else null
    val fragment = if (fragmentIndex != -1) uri.substring(fragmentIndex) else null
    // One buffer is shared by all five sequential decodes. It is sized to three bytes per
    // character of the longest part, the most UTF-8 needs for one UTF-16 character.
    val scratch = ByteArray(
        maxOf(
            0,
            maxOf(
                authority?.first.lengthOrZero(),
                maxOf(authority?.second.lengthOrZero(), maxOf(pathString.lengthOrZero(), maxOf(query.lengthOrZero(),
                    fragment.lengthOrZero()))),
            ) * 3,
        ),
    )

    return UriComponents(
        uri = uri,
        separator = separator,
        scheme = authority?.first?.let { percentDecode(it, scratch) },
        authority = authority?.second?.let { percentDecode(it, scratch) },
        path = pathString?.let { percentDecode(it, scratch) },
        query = query?.let { percentDecode(it, scratch) },
        fragment = fragment?.let { percentDecode(it, scratch) },
    )
}
