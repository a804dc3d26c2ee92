/*
 * Decides whether the update-recommended prompt may be shown again. shouldPromptUpdate adds a
 * remote-config interval, in milliseconds, to the stored last prompt time and compares the sum
 * with now; updateLastUpdateRecommendedTime stores a new prompt time.
 */
package se.torlenor.android.checkversion;

import java.time.Instant;

import javax.inject.Inject;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.User;

public class UpdatePromptLimiter {

    public final RemoteConfigManager remoteConfigManager;
    public final User user;

    @Inject
    public UpdatePromptLimiter(RemoteConfigManager remoteConfigManager, User user) {
        this.remoteConfigManager = remoteConfigManager;
        this.user = user;
    }

    public boolean shouldPromptUpdate() {
        long lastUpdateRecommendedPromptTime = user.getLastUpdateRecommendedPromptTime().toEpochMilli();
        long updatePromptInterval = remoteConfigManager.getUpdatePromptInterval();

        // Example: a last prompt at 1000 ms with an interval of 500 ms gives true only once the
        // clock passes 1500 ms. At exactly 1500 ms it still returns false.
        return (lastUpdateRecommendedPromptTime + updatePromptInterval < System.currentTimeMillis());
    }

    public void updateLastUpdateRecommendedTime(long time) {
        user.setLastUpdateRecommendedPromptTime(Instant.ofEpochMilli(time));
    }
}
