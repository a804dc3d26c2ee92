/*
 * Dagger factory that builds LegacyTorlenorHighlighter through its no-argument constructor, with
 * no dependencies to resolve.
 */
package se.torlenor.android.core.searchresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory shared through InstanceHolder, while each get() creates a separate
 * LegacyTorlenorHighlighter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyTorlenorHighlighter_Factory implements Factory<LegacyTorlenorHighlighter> {
  @Override
  public LegacyTorlenorHighlighter get() {
    return newInstance();
  }

  public static LegacyTorlenorHighlighter_Factory create() {
    return InstanceHolder.getInstance();
  }

  // Static entry so the highlighter can be built without a factory instance, and get delegates
  // here.
  public static LegacyTorlenorHighlighter newInstance() {
    return new LegacyTorlenorHighlighter();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first initialized, for example by the first create call.
     */
    public static final LegacyTorlenorHighlighter_Factory INSTANCE = new LegacyTorlenorHighlighter_Factory();

    public static LegacyTorlenorHighlighter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
