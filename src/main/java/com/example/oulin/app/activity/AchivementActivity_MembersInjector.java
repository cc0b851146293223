/*
 * Fills AchivementActivity's injected login profile and login presenter from two Providers.
 * injectMembers sets both fields together, and the static inject methods each set one field. The
 * activity calls inject in onCreate before it uses these fields.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.LoginProfile;
import com.example.oulin.databinding.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchivementActivity_MembersInjector
    implements MembersInjector<AchivementActivity> {
  /**
   * Each provider's get() supplies the value for one field each time injection runs.
   */
  private final Provider<LoginProfile> mProfileProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public AchivementActivity_MembersInjector(
      Provider<LoginProfile> mProfileProvider, Provider<LoginPresenter> mLoginPresenterProvider) {
    // These checks are assert statements, so they are skipped unless the JVM runs with assertions
    // enabled.
    assert mProfileProvider != null;
    this.mProfileProvider = mProfileProvider;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<AchivementActivity> create(
      Provider<LoginProfile> mProfileProvider, Provider<LoginPresenter> mLoginPresenterProvider) {
    return new AchivementActivity_MembersInjector(mProfileProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(AchivementActivity instance) {
    // Injecting into a null instance fails at once with NullPointerException. Otherwise the
    // profile is assigned first, then the presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfile = mProfileProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMProfile(
      AchivementActivity instance, Provider<LoginProfile> mProfileProvider) {
    instance.mProfile = mProfileProvider.get();
  }

  public static void injectMLoginPresenter(
      AchivementActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
