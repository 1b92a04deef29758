package org.mozilla.geckoview;

import android.os.Build;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "org.mozilla.geckoview";

  public static final boolean DEBUG = true;

  public static final boolean MOZILLA_OFFICIAL = true;

  public static final boolean RELEASE_OR_BETA = true;

  public static final boolean NIGHTLY_BUILD = false;

  public static final boolean DEBUG_BUILD = false;

  public static final String MOZ_APP_VERSION = "158.0";
  public static final String MOZ_APP_VENDOR = "Mozilla";
  public static final String MOZ_APP_BASENAME = "Fennec";
  public static final String MOZ_APP_NAME = "fennec";
  public static final String MOZ_APP_DISPLAYNAME = "Firefox";
  public static final String MOZ_APP_UA_NAME = "Firefox";
  public static final String MOZ_APP_BUILDID = "20261007201254";
  public static final int MIN_SDK_VERSION = 26;
  public static final String GRE_MILESTONE = MOZ_APP_VERSION;
  public static final String MOZ_APP_ID = "{aa3c5121-dab2-40e2-81ca-7ea25febc110}";
  public static final boolean MOZ_CODE_COVERAGE = false;
  public static final boolean MOZ_CRASHREPORTER = true;
  public static final String BUILD_TYPE = "debug";
  public static final int MOZ_ANDROID_CONTENT_SERVICE_COUNT = 40;
  public static final String MOZ_UPDATE_CHANNEL = "release";

  public static final String USER_AGENT_GECKOVIEW_MOBILE = "Mozilla/5.0 (Android " + Build.VERSION.RELEASE + "; Mobile; rv:" + MOZ_APP_VERSION + ") Gecko/" + GRE_MILESTONE + " Firefox/" + MOZ_APP_VERSION;
  public static final String USER_AGENT_GECKOVIEW_MOBILE_ANDROID_10 = "Mozilla/5.0 (Android 10; Mobile; rv:" + MOZ_APP_VERSION + ") Gecko/" + GRE_MILESTONE + " Firefox/" + MOZ_APP_VERSION;

  public static final boolean MOZ_ANDROID_CONTENT_SERVICE_ISOLATED_PROCESS = false;

  public static final String OMNIJAR_NAME = "assets/omni.ja";
}
