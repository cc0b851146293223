/*
 * Fills the profile field of an OrderSuccessActivity from a MyOrderConfirmProfile provider, either
 * through injectMembers on an injector built by create or through the static injectProfile. The
 * profile supplied here is where orderConfirmClick reads the order id.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.MyOrderConfirmProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessActivity_MembersInjector
    implements MembersInjector<OrderSuccessActivity> {
  private final Provider<MyOrderConfirmProfile> profileProvider;

  public OrderSuccessActivity_MembersInjector(Provider<MyOrderConfirmProfile> profileProvider) {
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<OrderSuccessActivity> create(
      Provider<MyOrderConfirmProfile> profileProvider) {
    return new OrderSuccessActivity_MembersInjector(profileProvider);
  }

  @Override
  public void injectMembers(OrderSuccessActivity instance) {
    // A null activity throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profile = profileProvider.get();
  }

  public static void injectProfile(
      OrderSuccessActivity instance, Provider<MyOrderConfirmProfile> profileProvider) {
    instance.profile = profileProvider.get();
  }
}
