package com.caltelio.apartmentsabc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caltelio.apartmentsabc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "c360";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.1.2";
}
