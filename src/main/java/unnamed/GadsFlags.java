/*
 * Declares remote flags, keyed by gads strings, that control crash-loop and init counters and when
 * those counters are reset. The boolean flags default to false, so each feature is off unless
 * configured remotely.
 */
package unnamed;

public final class GadsFlags {
    public static final Flag alwaysEnableCrashLoopCounter = Flag.ofBoolean("gads:always_enable_crash_loop_counter_v3:enabled", false);
    public static final Flag crashLoopStatsSignal = Flag.ofBoolean("gads:crash_loop_stats_signal_v3:enabled", false);
    public static final Flag crashWithoutFlagWriteCount = Flag.ofBoolean("gads:crash_without_flag_write_count_v3:enabled", false);
    /**
     * Both count flags default to -1 when no remote value is set.
     */
    public static final Flag crashWithoutWriteResetCount = Flag.ofLong("gads:crash_without_write_reset_v3:count", -1L);
    public static final Flag initWithoutFlagWriteCount = Flag.ofBoolean("gads:init_without_flag_write_count_v3:enabled", false);
    public static final Flag initWithoutWriteResetCount = Flag.ofLong("gads:init_without_write_reset_v3:count", -1L);
    public static final Flag resetAppSettings = Flag.ofBoolean("gads:reset_app_settings_v3:enabled", false);
    public static final Flag resetCountsOnFailureService = Flag.ofBoolean("gads:reset_counts_on_failure_service_v3:enabled", false);
    public static final Flag resetCountsOnLocalFlagSave = Flag.ofBoolean("gads:reset_counts_on_local_flag_save_v3:enabled", false);
    public static final Flag resetCountsOnSuccessfulService = Flag.ofBoolean("gads:reset_counts_on_successful_service_v3:enabled", false);
}
