package com.example.oulin.app;

import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.UserProfile;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies the four injected dependencies into OuLinApp's package-visible fields: cache,
 * preferences, Gson and user profile. injectMembers rejects a null target and then reads each
 * provider once. The static injectX helpers set one field each without a null check. Every call to
 * a provider's get() supplies the value, so whether it is shared depends on that provider's
 * binding.
 */
public final class OuLinApp_MembersInjector implements MembersInjector<OuLinApp> {
  private final Provider<SimpleCacheUtil> cacheUtilProvider;
  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<UserProfile> mUserProfileProvider;

  public OuLinApp_MembersInjector(Provider<SimpleCacheUtil> cacheUtilProvider, Provider<SharedPreferencesUtil> preferencesUtilProvider, Provider<Gson> gsonProvider, Provider<UserProfile> mUserProfileProvider) {  
    // These asserts only run when Java assertions are enabled.
    assert cacheUtilProvider != null;
    this.cacheUtilProvider = cacheUtilProvider;
    assert preferencesUtilProvider != null;
    this.preferencesUtilProvider = preferencesUtilProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert mUserProfileProvider != null;
    this.mUserProfileProvider = mUserProfileProvider;
  }

  public static MembersInjector<OuLinApp> create(Provider<SimpleCacheUtil> cacheUtilProvider, Provider<SharedPreferencesUtil> preferencesUtilProvider, Provider<Gson> gsonProvider, Provider<UserProfile> mUserProfileProvider) {  
      return new OuLinApp_MembersInjector(cacheUtilProvider, preferencesUtilProvider, gsonProvider, mUserProfileProvider);
  }

  /**
   * OuLinApp.onCreate relies on this having filled every field before it uses Gson and the cache.
   */
  @Override
  public void injectMembers(OuLinApp instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cacheUtil = cacheUtilProvider.get();
    instance.preferencesUtil = preferencesUtilProvider.get();
    instance.gson = gsonProvider.get();
    // onBindedEvent later replaces this profile with the cached copy.
    instance.mUserProfile = mUserProfileProvider.get();
  }

  /**
   * Sets only cacheUtil, leaving the other fields as they were.
   */
  public static void injectCacheUtil(OuLinApp instance, Provider<SimpleCacheUtil> cacheUtilProvider) {  
    instance.cacheUtil = cacheUtilProvider.get();
  }

  public static void injectPreferencesUtil(OuLinApp instance, Provider<SharedPreferencesUtil> preferencesUtilProvider) {  
    instance.preferencesUtil = preferencesUtilProvider.get();
  }

  public static void injectGson(OuLinApp instance, Provider<Gson> gsonProvider) {  
    instance.gson = gsonProvider.get();
  }

  public static void injectMUserProfile(OuLinApp instance, Provider<UserProfile> mUserProfileProvider) {  
    instance.mUserProfile = mUserProfileProvider.get();
  }
}
