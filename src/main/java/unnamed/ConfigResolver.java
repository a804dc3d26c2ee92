/*
 * Resolves performance-monitoring configuration values for a set of flag singletons. For each flag
 * it consults some of local config, remote config and the device cache, then a default or
 * fallback. Each getter reads a source through the typed helpers at the bottom, using that flag's
 * per-source key, and accepts a value only if it passes a range check. A valid remote value is
 * copied into the device cache, so a later call can still use it when remote has none. Data
 * collection combines the kill switch, a stored preference, a remote enable flag and a blocked-tag
 * list. initialize gives the logger and the device cache their Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.config.RemoteConfigManager;

public class ConfigResolver {
  /**
   * Shared logger; it receives context info in initialize.
   */
  public static final PerfLogger logger = PerfLogger.getInstance();

  /**
   * Volatile, so an instance published by getInstance is visible to other threads; creation itself
   * happens under the class lock.
   */
  public static volatile ConfigResolver instance;

  /**
   * Not final because setLocalConfig can replace it. Getters that allow local overrides read it
   * before any other source.
   */
  public LocalConfigStore localConfig;

  // Remote configuration used in remote config implementation for Firebase Performance Monitoring.
  public final RemoteConfigManager remoteConfig;

  /**
   * Persistent store that receives valid remote values and serves as the next fallback when remote
   * has nothing valid.
   */
  public DeviceCacheManager deviceCache;

  /**
   * Returns the shared instance.
   *
   * Getters resolve values from a subset of these sources, in this order:
   *
   * 1. Config specified in local config, if defined
   *
   * 2. Config specified in remote config, if defined
   *
   * 3. Config specified in persistent storage, if defined
   *
   * 4. Default value
   *
   * Valid remote values are also written to persistent storage.
   *
   * @return a config resolver instance
   */
  public static synchronized ConfigResolver getInstance() {
    // Passing null for all three sources makes the constructor pick the shared remote and cache
    // managers and a new empty local store.
    if (instance == null) {
      instance = new ConfigResolver(/* remoteConfig= */ null, /* localConfig= */ null, /* deviceCache= */ null);
    }
    return instance;
  }

  public ConfigResolver(
      RemoteConfigManager remoteConfig,
      LocalConfigStore localConfig,
      DeviceCacheManager deviceCache) {

    // Each null argument is replaced independently, so a caller can supply any subset of the
    // sources and get the shared or default ones for the rest.
    this.remoteConfig = remoteConfig == null ? RemoteConfigManager.getInstance() : remoteConfig;
    this.localConfig = localConfig == null ? new LocalConfigStore() : localConfig;
    this.deviceCache = deviceCache == null ? DeviceCacheManager.getInstance() : deviceCache;
  }

  /** Replaces the local config store. */
  public void setLocalConfig(LocalConfigStore localConfig) {
    this.localConfig = localConfig;
  }

  /**
   * Persists the data-collection preference in the device cache: a non-null flag is stored and
   * null clears the entry. Nothing is written when the kill switch is on or the flag has no
   * device-cache key.
   */
  public void setDataCollectionFlag(Boolean flag) {
    if (isKillSwitchEnabled()) {
      return;
    }

    DataCollectionFlag dcFlag = DataCollectionFlag.getInstance();
    String dcKey = dcFlag.getDeviceCacheKey();
    if (dcKey == null) {
      return;
    }

    if (flag != null) {
      deviceCache.setValue(dcKey, flag.booleanValue());
    } else {
      deviceCache.clear(dcKey);
    }
  }

  /**
   * Derives context info from the Context for the logger, then hands the same Context to the
   * device cache.
   */
  public void initialize(Context context) {
    ContextInfo contextInfo = ContextHelper.getContextInfo(context);
    logger.setContextInfo(contextInfo);
    deviceCache.setContext(context);
  }

  /** Gets the non-negative long flag in order from remote, cache and default. */
  public long getCachedRemoteLong() {
    CachedRemoteLongFlag configFlag = CachedRemoteLongFlag.getInstance();
    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);

    // A remote value is used only when it is present and >= 0, and it is then copied into the
    // cache. For example, a remote -5 is skipped, a cached 30 is returned, and if neither source
    // is valid the default is returned.
    if (remoteValue.isAvailable() && isNonNegative(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegative(cachedValue.getValue())) {
      return cachedValue.getValue();
    }
    return configFlag.getDefaultValue();
  }

  /**
   * Uses the same remote, cache, default order and the same >= 0 rule as getCachedRemoteLong, but
   * for LongFlagM; local config is never read.
   */
  public long getLongFlagR() {
    LongFlagM configFlag = LongFlagM.getInstance();
    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);

    if (remoteValue.isAvailable() && isNonNegative(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegative(cachedValue.getValue())) {
      return cachedValue.getValue();
    }
    return configFlag.getDefaultValue();
  }

  /**
   * Resolves the sampling rate as a fraction in [0,1] from local config, then remote, then cache,
   * then the fallback or the default.
   */
  public double getSamplingPercent() {
    SamplingRateFlag configFlag = SamplingRateFlag.getInstance();

    ConfigValue<Double> localValue = getLocalDouble(configFlag);
    if (localValue.isAvailable()) {
      // Local values are percentages and are divided by 100 before the range check, so a local 25
      // becomes 0.25. A local 150 becomes 1.5, fails the check, and resolution moves on to remote.
      // Remote and cached values are already fractions and are not divided.
      double percent = localValue.getValue() / 100.0;
      if (isValidFraction(percent)) {
        return percent;
      }
    }

    ConfigValue<Double> remoteValue = getRemoteDouble(configFlag);
    if (remoteValue.isAvailable() && isValidFraction(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Double> cachedValue = getDeviceCacheDouble(configFlag);
    if (cachedValue.isAvailable() && isValidFraction(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    // Only when no source gave a valid value and the last remote fetch failed is the flag's
    // fallback used instead of its default.
    if (remoteConfig.isLastFetchFailed()) {
      return configFlag.getFallbackValue();
    }

    return configFlag.getDefaultValue();
  }

  /**
   * Resolves SamplingPercentFlag in the same local (as a percentage), remote, cache order as
   * getSamplingPercent. It has no failed-fetch branch, so it always ends at the default.
   */
  public double getDoubleFlagF() {
    SamplingPercentFlag configFlag = SamplingPercentFlag.getInstance();

    ConfigValue<Double> localValue = getLocalDouble(configFlag);
    if (localValue.isAvailable()) {
      double percent = localValue.getValue() / 100.0;
      if (isValidFraction(percent)) {
        return percent;
      }
    }

    ConfigValue<Double> remoteValue = getRemoteDouble(configFlag);
    if (remoteValue.isAvailable() && isValidFraction(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Double> cachedValue = getDeviceCacheDouble(configFlag);
    if (cachedValue.isAvailable() && isValidFraction(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /**
   * Only local config can override BooleanFlagI; remote and cache are never read.
   */
  public boolean getBooleanFlagH() {
    BooleanFlagI configFlag = BooleanFlagI.getInstance();

    ConfigValue<Boolean> localValue = getLocalBoolean(configFlag);
    if (localValue.isAvailable()) {
      return localValue.getValue().booleanValue();
    }

    return configFlag.getDefaultValue();
  }

  /**
   * Collection is on only when the stored or local preference allows it and the remote flag is on
   * with the tag not blocked. For example, a preference of true with a blocked tag still gives
   * false.
   */
  public boolean isDataCollectionEnabled() {
    // A missing preference counts as enabled.
    Boolean developerPreference = getDataCollectionOverride();
    boolean remoteConfigEnabled =
        (developerPreference == null)
            || developerPreference.booleanValue();

    return remoteConfigEnabled && isDataCollectionActive();
  }

  /**
   * Returns the data collection preference from the device cache, then from local config, or null
   * when neither is set.
   */
  public Boolean getDataCollectionOverride() {
    // If monitoring is disabled, then data collection is also disabled (even if
    // developer
    // preference is to the contrary).
    if (isKillSwitchEnabled()) {
      return Boolean.FALSE;
    }

    // The cache is checked before local config, so a value saved by setDataCollectionFlag takes
    // precedence over the local setting.
    DataCollectionFlag dcFlag = DataCollectionFlag.getInstance();
    ConfigValue<Boolean> cachedValue = getDeviceCacheBoolean(dcFlag);
    if (cachedValue.isAvailable()) {
      return cachedValue.getValue();
    }

    ConfigValue<Boolean> localValue = getLocalBoolean(dcFlag);
    if (localValue.isAvailable()) {
      return localValue.getValue();
    }

    return null;
  }

  /** Returns whether the remote data collection flag is on and the tag is not blocked. */
  public boolean isDataCollectionActive() {
    return isRemoteDataCollectionEnabled() && !isTagBlocked();
  }

  /**
   * Both the cache and remote are read up front. A remote value wins unless the last fetch failed,
   * in which case false is returned and the cache is left untouched. Without a remote value, the
   * cached value is used, then the default.
   */
  public final boolean isRemoteDataCollectionEnabled() {
    BooleanFlagQ remoteFlag = BooleanFlagQ.getInstance();
    ConfigValue<Boolean> cachedValue = getDeviceCacheBoolean(remoteFlag);
    ConfigValue<Boolean> remoteValue = getRemoteBoolean(remoteFlag);

    if (remoteValue.isAvailable()) {
      if (remoteConfig.isLastFetchFailed()) {
        // A failed last fetch disables data collection.
        return false;
      }

      Boolean value = remoteValue.getValue();

      // Only write the value if it has been updated.
      if (cachedValue == null
          || !cachedValue.isAvailable()
          || cachedValue.getValue() != value) {
        deviceCache.setValue(remoteFlag.getDeviceCacheKey(), value.booleanValue());
      }
      return value.booleanValue();
    }

    if (cachedValue.isAvailable()) {
      return cachedValue.getValue().booleanValue();
    }

    return remoteFlag.getDefaultValue();
  }

  /**
   * Resolves a semicolon-separated tag list from remote, then cache, then default, and copies the
   * remote list into the cache when it differs. It reports whether PerfConstants.TAG appears in
   * the list.
   */
  public final boolean isTagBlocked() {
    StringFlagP tagsFlag = StringFlagP.getInstance();
    ConfigValue<String> cachedValue = getDeviceCacheString(tagsFlag);
    ConfigValue<String> remoteValue = getRemoteString(tagsFlag);

    if (remoteValue.isAvailable()) {
      String value = remoteValue.getValue();

      // Write the value if it has been updated.
      if (cachedValue == null
          || !cachedValue.isAvailable()
          || !cachedValue.getValue().equals(value)) {
        deviceCache.setValue(tagsFlag.getDeviceCacheKey(), value);
      }

      return isTagListMatch(value);
    }

    if (cachedValue.isAvailable()) {
      return isTagListMatch(cachedValue.getValue());
    }

    return isTagListMatch(tagsFlag.getDefaultValue());
  }

  /**
   * A blank or whitespace-only list matches nothing. Otherwise the list is split on ';' and each
   * entry is trimmed before comparing, so in " foo ; bar" the entries "foo" and "bar" are each
   * compared to PerfConstants.TAG.
   */
  public final boolean isTagListMatch(String value) {
    if (value.trim().isEmpty()) {
      return false;
    }

    String[] blockTag = value.split(";");

    for (String str : blockTag) {
      if (str.trim().equals(PerfConstants.TAG)) {
        return true;
      }
    }

    return false;
  }

  /**
   * The kill switch comes only from local config, else the flag default. It is returned boxed, and
   * callers unbox it in conditions.
   */
  public Boolean isKillSwitchEnabled() {
    KillSwitchFlag killSwitchFlag = KillSwitchFlag.getInstance();
    ConfigValue<Boolean> localValue = getLocalBoolean(killSwitchFlag);
    if (localValue.isAvailable()) {
      return localValue.getValue();
    }

    return killSwitchFlag.getDefaultValue();
  }

  /**
   * Returns the string flag: derived from the remote timestamp when valid, otherwise the cached
   * value, otherwise the default.
   */
  public String getStringFlag() {
    StringFlag configFlag = StringFlag.getInstance();

    // In debug mode the default value is always used.
    if (PerfConstants.DEBUG_MODE) {
      return configFlag.getDefaultValue();
    }

    String remoteKey = configFlag.getRemoteKey();
    // -1 stands for no remote timestamp; it is kept when the flag has no remote key or remote has
    // no value. Whether it counts as valid is decided by StringFlag.isValid.
    long timestamp = -1L;
    if (remoteKey != null) {
      timestamp = remoteConfig.getRemoteConfigValueOrDefault(remoteKey, -1L).longValue();
    }
    String deviceCacheKey = configFlag.getDeviceCacheKey();

    // A valid timestamp that StringFlag.toRemoteString turns into a non-null string is cached and
    // returned. Otherwise the cached string is used, then the default.
    if (StringFlag.isValid(timestamp)) {
      String formatted = StringFlag.toRemoteString(timestamp);
      if (formatted != null) {
        deviceCache.setValue(deviceCacheKey, formatted);
        return formatted;
      }
    }

    ConfigValue<String> cachedValue = getDeviceCacheString(configFlag);
    if (cachedValue.isAvailable()) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Gets the positive long flag T in order from remote, cache and default. */
  public long getLongFlagT() {
    LongFlagO configFlag = LongFlagO.getInstance();

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    // Zero is rejected here as well as negatives, so a remote 0 falls through to the cache and
    // then to the default.
    if (remoteValue.isAvailable() && isPositiveValue(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isPositiveValue(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Get the positive long flag in order from local, remote, cache. */
  public long getPositiveLongFlagA() {
    TraceDurationFlag configFlag = TraceDurationFlag.getInstance();

    ConfigValue<Long> localValue = getLocalLong(configFlag);
    // Local config overrides remote here, and only values > 0 are accepted from any source. The
    // local value is never written to the cache; only remote values are.
    if (localValue.isAvailable() && isPositive(localValue.getValue())) {
      return localValue.getValue();
    }

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    if (remoteValue.isAvailable() && isPositive(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isPositive(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Gets the non-negative (includes :{0, infinity}) long flag B in the order as above notes. */
  public long getNonNegativeLongFlagB() {
    NetworkDurationFlag configFlag = NetworkDurationFlag.getInstance();

    ConfigValue<Long> localValue = getLocalLong(configFlag);
    // Zero is accepted, unlike in getPositiveLongFlagA, so a local 0 is returned immediately and
    // remote is not read.
    if (localValue.isAvailable() && isNonNegativeValue(localValue.getValue())) {
      return localValue.getValue();
    }

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    if (remoteValue.isAvailable() && isNonNegativeValue(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegativeValue(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Gets the "non-negative" (includes :{0, infinity}) long flag C in the order as above notes. */
  public long getNonNegativeLongFlagC() {
    SessionDurationFlag configFlag = SessionDurationFlag.getInstance();

    ConfigValue<Long> localValue = getLocalLong(configFlag);
    if (localValue.isAvailable() && isNonNegativeValue(localValue.getValue())) {
      return localValue.getValue();
    }

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    if (remoteValue.isAvailable() && isNonNegativeValue(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegativeValue(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    // As in getSamplingPercent, the fallback replaces the default only when nothing valid was
    // found and the last remote fetch failed.
    if (remoteConfig.isLastFetchFailed()) {
      return configFlag.getFallbackValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Gets the non-negative long flag in order from local, remote, cache and default. */
  public long getLocalOverridableLong() {
    // This flag differs from getLongWithFallback only in having no failed-fetch fallback.
    LocalOverridableLongFlag configFlag = LocalOverridableLongFlag.getInstance();

    ConfigValue<Long> localValue = getLocalLong(configFlag);
    if (localValue.isAvailable() && isNonNegativeValue(localValue.getValue())) {
      return localValue.getValue();
    }

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    if (remoteValue.isAvailable() && isNonNegativeValue(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegativeValue(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /**
   * Gets the non-negative long flag in order from local, remote, cache, then the fallback value
   * after a failed fetch, else the default.
   */
  public long getLongWithFallback() {
    LongFlagWithFallback configFlag = LongFlagWithFallback.getInstance();

    ConfigValue<Long> localValue = getLocalLong(configFlag);
    if (localValue.isAvailable() && isNonNegativeValue(localValue.getValue())) {
      return localValue.getValue();
    }

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    if (remoteValue.isAvailable() && isNonNegativeValue(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegativeValue(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    if (remoteConfig.isLastFetchFailed()) {
      return configFlag.getFallbackValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Get the fraction in order from remote, cache. */
  public double getRatioFlagG() {
    RatioFlag configFlag = RatioFlag.getInstance();

    // Local config is not read for this flag. Values outside [0,1] from remote or cache are
    // ignored, so a remote 1.2 is neither returned nor cached.
    ConfigValue<Double> remoteValue = getRemoteDouble(configFlag);
    if (remoteValue.isAvailable() && isValidFraction(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Double> cachedValue = getDeviceCacheDouble(configFlag);
    if (cachedValue.isAvailable() && isValidFraction(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    if (remoteConfig.isLastFetchFailed()) {
      return configFlag.getFallbackValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Get the ratio flag in order from remote, cache. */
  public double getDoubleFlagS() {
    // Resolves RatioFlagN with the same remote, cache, fallback, default logic as getRatioFlagG.
    RatioFlagN configFlag = RatioFlagN.getInstance();

    ConfigValue<Double> remoteValue = getRemoteDouble(configFlag);
    if (remoteValue.isAvailable() && isValidFraction(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Double> cachedValue = getDeviceCacheDouble(configFlag);
    if (cachedValue.isAvailable() && isValidFraction(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    if (remoteConfig.isLastFetchFailed()) {
      return configFlag.getFallbackValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Get the non-negative remote long flag. */
  public long getNonNegativeLongOverride() {
    // Uses the remote, cache, default order and the >= 0 rule for CacheTtlFlag; there is no local
    // override and no failed-fetch fallback.
    CacheTtlFlag configFlag = CacheTtlFlag.getInstance();

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    if (remoteValue.isAvailable() && isNonNegative(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegative(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /** Get the non-negative remote long flag setting. */
  public long getNonNegativeLongSetting() {
    // Same logic as getNonNegativeLongOverride, applied to CacheTtlFlag2.
    CacheTtlFlag2 configFlag = CacheTtlFlag2.getInstance();

    ConfigValue<Long> remoteValue = getRemoteLong(configFlag);
    if (remoteValue.isAvailable() && isNonNegative(remoteValue.getValue())) {
      deviceCache.setValue(configFlag.getDeviceCacheKey(), remoteValue.getValue());
      return remoteValue.getValue();
    }

    ConfigValue<Long> cachedValue = getDeviceCacheLong(configFlag);
    if (cachedValue.isAvailable() && isNonNegative(cachedValue.getValue())) {
      return cachedValue.getValue();
    }

    return configFlag.getDefaultValue();
  }

  /** In between [0,1]. */
  public final boolean isValidFraction(double fraction) {
    // Both ends are inclusive, so 0.0 and 1.0 pass. NaN fails both comparisons and is rejected.
    return (0.0 <= fraction && fraction <= 1.0);
  }

  /**
   * Each typed helper maps a flag to its key for one source and reads that source. The returned
   * ConfigValue reports availability, and every caller checks isAvailable before getValue.
   */
  public final ConfigValue<Long> getDeviceCacheLong(ConfigKey<Long> key) {
    return deviceCache.getLong(key.getDeviceCacheKey());
  }

  public final ConfigValue<Long> getRemoteLong(ConfigKey<Long> key) {
    return remoteConfig.getLong(key.getRemoteKey());
  }

  public final ConfigValue<Long> getLocalLong(ConfigKey<Long> key) {
    return localConfig.getLong(key.getLocalKey());
  }

  public final ConfigValue<Double> getDeviceCacheDouble(ConfigKey<Double> key) {
    return deviceCache.getDouble(key.getDeviceCacheKey());
  }

  public final ConfigValue<Double> getRemoteDouble(ConfigKey<Double> key) {
    return remoteConfig.getDouble(key.getRemoteKey());
  }

  public final ConfigValue<Double> getLocalDouble(ConfigKey<Double> key) {
    return localConfig.getDouble(key.getLocalKey());
  }

  public final ConfigValue<String> getDeviceCacheString(ConfigKey<String> key) {
    return deviceCache.getString(key.getDeviceCacheKey());
  }

  public final ConfigValue<String> getRemoteString(ConfigKey<String> key) {
    return remoteConfig.getString(key.getRemoteKey());
  }

  public final ConfigValue<Boolean> getDeviceCacheBoolean(ConfigKey<Boolean> key) {
    return deviceCache.getBoolean(key.getDeviceCacheKey());
  }

  public final ConfigValue<Boolean> getRemoteBoolean(ConfigKey<Boolean> key) {
    return remoteConfig.getBoolean(key.getRemoteKey());
  }

  public final ConfigValue<Boolean> getLocalBoolean(ConfigKey<Boolean> key) {
    return localConfig.getBoolean(key.getLocalKey());
  }

  /**
   * isPositive and isPositiveValue both test > 0, and isNonNegative and isNonNegativeValue both
   * test >= 0, so each pair gives the same result.
   */
  public final boolean isPositive(long value) {
    return value > 0;
  }

  public final boolean isNonNegative(long value) {
    return value >= 0;
  }

  public final boolean isPositiveValue(long value) {
    return value > 0;
  }

  public final boolean isNonNegativeValue(long value) {
    return value >= 0;
  }
}
