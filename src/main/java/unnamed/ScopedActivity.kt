/*
 * Activity base whose Koin scope comes lazily from activityRetainedScope and is exposed as scope.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import org.koin.androidx.scope.activityRetainedScope
import org.koin.core.scope.Scope

abstract class ScopedActivity(
    @LayoutRes contentLayoutId: Int = 0,
) : BaseActivity(contentLayoutId), KoinScopeHolder {
    private val activityScope by activityRetainedScope()

    override val scope: Scope
        get() = activityScope

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading scope here makes the lazy scope be created during onCreate, after the
        // superclass's onCreate has run.
        checkNotNull(scope)
    }
}
