/*
 * Fills the two @Inject fields of PayActivity, profile and presenter, from the Dagger providers
 * given to the constructor or to create. injectMembers sets both fields in one pass after a null
 * check. The static injectProfile and injectPresenter each set one field from a provider the
 * caller passes in. Every assignment takes a new get() from its provider, so whether instances are
 * shared depends on that provider.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.databinding.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<MyOrderConfirmProfile> profileProvider;

  private final Provider<PayPresenter> presenterProvider;

  public PayActivity_MembersInjector(
      Provider<MyOrderConfirmProfile> profileProvider, Provider<PayPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<MyOrderConfirmProfile> profileProvider, Provider<PayPresenter> presenterProvider) {
    return new PayActivity_MembersInjector(profileProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profile = profileProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectProfile(
      PayActivity instance, Provider<MyOrderConfirmProfile> profileProvider) {
    instance.profile = profileProvider.get();
  }

  public static void injectPresenter(
      PayActivity instance, Provider<PayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
