/*
 * Builds view models for ViewModelProvider by resolving kClass from a Koin scope, using the given
 * qualifier and parameters that also carry the CreationExtras. When Koin's view-model scope option
 * is on, each instance gets a fresh scope keyed by class name plus a generated id. That scope is
 * tied to the view model through a closeable.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import org.koin.viewmodel.factory.AndroidParametersHolder
import org.koin.viewmodel.factory.ViewModelScopeAutoCloseable

internal class KoinViewModelFactory(
    val kClass: KClass<out ViewModel>,
    val scope: Scope,
    val qualifier: Qualifier?,
    val params: ParametersDefinition?
) : ViewModelProvider.Factory {

    /**
     * The generated id keeps keys unique, so two models of the same class never share a scope; a
     * null simpleName gives a "null-" prefix.
     */
    fun <T : ViewModel> createKey(modelClass: KClass<T>): String {
        val canonicalName = modelClass.simpleName
        return "$canonicalName-${KoinPlatformTools.generateId()}"
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val parameters = AndroidParametersHolder(params, extras)
        val koin = scope.getKoin()
        if (koin.optionRegistry.isViewModelScopeFactoryEnabled()) {
            // Each view model gets its own scope, closed together with the view model
            val key = createKey(modelClass)
            // Shadows the constructor's scope, so the lookup below resolves from the new scope.
            val scope =
                koin.createScope(key, ClassQualifier(modelClass), null, viewModelScopeArchetype())
            // Resolves kClass rather than modelClass, so the result is only cast to T at return.
            val viewModel: ViewModel = scope.getWithParameters(kClass, qualifier, parameters)
            viewModel.addCloseable(ViewModelScopeAutoCloseable(key, koin))
            return viewModel as T


        } else
            return scope.getWithParameters(kClass, qualifier, parameters)
    }
}
