package unnamed;

import static org.apiguardian.api.API.Status.DEPRECATED;
import static org.apiguardian.api.API.Status.MAINTAINED;
import static org.apiguardian.api.API.Status.STABLE;

import org.apiguardian.api.API;

/**
 * {@code JavaFeatureVersion} is an enumeration of Java feature versions
 * (e.g., {@link #JAVA_17}).
 */
@API(since = "5.1", status = STABLE)
public enum JavaFeatureVersion {
  /**
   * UNDEFINED uses -1 so its feature level is below every real Java version.
   */
  @API(since = "5.13.3", status = MAINTAINED)
  UNDEFINED(-1),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_8(8),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_9(9),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_10(10),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_11(11),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_12(12),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_13(13),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_14(14),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_15(15),
  @API(since = "6.0", status = DEPRECATED) @Deprecated(since = "6.0", forRemoval = true)
  JAVA_16(16),
  @API(since = "5.7.1", status = STABLE) JAVA_17(17),
  @API(since = "5.8.1", status = STABLE) JAVA_18(18),
  @API(since = "5.9", status = STABLE) JAVA_19(19),
  @API(since = "5.9", status = STABLE) JAVA_20(20),
  @API(since = "5.9.2", status = STABLE) JAVA_21(21),
  @API(since = "5.10", status = STABLE) JAVA_22(22),
  @API(since = "5.11", status = STABLE) JAVA_23(23),
  @API(since = "5.11", status = STABLE) JAVA_24(24),
  @API(since = "5.11.4", status = STABLE) JAVA_25(25),
  @API(since = "5.13.2",status = STABLE) JAVA_26(26),
  @API(since = "6.1", status = STABLE) JAVA_27(27),
  /**
   * OTHER uses Integer.MAX_VALUE so its feature level is above every listed version, including any
   * newer than JAVA_27.
   */
  @API(since = "6.1", status = DEPRECATED) @Deprecated(since = "6.1")
  OTHER(Integer.MAX_VALUE);

  /**
   * Feature number of the running JVM, read once at class initialization; for example 21 on a Java
   * 21 runtime.
   */
  public static final int CURRENT_FEATURE = Runtime.version().feature();

  /**
   * Get an array with all known Java versions.
   *
   * <p>The array starts with {@link #UNDEFINED} as a first
   * element followed by all known versions sorted in ascending order.
   * Additionally, the array contains {@link #OTHER} as a last element.
   *
   * @return a new array with all known Java versions
   */
  public static JavaFeatureVersion[] allVersions() {
    // A new array is built on every call, so callers may modify or sort it without affecting other
    // callers.
    return new JavaFeatureVersion[] {
        UNDEFINED,
        JAVA_8,
        JAVA_9,
        JAVA_10,
        JAVA_11,
        JAVA_12,
        JAVA_13,
        JAVA_14,
        JAVA_15,
        JAVA_16,
        JAVA_17,
        JAVA_18,
        JAVA_19,
        JAVA_20,
        JAVA_21,
        JAVA_22,
        JAVA_23,
        JAVA_24,
        JAVA_25,
        JAVA_26,
        JAVA_27,
        OTHER
    };
  }

  /**
   * For known versions this equals Runtime.version().feature() on that Java release; -1 and
   * Integer.MAX_VALUE mark the two sentinels.
   */
  public final int featureLevel;

  JavaFeatureVersion(int featureLevel) {
    this.featureLevel = featureLevel;
  }

}
