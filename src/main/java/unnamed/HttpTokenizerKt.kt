/*
 * Scans text inside a MutableRange whose start advances and whose end is exclusive. skipWhitespace
 * moves start past blanks, and readToken returns the following non-whitespace run. For example,
 * "GET /a" over 0..6 yields "GET" with start 3, then start 4 after skipping, then "/a".
 */
package unnamed

import io.ktor.http.cio.internals.CharArrayBuilder

internal fun readToken(text: CharSequence, range: MutableRange): CharSequence {
	val end = findTokenEnd(text, range)
	val result = text.subSequence(range.start, end)
	range.start = end
	return result
}

internal fun findTokenEnd(text: CharSequence, range: MutableRange): Int {
	var newStart = range.start
	val end = range.end

	// If start is at end or on whitespace, the token is empty and start stays unchanged, so
	// callers must skip whitespace first.
	if (newStart >= end || text[newStart].isWhitespace()) return newStart
	newStart++

	while (newStart < end && !text[newStart].isWhitespace()) {
		newStart++
	}

	return newStart
}

internal fun skipWhitespace(text: CharSequence, range: MutableRange) {
	val newStart = range.start
	val end = range.end

	if (newStart >= end || !text[newStart].isWhitespace()) {
		return
	}
	range.start = newStart + 1

	while (range.start < end && text[range.start].isWhitespace()) {
		range.start++
	}
}

internal fun skipWhitespaceChars(text: CharArrayBuilder, start: Int, end: Int): Int {
	var newStart = start

	while (newStart < end) {
		val chr = text[newStart]
		if (!(chr.isWhitespace() || chr == '\t')) {
			return newStart
		}
		newStart++
	}

	return newStart
}
