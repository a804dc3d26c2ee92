/*
 * Keeps undo and redo stacks of TextFieldValue snapshots as singly linked lists, with undoHead
 * holding the current state. record pushes a snapshot when the text changes and clears redo; a
 * selection-only change overwrites the head instead. undo moves the head onto redo and returns the
 * snapshot below it, and redo moves it back. recordThrottled skips calls inside the snapshot
 * interval unless forceNextRecord was called first.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

internal class TextUndoHistory(
    private val maxStoredCharacters: Int = 100_000,
) {

    private var undoHead: TextNode? = null

    private var redoHead: TextNode? = null

    /**
     * Summed text length of the undo stack only; undo subtracts and redo adds back.
     */
    private var totalChars: Int = 0

    private var lastRecordTime: Long? = null

    private var forceNext: Boolean = false

    fun forceNextRecord() {
        forceNext = true
    }

    fun record(value: TextFieldValue) {
        forceNext = false

        // An identical snapshot is ignored, but forceNext has already been cleared by then.
        if (value == undoHead?.value) return

        val isTextChange = value.text != undoHead?.value?.text
        val previousHead = undoHead

        // Same text: replace the current snapshot instead of pushing a new one
        if (!isTextChange) {
            previousHead?.value = value
        } else {
            undoHead = TextNode(next = previousHead, value = value)
            redoHead = null

            totalChars += value.text.length
            // Only one node is trimmed per push, so totalChars can stay above the limit.
            if (totalChars > maxStoredCharacters) {
                trimOldest()
            }
        }
    }

    fun recordThrottled(value: TextFieldValue, now: Long = Clock3.currentTimeMillis()) {
        // Example: if the interval were 500 and the last record was at 1000, a call at 1500 is
        // skipped and one at 1501 records; before any record the comparison uses 0.
        if (!forceNext && now <= (lastRecordTime ?: 0L) + UndoTiming.snapshotIntervalMillis()) {
            return
        }
        lastRecordTime = now
        record(value)
    }

    fun undo(): TextFieldValue? {
        val head = undoHead ?: return null
        // The bottom snapshot is never undone, so undo returns null when only one remains.
        val next = head.next ?: return null
        undoHead = next
        totalChars -= head.value.text.length
        redoHead = TextNode(next = redoHead, value = head.value)

        return next.value
    }

    fun redo(): TextFieldValue? {
        val head = redoHead ?: return null
        redoHead = head.next
        undoHead = TextNode(next = undoHead, value = head.value)
        totalChars += head.value.text.length
        return head.value
    }

    /**
     * Drops only the oldest node and never the sole one. Example: for A -> B -> C, the loop stops
     * at B and unlinks C.
     */
    private fun trimOldest() {
        var current = undoHead
        if (current?.next == null) {
            return
        }
        while (current?.next?.next != null) {
            current = current.next
        }
        totalChars -= current?.next?.value?.text?.length ?: 0
        current?.next = null
    }

    private class TextNode(var next: TextNode?, var value: TextFieldValue)
}
