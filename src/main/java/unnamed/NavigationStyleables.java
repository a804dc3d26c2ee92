package unnamed;

/** Styleable attribute arrays and indices for navigation views. */
public final class NavigationStyleables {
  /**
   * Element order must match the index constants below: android:name is 0, action 1, data 2,
   * dataPattern 3 and targetPackage 4. Reordering the array without updating those constants reads
   * the wrong attribute.
   */
  public static int[] ActivityNavigator =
      new int[] {
          android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern,
          R.attr.targetPackage
      };

  public static int ActivityNavigator_action = 1;
  public static int ActivityNavigator_android_name = 0;
  public static int ActivityNavigator_targetPackage = 4;
  public static int ActivityNavigator_data = 2;
  public static int ActivityNavigator_dataPattern = 3;

  /**
   * Single-attribute arrays, so each of their index constants is 0.
   */
  public static int[] NavHost = new int[] {R.attr.navGraph};

  public static int NavHost_navGraph = 0;

  public static int[] NavInclude = new int[] {R.attr.graph};

  public static int NavInclude_graph = 0;
}
