/*
 * Factory reached through getInstance whose provide returns a new ProvidedInstance each call.
 */
package unnamed;

public final class StaticProvider implements Factory {
    public static StaticProvider getInstance() { return StaticProviderHolder.INSTANCE; }

    @Override
    public final Object provide() {
        return new ProvidedInstance();
    }
}
