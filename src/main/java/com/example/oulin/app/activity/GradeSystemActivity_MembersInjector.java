/*
 * Injects the login profile and login presenter into a GradeSystemActivity from Dagger providers
 * kept from create or the constructor. injectMembers asks both providers for a value on every call
 * and assigns the package-visible fields directly. The two static methods set one field each.
 */
package com.example.oulin.app.activity;

import com.example.oulin.bean.LoginProfile;
import com.example.oulin.databinding.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeSystemActivity_MembersInjector implements MembersInjector<GradeSystemActivity> {
  private final Provider<LoginProfile> mProfileProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public GradeSystemActivity_MembersInjector(
      Provider<LoginProfile> mProfileProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    // These null checks run only with Java assertions enabled.
    assert mProfileProvider != null;
    this.mProfileProvider = mProfileProvider;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<GradeSystemActivity> create(
      Provider<LoginProfile> mProfileProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new GradeSystemActivity_MembersInjector(mProfileProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(GradeSystemActivity instance) {
    // Rejects a null activity before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfile = mProfileProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  /**
   * Single-field variant; it leaves mLoginPresenter as it was.
   */
  public static void injectMProfile(
      GradeSystemActivity instance, Provider<LoginProfile> mProfileProvider) {
    instance.mProfile = mProfileProvider.get();
  }

  /**
   * Likewise sets only mLoginPresenter, leaving mProfile untouched.
   */
  public static void injectMLoginPresenter(
      GradeSystemActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
