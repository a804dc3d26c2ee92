package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.build
import androidx.compose.ui.text.input.InputMethodManager

@Deprecated(
    "Only exists to support the legacy TextInputService APIs. It is not used by any Compose code. A copy of this class in foundation is used by the legacy BasicTextField.",
)
internal class CursorAnchorInfoUpdater(
    private val rootPositionCalculator: RootPositionCalculator,
    private val inputMethodManager: InputMethodManager
) {

    /**
     * Guards every mutable field below. sendUpdate takes no lock itself and is only called while
     * this lock is held.
     */
    private val lock = Any()

    /**
     * Writes the transform from local coordinates of the text input to root coordinates into the
     * given matrix.
     */
    private var textFieldToRootTransform: (Matrix) -> Unit = {}

    /**
     * Copied unchanged into every CursorAnchorInfo build and set only by requestUpdates.
     */
    private var includeInsertionMarker = false
    private var includeCharacterBounds = false
    private var includeEditorBounds = false
    private var includeLineBounds = false

    /**
     * Whether an immediate update was requested and has not been sent yet.
     */
    private var updatePending = false

    /**
     * Whether we should always send updates, not just when requested.
     */
    private var monitor = false
    private var textFieldValue: TextFieldValue? = null
    private var textLayoutResult: TextLayoutResult? = null
    private var offsetMapping: OffsetMapping? = null
    private var innerTextFieldBounds: Rect? = null
    private var decorationBoxBounds: Rect? = null
    private val cursorAnchorInfoBuilder = CursorAnchorInfo.Builder()
    /**
     * Reused on every update. Each Matrix(matrixValues) wraps this same array, so writes through
     * it land here.
     */
    private val matrixValues = Matrix().values
    private val androidMatrix = android.graphics.Matrix()

    /**
     * Clear any previously set [TextFieldValue] or related values.
     */
    fun reset() {
        // Clears layout state but keeps the request flags and updatePending, so a pending
        // immediate request is sent on the next onLayoutChanged.
        synchronized(lock) {
            textFieldValue = null
            offsetMapping = null
            textLayoutResult = null
            // Default value.
            textFieldToRootTransform = {}
            innerTextFieldBounds = null
            decorationBoxBounds = null
        }
    }

    /**
     * Request or clear additional CursorAnchorInfo update information as well as enabling or
     * disabling the immediate report of the current location.
     * @param immediate if true will request an immediate update
     */
    fun requestUpdates(
        immediate: Boolean,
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
            // Sends at once only if layout data exists. Otherwise updatePending stays true and
            // onLayoutChanged sends it later.
            if (immediate) {
                updatePending = true
                if (textFieldValue != null) {
                    sendUpdate()
                }
            }
            // Set after the immediate send, so monitoring affects only later layout changes.
            this.monitor = monitor
        }
    }

    private fun sendUpdate() {
        // With the input method inactive nothing is sent and updatePending stays true.
        if (!inputMethodManager.isActive) return

        // Calculate the offset of the text field within the current rendered screen.
        textFieldToRootTransform.invoke(Matrix(matrixValues))
        rootPositionCalculator.localToScreen(Matrix(matrixValues))
        androidMatrix.setFrom(matrixValues)

        // These !! hold because textFieldValue is non-null only after onLayoutChanged has set
        // every layout field together, and reset clears them together.
        inputMethodManager.updateCursorAnchorInfo(
            this@CursorAnchorInfoUpdater.cursorAnchorInfoBuilder.build(
                textFieldValue!!,
                offsetMapping!!,
                textLayoutResult!!,
                this@CursorAnchorInfoUpdater.androidMatrix,
                innerTextFieldBounds!!,
                decorationBoxBounds!!,
                includeInsertionMarker,
                includeCharacterBounds,
                includeEditorBounds,
                includeLineBounds
            )
        )
        updatePending = false
    }

    fun onLayoutChanged(
        textFieldValue: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        textFieldToRootTransform: (Matrix) -> Unit,
        innerTextFieldBounds: Rect,
        decorationBoxBounds: Rect
    ) {
        synchronized(lock) {
            this.textFieldValue = textFieldValue
            this.offsetMapping = offsetMapping
            this.textLayoutResult = textLayoutResult
            this.textFieldToRootTransform = textFieldToRootTransform
            this.innerTextFieldBounds = innerTextFieldBounds
            this.decorationBoxBounds = decorationBoxBounds
            // Sends when an immediate request is still waiting or monitoring is on.
            if (updatePending || monitor) sendUpdate()
        }
    }
}
