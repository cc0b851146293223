/*
 * Supplies a ConnectProfile and a ConnectPresenter, and the @Singleton marks keep each one to a
 * single instance within one component's scope.
 */
package com.zenritor.olqrcode.dagger;

import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.databinding.ConnectPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class QRModule {

    public QRModule() {

    }

    @Provides
    @Singleton
    ConnectProfile provideConnectProfile(){
        return new ConnectProfile();
    }

    @Provides
    @Singleton
    ConnectPresenter provideConnectPresenter(){
        return new ConnectPresenter();
    }
}
