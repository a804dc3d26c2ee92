package unnamed;

import android.os.Handler;

/**
 * A factory for creating the renderers that a player will use.
 */
public interface RenderersFactory {

    /**
     * Creates renderers for use by a player.
     *
     * @param eventHandler               A handler for the renderers' events.
     * @param trackSelectorProvider      The {@link TrackSelectorProvider}.
     * @param loadControlProvider        The {@link LoadControlProvider}.
     * @param drmSessionManager          The {@link DrmSessionManager}.
     * @param audioRendererEventListener The {@link PlayerEventListener}.
     * @return The renderers.
     */
    AudioRenderer[] createRenderers(
            Handler eventHandler,
            TrackSelectorProvider trackSelectorProvider,
            LoadControlProvider loadControlProvider,
            DrmSessionManager drmSessionManager,
            PlayerEventListener audioRendererEventListener
    );

}
