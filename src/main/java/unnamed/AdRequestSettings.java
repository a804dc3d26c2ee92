/*
 * Abstract source of an ad config, settings and renderer that also creates an adapter from request
 * params and a module.
 */
package unnamed;

public abstract class AdRequestSettings {
    public abstract AdConfig getConfig();

    public abstract AdSettings getSettings();

    public abstract AdRenderer getRenderer();

    public abstract AdAdapter createAdapter(AdRequestParams params, AdModule module);
}
