package com.tormelia.box;

/** The build type and application id: the debug id chooses the test environment (createEnvironment). */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.tormelia.box.debug";
}
