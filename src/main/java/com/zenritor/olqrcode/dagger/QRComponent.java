/*
 * Declares the singleton-scoped component that injects ConnectingActivity with objects supplied by
 * QRModule.
 */
package com.zenritor.olqrcode.dagger;

import com.zenritor.olqrcode.activity.ConnectingActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = QRModule.class
)
public interface QRComponent {
    void inject(ConnectingActivity activity);
}
