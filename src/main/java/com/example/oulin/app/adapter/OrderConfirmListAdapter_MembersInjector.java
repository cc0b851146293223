/*
 * Fills the two injected fields of an OrderConfirmListAdapter from Dagger providers. injectMembers
 * asks each provider for a value on every call, so whether adapters share one profile or presenter
 * depends on how the providers are scoped. The static inject methods each set a single field and
 * skip the null check that injectMembers performs.
 */
package com.example.oulin.app.adapter;

import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.databinding.OrderConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmListAdapter_MembersInjector implements MembersInjector<OrderConfirmListAdapter> {
  private final Provider<MyOrderConfirmProfile> mMyOrderConfirmProfileProvider;

  private final Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider;

  /**
   * The asserts check the providers only when Java assertions are enabled; otherwise a null
   * provider is stored and fails later, at get().
   */
  public OrderConfirmListAdapter_MembersInjector(Provider<MyOrderConfirmProfile> mMyOrderConfirmProfileProvider, Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider) {  
    assert mMyOrderConfirmProfileProvider != null;
    this.mMyOrderConfirmProfileProvider = mMyOrderConfirmProfileProvider;
    assert mOrderConfirmPresenterProvider != null;
    this.mOrderConfirmPresenterProvider = mOrderConfirmPresenterProvider;
  }

  public static MembersInjector<OrderConfirmListAdapter> create(Provider<MyOrderConfirmProfile> mMyOrderConfirmProfileProvider, Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider) {  
      return new OrderConfirmListAdapter_MembersInjector(mMyOrderConfirmProfileProvider, mOrderConfirmPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmListAdapter instance) {  
    // Rejects a null target up front with an explicit message, before any field write is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyOrderConfirmProfile = mMyOrderConfirmProfileProvider.get();
    instance.mOrderConfirmPresenter = mOrderConfirmPresenterProvider.get();
  }

  public static void injectMMyOrderConfirmProfile(OrderConfirmListAdapter instance, Provider<MyOrderConfirmProfile> mMyOrderConfirmProfileProvider) {  
    instance.mMyOrderConfirmProfile = mMyOrderConfirmProfileProvider.get();
  }

  public static void injectMOrderConfirmPresenter(OrderConfirmListAdapter instance, Provider<OrderConfirmPresenter> mOrderConfirmPresenterProvider) {  
    instance.mOrderConfirmPresenter = mOrderConfirmPresenterProvider.get();
  }
}
