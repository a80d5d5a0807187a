package com.vanniktech.jalnerex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vanniktech.jalnerex";
  public static final String BUILD_TYPE = "release";
  public static final String LANGUAGES = "en,de,ru,es,pt,pt-rBR,it,fr,nl";
  public static final String BANNER_GAME_KEY = "BANNER_GAME_AD_UNIT_ID";
  public static final String INTERSTITIAL_GAME_KEY = "INTERSTITIAL_GAME_AD_UNIT_ID";
  public static final String REWARDED_INTERSTITIAL_UNLIMITED_FILTERING = "REWARDED_INTERSTITIAL_UNLIMITED_FILTERING_AD_UNIT_ID";
  public static final String REWARDED_INTERSTITIAL_UNLIMITED_STATISTICS = "REWARDED_INTERSTITIAL_UNLIMITED_STATISTICS_AD_UNIT_ID";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "1.8.4";
}
