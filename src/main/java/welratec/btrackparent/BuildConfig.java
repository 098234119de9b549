package welratec.btrackparent;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "vts.sahajschooltrack";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "2.8.0";
  public static final String FLAVOR = "sahajschooltrack";
  public static final String ACTIVATION_KEY = "--";
}
