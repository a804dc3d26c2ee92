/*
 * Declares animate, which takes two Vectorizable2<Float> specs and a NullaryFunction callback.
 */
package unnamed

internal interface SpecAnimator {
    fun animate(toSpec: Vectorizable2<Float>, fromSpec: Vectorizable2<Float>, block: NullaryFunction<UnitSingleton>)
}
