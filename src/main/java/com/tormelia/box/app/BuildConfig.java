package com.tormelia.box.app;

/** The build type of the app package: a debug build. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
