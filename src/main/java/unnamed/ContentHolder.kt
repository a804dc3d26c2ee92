/*
 * Pairs a content slot with its container slot as two read-only references.
 */
package unnamed

class ContentHolder(val content: ContentSlot, val container: ContentSlot)
