/*
 * Minimal builder for a MediaEntry. Only the media id and URI can be set, and build combines them
 * with fixed defaults: an empty stream-key list, an empty subtitle list, clipping and ads configs
 * built from the builder's own config builders, the default live config and empty metadata.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {

    public String mediaId;

    public Uri uri;

    public final ClippingConfigBuilder subtitleConfigs;
    public final List streamKeys;
    public final ImmutableLists subtitles;
    public final AdsConfigBuilder adsConfigBuilder;
    public final LiveConfig liveConfiguration;

    /**
     * The defaults are set once in the constructor into final fields, so every build from this
     * builder reuses the same ClippingConfigBuilder and AdsConfigBuilder instances.
     */
    public MediaItemBuilder() {
        subtitleConfigs = new ClippingConfigBuilder();
        ImmutableLists.of();
        streamKeys = Collections.EMPTY_LIST;
        subtitles = ImmutableLists.of();
        adsConfigBuilder = new AdsConfigBuilder();
        liveConfiguration = LiveConfig.DEFAULT;
    }

    /**
     * Returns this so calls can be chained, for example new
     * MediaItemBuilder().setMediaId(id).setUri(uri).build().
     */
    public final MediaItemBuilder setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public final MediaItemBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public final MediaEntry build() {
        LocalConfig localConfiguration = null;
        // Without a URI the entry gets no local configuration at all and carries only an id and
        // the defaults.
        if (uri != null) {
            localConfiguration =
                    new LocalConfig(
                            uri,
                            null,
                            null,
                            null,
                            streamKeys,
                            null,
                            subtitles,
                            null,
                            -9223372036854775807L,
                            null);
        }
        String id = mediaId;
        // A null id becomes the empty string, so the built entry's id is never null.
        if (id == null) {
            id = "";
        }
        ClippingConfigBuilder subtitles = subtitleConfigs;
        ClippingConfig clippingConfiguration = new ClippingConfig(subtitles, null);
        AdsConfigBuilder adsConfigBuilder = this.adsConfigBuilder;
        AdsConfig adsConfiguration = new AdsConfig(adsConfigBuilder, null);
        LiveConfig liveConfiguration = this.liveConfiguration;
        MediaMetadataInfo mediaMetadata = MediaMetadataInfo.EMPTY;
        MediaEntry localMediaItem =
                new MediaEntry(
                        id,
                        clippingConfiguration,
                        localConfiguration,
                        adsConfiguration,
                        mediaMetadata,
                        liveConfiguration,
                        null);
        return localMediaItem;
    }
}
