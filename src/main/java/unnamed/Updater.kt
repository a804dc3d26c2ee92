package unnamed

import androidx.compose.runtime.Composer

@JvmInline
value class Updater<T>(val composer: Composer) {

    /**
     * Invokes [block] on the node through the applier, but only while the composer is inserting.
     */
    inline fun initialize(@BuilderInference crossinline block: T.() -> Unit) {
        // Runs only when the node is first inserted. Later recompositions skip it, so block must
        // not depend on values that change.
        if (composer.inserting) {
            composer.apply<Unit, T>(Unit) { block() }
        }
    }

    /**
     * Invokes [block] on the node through the applier on every call.
     */
    inline fun reconcile(@BuilderInference crossinline block: T.() -> Unit) {
        // Runs on every recomposition with no equality check, so block should be cheap and
        // repeatable.
        composer.apply<Unit, T>(Unit) { block() }
    }

    /**
     * Applies [value] to the node with [block], but only while the composer is inserting.
     */
    inline fun <V : Any?> setIfInserting(
        value: V?,
        noinline block: T.(value: V?) -> Unit
    ) {
        if (composer.inserting) {
            composer.apply(value, block)
        }
    }

    /**
     * Remembers [value] when the composer is inserting or when it differs from the remembered
     * value; [block] applies it to the node only when the composer is not inserting.
     */
    inline fun <V : Any?> setIfChanged(
        value: V?,
        noinline block: T.(value: V?) -> Unit
    ) {
        // Reads inserting once so both checks below see the same state.
        val inserting = composer.inserting
        if (inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            // On insertion the value is only remembered, not applied. The node is expected to get
            // its initial value some other way.
            if (!inserting) {
                composer.apply(value, block)
            }
        }
    }

    /**
     * Remembers [value] and applies it to the node with [block] when the composer is inserting or
     * when [value] differs from the remembered value.
     */
    inline fun <V : Any?> update(
        value: V?,
        noinline block: T.(value: V?) -> Unit
    ) {
        // Equality is checked with ==, so an equal but distinct value is skipped after insertion.
        if (!composer.inserting && composer.rememberedValue() == value) {
            return
        }
        // Remembered before applying, so the next call compares against this value.
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}
