package com.brimezo.channel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aichejia.channel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "1.0.29";
  public static final String HOST = "https://channel.example";
  public static final String INIT_URL = "https://channel.example/channel/index.html";
}
