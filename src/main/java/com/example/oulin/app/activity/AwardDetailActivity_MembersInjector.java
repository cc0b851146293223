/*
 * Fills the profile field of an award-detail screen from a provider. create and the constructor
 * keep the provider. injectMembers rejects a null screen first, while injectProfile sets the field
 * on a given screen without that check.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.AwardProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardDetailActivity_MembersInjector
    implements MembersInjector<AwardDetailActivity> {
  private final Provider<AwardProfile> profileProvider;

  public AwardDetailActivity_MembersInjector(Provider<AwardProfile> profileProvider) {
    // The assert fires only when assertions are enabled at run time; otherwise a null provider is
    // stored and fails later at get().
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<AwardDetailActivity> create(
      Provider<AwardProfile> profileProvider) {
    return new AwardDetailActivity_MembersInjector(profileProvider);
  }

  @Override
  public void injectMembers(AwardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profile = profileProvider.get();
  }

  public static void injectProfile(
      AwardDetailActivity instance, Provider<AwardProfile> profileProvider) {
    instance.profile = profileProvider.get();
  }
}
