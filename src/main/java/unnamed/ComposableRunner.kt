package unnamed

import androidx.compose.runtime.Composer

// Calls a composable lambda directly with the given composer.
object ComposableRunner {
    /**
     * The composer is passed through unchanged, so a null composer reaches the lambda as null.
     */
    fun invokeComposable(
        composer: Composer?,
        composable: (Composer?, Int) -> Unit,
    ) {
        composable.invoke(composer, 1)
    }
}
