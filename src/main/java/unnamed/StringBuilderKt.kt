package unnamed

/**
 * Appends [value] to this [StringBuilder] if this [StringBuilder] is not empty.
 *
 * @param value – Char to append. If this builder is empty, no separator is appended.
 * @return this [StringBuilder].
 */
internal fun StringBuilder.appendSeparator(value: Char): StringBuilder {
  // An empty builder has nothing before value, so no leading separator is added.
  if (length > 0) {
    append(value)
  }
  return this
}
