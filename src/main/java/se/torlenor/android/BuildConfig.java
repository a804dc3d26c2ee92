package se.torlenor.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "se.torlenor.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 641;
  public static final String VERSION_NAME = "4.43.0";
  public static final String BASE_URL_SERVER = "https://www.app.example";
  public static final String BASE_URL_SIGNIFI = "https://ads-eu.loopaautomate.com/";
  public static final String BASE_URL_STAGING_SERVER = "https://www.staging.app.example";
  public static final String GRAPHQL_PATH = "/graphql";
  public static final String TORLENOR_ACCESS_CLIENT_ID = "";
  public static final String TORLENOR_ACCESS_CLIENT_SECRET = "";
  public static final int SEARCH_LIMIT = 50;
  public static final String SIGNIFI_ID = "YOUR_SIGNIFI_ID";
}
