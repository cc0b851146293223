/*
 * Sets the profile field of an AwardDetailAdapter from a provider, taking a new value from it on
 * every injectMembers call. A null adapter raises NullPointerException, while injectProfile
 * assigns the field without that check. The constructor's assert only runs when assertions are
 * enabled.
 */
package com.example.oulin.app.adapter;

import com.example.oulin.bean.AwardProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardDetailAdapter_MembersInjector implements MembersInjector<AwardDetailAdapter> {
  private final Provider<AwardProfile> profileProvider;

  public AwardDetailAdapter_MembersInjector(Provider<AwardProfile> profileProvider) {
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<AwardDetailAdapter> create(
      Provider<AwardProfile> profileProvider) {
    return new AwardDetailAdapter_MembersInjector(profileProvider);
  }

  @Override
  public void injectMembers(AwardDetailAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profile = profileProvider.get();
  }

  public static void injectProfile(
      AwardDetailAdapter instance, Provider<AwardProfile> profileProvider) {
    instance.profile = profileProvider.get();
  }
}
