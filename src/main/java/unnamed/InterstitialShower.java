/*
 * Shows an interstitial through the delegate of an AdapterHolder and exposes the stored view
 * holder. show sets the show option, then compares the controller's settings level with a remote
 * threshold to choose between the no-argument and the Context-taking show call. An
 * AdapterException is logged and rethrown as ShowException carrying its cause.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class InterstitialShower implements ScheduledExecutor {
    public final AdapterHolder adapter;
    public final ViewHolderB adContent;
    public final InterstitialController controller;

    public InterstitialShower(InterstitialController controller, AdapterHolder adapter, ViewHolderB adContent) {
        this.adapter = adapter;
        this.adContent = adContent;
        // A null controller fails at construction instead of later inside show.
        Objects.requireNonNull(controller);
        this.controller = controller;
    }

    @Override
    public final void show(boolean option, Context context, CacheProvider provider) throws ShowException {
        try {
            InterstitialAdapter delegate = (InterstitialAdapter) this.adapter.delegate;
            delegate.setShowOption(option);
            int level = this.controller.getSettings().level;
            StaticConfigKey key = ConfigFlags.INTERSTITIAL_SHOW_THRESHOLD;
            // For example, with a threshold of 5, level 4 calls showInterstitial() and level 5
            // calls showInterstitial(context).
            if (level < ((Integer) RemoteConfigAccessor.getInstance().read(key)).intValue()) {
                delegate.showInterstitial();
                return;
            }
            delegate.showInterstitial(context);
            return;
        } catch (AdapterException e) {
            int logLevel = AdLogLevel.CURRENT;
            AdLogger.logError("Cannot show interstitial.");
            throw new ShowException(e.getCause());
        }
    }

    @Override
    public final ViewHolderB getViewHolder() {
        return this.adContent;
    }
}
