/*
 * Fills the simpleCacheUtil field of a UserInfoActivity from a provider. injectMembers rejects a
 * null activity and takes a fresh value from the provider on every call. The static
 * injectSimpleCacheUtil sets the same field without the null check.
 */
package com.example.oulin.app.activity;

import com.example.oulin.app.util.SimpleCacheUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<SimpleCacheUtil> simpleCacheUtilProvider;

  public UserInfoActivity_MembersInjector(Provider<SimpleCacheUtil> simpleCacheUtilProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at its first get().
    assert simpleCacheUtilProvider != null;
    this.simpleCacheUtilProvider = simpleCacheUtilProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<SimpleCacheUtil> simpleCacheUtilProvider) {
    return new UserInfoActivity_MembersInjector(simpleCacheUtilProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.simpleCacheUtil = simpleCacheUtilProvider.get();
  }

  public static void injectSimpleCacheUtil(
      UserInfoActivity instance, Provider<SimpleCacheUtil> simpleCacheUtilProvider) {
    instance.simpleCacheUtil = simpleCacheUtilProvider.get();
  }
}
