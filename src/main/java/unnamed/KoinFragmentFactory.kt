/*
 * Creates fragments by asking Koin for an instance of the named class, using the given scope if
 * there is one and the global container otherwise. When Koin returns null, it falls back to
 * FragmentFactory's default instantiation.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.scope.Scope
import org.koin.core.component.KoinComponent

@Suppress("Unused")
class KoinFragmentFactory(private val scope: Scope? = null) : FragmentFactory(), KoinComponent {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val key = Class.forName(className)
        val fragment: Fragment? = if (scope != null) scope.getOrNull(key.kotlin) else getKoin().getOrNull(key.kotlin)
        return fragment ?: super.instantiate(classLoader, className)
    }
}
