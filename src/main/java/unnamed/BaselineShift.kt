package unnamed

/**
 * ## Baseline shift
 *
 * Determine by how much the baseline of a shifted text should be shifted with respect to its parent.
 */
@kotlin.jvm.JvmInline
value class BaselineShift(val multiplier: Float) {

    /**
     * Superscript and subscript are equal and opposite, ±0.5. NONE is 0, and UNSET is NaN, so it
     * is set apart from any real shift.
     */
    companion object {

        /**
         * Apply a superscript baseline shift to the text.
         */
        val SUPERSCRIPT: BaselineShift =
            BaselineShift(0.5f)

        /**
         * Apply a subscript baseline shift to the text.
         */
        val SUBSCRIPT: BaselineShift =
            BaselineShift(-0.5f)

        /**
         * Do not apply a baseline shift to the text.
         */
        val NONE: BaselineShift =
            BaselineShift(0f)

        /**
         * Unset baseline shift.
         */
        val UNSET: BaselineShift =
            BaselineShift(Float.NaN)
    }
}
