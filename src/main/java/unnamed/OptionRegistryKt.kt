/*
 * True only when VIEWMODEL_SCOPE_FACTORY is set to true; an absent option gives false.
 */
package unnamed

import org.koin.core.registry.OptionRegistry

val OptionRegistry.isViewModelScopeFactoryEnabled: Boolean
    get() = getOrNull(RegistryOption.VIEWMODEL_SCOPE_FACTORY) == true
