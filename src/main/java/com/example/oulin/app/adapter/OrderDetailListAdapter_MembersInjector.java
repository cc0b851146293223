/*
 * Supplies OrderDetailListAdapter's presenter field from a Dagger provider. It calls get() on each
 * injection, so whether adapters share one presenter depends on the provider's scope.
 */
package com.example.oulin.app.adapter;

import com.example.oulin.databinding.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailListAdapter_MembersInjector implements MembersInjector<OrderDetailListAdapter> {
  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailListAdapter_MembersInjector(Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces at
    // injection time.
    assert mOrderDetailPresenterProvider != null;
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailListAdapter> create(Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {  
      return new OrderDetailListAdapter_MembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailListAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }

  /**
   * Sets the field directly, without the null check that injectMembers makes, so a null instance
   * throws on the field write.
   */
  public static void injectMOrderDetailPresenter(OrderDetailListAdapter instance, Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {  
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }
}
