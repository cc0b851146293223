/*
 * Pins TLS to one server certificate. buildSSLSocketFactory loads the certificate into an empty
 * key store, builds the default trust manager over that store, keeps it in a static field and
 * returns a TLS socket factory that uses it. Instances forward all three X509TrustManager calls to
 * that stored manager, so they depend on a successful build having run first.
 */
package com.example.komectinnet.sdk;

import com.example.komectinnet.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the server certificate last given to buildSSLSocketFactory, and nothing else.
 */
public class HTTPSTrustManager implements X509TrustManager {
    /**
     * Shared by every instance and replaced on each build that gets past the trust manager step;
     * it stays null until then.
     */
    private static X509TrustManager trusted;

    /**
     * Returns null when the certificate can't be read; the client then keeps the default TLS
     * settings.
     */
    public static SSLSocketFactory buildSSLSocketFactory(InputStream certificate) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty store, so the certificate added next is
            // its only entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server",
                    CertificateFactory.getInstance("X.509").generateCertificate(certificate));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            trusted = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random source takes
            // the default.
            context.init(null, new TrustManager[]{trusted}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException | IOException e) {
            LogUtils.d("server certificate: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trusted.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trusted.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trusted.getAcceptedIssuers();
    }
}
