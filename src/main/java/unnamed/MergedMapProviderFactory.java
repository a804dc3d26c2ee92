/*
 * Builds a new MergedMap on every get() from five providers. Three are read at once as maps, the
 * object provider is passed along without being read, and the settings provider supplies its
 * current settings. create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.Map;

public final class MergedMapProviderFactory implements Factory {
    public final Provider2 stringMapProvider;
    public final Provider2 intMapProvider;
    public final Provider2 listMapProvider;
    public final Provider2 objectProvider;
    public final Provider2 settingsProvider;

    public MergedMapProviderFactory(Provider2 stringMapProvider, Provider2 intMapProvider, Provider2 listMapProvider, Provider2 objectProvider, Provider2 settingsProvider) {
        this.stringMapProvider = stringMapProvider;
        this.intMapProvider = intMapProvider;
        this.listMapProvider = listMapProvider;
        this.objectProvider = objectProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MergedMapProviderFactory create(Provider2 stringMapProvider, Provider2 intMapProvider, Provider2 listMapProvider, Provider2 objectProvider, Provider2 settingsProvider) {
        return new MergedMapProviderFactory(stringMapProvider, intMapProvider, listMapProvider, objectProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // Each map provider must be a ProviderGetter and the settings provider a SettingsHolder,
        // or these casts throw ClassCastException. objectProvider is passed as the provider
        // itself, not its value.
        return new MergedMap((Map) ((ProviderGetter) this.stringMapProvider).get(),
                (Map) ((ProviderGetter) this.intMapProvider).get(),
                (Map) ((ProviderGetter) this.listMapProvider).get(),
                this.objectProvider,
                ((SettingsHolder) this.settingsProvider).getSettings());
    }
}
