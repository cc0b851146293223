/*
 * Supplies application-wide helpers built from the Application passed to its constructor: one
 * Gson, one cache utility and one shared-preferences wrapper per component.
 */
package com.example.oulin.dagger;

import android.app.Application;

import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private Application mApplication;

    /**
     * Because this constructor takes an argument, Dagger cannot create the module itself; the
     * component builder must be given an instance.
     */
    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    SimpleCacheUtil provideSimpleCacheUtil() {
        return SimpleCacheUtil.get(mApplication);
    }

    @Provides
    @Singleton
    SharedPreferencesUtil provideSharedPreferenceUtil() {
        return new SharedPreferencesUtil(mApplication);
    }
}
