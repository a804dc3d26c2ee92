package unnamed;

public final class GadsFlags2 {
  public static final AdsFlag limitScarServiceThreadPhEnabled =
      AdsFlag.ofBoolean("gads:limit_scar_service_thread_ph:enabled", false);

  static {
    // The returned flag is not kept.
    AdsFlag.ofLong("gads:minimum_service:version", -1L);
  }
}
