/*
 * Keeps the latest text field layout and the options the input method asked for. It pushes a
 * CursorAnchorInfo to the InputMethodManager when asked once, or on every layout while monitoring.
 * updateTextLayoutResult supplies the data and updateMonitoring supplies the flags. Both take the
 * same lock and call sendCursorAnchorInfo, which sends only when every piece of layout data is
 * present and the input method is active. reset drops the layout data but keeps the flags.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.text.input.internal.build
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.input.internal.InputMethodManager

/**
 * Collects the text field state and geometry needed to send [CursorAnchorInfo] updates
 * through the [InputMethodManager].
 */
internal class CursorAnchorInfoController(
    private val localToScreen: (Matrix) -> Unit,
    private val inputMethodManager: InputMethodManager
) {
    /**
     * Guards every field below, together with the shared builder and matrices, since
     * sendCursorAnchorInfo reuses them on every send.
     */
    private val lock = Any()
    /**
     * While true, each new layout result is sent, not just the one after a requested update.
     */
    private var monitoring = false

    // Set when an immediate update was requested and has not been sent yet.
    private var updatePending: Boolean = false

    // Parameters for assembling the cursor anchor info
    private var includeInsertionMarker: Boolean = false
    private var includeCharacterBounds: Boolean = false
    private var includeEditorBounds: Boolean = false
    private var includeLineBounds: Boolean = false

    // Used as dataholder in building CursorAnchorInfo.
    private var textFieldValue: TextFieldValue? = null
    private var textLayoutResult: TextLayoutResult? = null
    private var offsetMapping: OffsetMapping? = null
    private var innerTextFieldBounds: Rect? = null
    private var decorationBoxBounds: Rect? = null

    // Reused when building CursorAnchorInfo.
    private val builder = CursorAnchorInfo.Builder()
    private val matrixValues = Matrix()
    private val androidMatrix = android.graphics.Matrix()

    fun updateTextLayoutResult(
        textFieldValue: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        innerTextFieldBounds: Rect,
        decorationBoxBounds: Rect
    ) {
        synchronized(lock) {
            this.textFieldValue = textFieldValue
            this.offsetMapping = offsetMapping
            this.textLayoutResult = textLayoutResult
            this.innerTextFieldBounds = innerTextFieldBounds
            this.decorationBoxBounds = decorationBoxBounds

            // A request that found no layout data or an inactive input method stays pending, and
            // the next layout sends it from here.
            if (updatePending || monitoring) {
                sendCursorAnchorInfo()
            }
        }
    }

    fun updateMonitoring(
        requestUpdate: Boolean,
        monitor: Boolean,
        includeInsertionMarker: Boolean,
        includeCharacterBounds: Boolean,
        includeEditorBounds: Boolean,
        includeLineBounds: Boolean
    ) {
        synchronized(lock) {
            this.includeInsertionMarker = includeInsertionMarker
            this.includeCharacterBounds = includeCharacterBounds
            this.includeEditorBounds = includeEditorBounds
            this.includeLineBounds = includeLineBounds

            if (requestUpdate) {
                updatePending = true
                if (textFieldValue != null) {
                    sendCursorAnchorInfo()
                }
            }
            // Set after the optional immediate send, so a request with monitor false still sends
            // once.
            monitoring = monitor
        }
    }

    /**
     * The flags are kept, so after reset nothing is sent until updateTextLayoutResult stores fresh
     * data.
     */
    fun reset() {
        synchronized(lock) {
            textFieldValue = null
            offsetMapping = null
            textLayoutResult = null
            innerTextFieldBounds = null
            decorationBoxBounds = null
        }
    }

    /**
     * Callers must hold lock, and both callers do. If any check fails, nothing is sent and
     * updatePending keeps its value.
     */
    private fun sendCursorAnchorInfo() {
        if (inputMethodManager.isActive &&
            textFieldValue != null &&
            offsetMapping != null &&
            textLayoutResult != null &&
            innerTextFieldBounds != null &&
            decorationBoxBounds != null
        ) {
            // Starts from identity and lets localToScreen fill in the transform. It then shifts
            // the matrix by the negative of the decoration box's top-left corner before handing it
            // to transposeInto with androidMatrix, which build then receives.
            matrixValues.reset()
            localToScreen.invoke(matrixValues)
            matrixValues.translate(
                -decorationBoxBounds!!.left,
                -decorationBoxBounds!!.top
            )
            transposeInto(
                androidMatrix,
                matrixValues
            )
            inputMethodManager.updateCursorAnchorInfo(
                build(
                    builder = builder,
                    textFieldValue = textFieldValue!!,
                    offsetMapping = offsetMapping!!,
                    textLayoutResult = textLayoutResult!!,
                    matrix = androidMatrix,
                    innerTextFieldBounds = innerTextFieldBounds!!,
                    decorationBoxBounds = decorationBoxBounds!!,
                    includeInsertionMarker = includeInsertionMarker,
                    includeCharacterBounds = includeCharacterBounds,
                    includeEditorBounds = includeEditorBounds,
                    includeLineBounds = includeLineBounds
                )
            )
            // Cleared only after a real send, so skipped attempts keep a requested update alive.
            updatePending = false
        }
    }
}
