package com.tormelia.box;

/** The build's application id: the debug id chooses the test environment (createEnvironment). */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.tormelia.box.debug";
}
