/*
 * Dagger module class that declares no bindings.
 */
package unnamed;

@dagger.Module
public abstract class ConfigModule {
}
