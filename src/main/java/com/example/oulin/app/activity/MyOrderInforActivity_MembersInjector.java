/*
 * Dagger MembersInjector for MyOrderInforActivity. It keeps Providers for the activity's two
 * @Inject fields, infoProfile and mOrderDetailPresenter, and writes a value from each into a given
 * activity. The activity uses both in onCreate, so they must be set before its bindings are made
 * and its first detail request is sent.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.MyOrderInfoProfile;
import com.example.oulin.databinding.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderInforActivity_MembersInjector
    implements MembersInjector<MyOrderInforActivity> {
  private final Provider<MyOrderInfoProfile> infoProfileProvider;

  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public MyOrderInforActivity_MembersInjector(
      Provider<MyOrderInfoProfile> infoProfileProvider,
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert infoProfileProvider != null;
    this.infoProfileProvider = infoProfileProvider;
    assert mOrderDetailPresenterProvider != null;
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<MyOrderInforActivity> create(
      Provider<MyOrderInfoProfile> infoProfileProvider,
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    return new MyOrderInforActivity_MembersInjector(
        infoProfileProvider, mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderInforActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.infoProfile = infoProfileProvider.get();
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }

  /**
   * The static variants set a single field from a provider the caller supplies, not from this
   * injector's providers.
   */
  public static void injectInfoProfile(
      MyOrderInforActivity instance, Provider<MyOrderInfoProfile> infoProfileProvider) {
    instance.infoProfile = infoProfileProvider.get();
  }

  public static void injectMOrderDetailPresenter(
      MyOrderInforActivity instance,
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }
}
