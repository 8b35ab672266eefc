/*
 * Validates a server's certificate chain for TLS by first checking that each certificate is within
 * its validity period and then passing the chain to the platform's default X509 trust manager. Any
 * failure in either step is rethrown as one CertificateException with a fixed message.
 */
package com.reyun.tracking.monitor;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class CertValidator implements X509TrustManager{
	
	final SecureClient owner;

	CertValidator(SecureClient owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// Null or empty arguments are rejected before the try block, so they surface as
		// IllegalArgumentException rather than CertificateException.
		if (chain == null || chain.length == 0)
			throw new IllegalArgumentException("parameter [chain] is not used");
		if (authType == null || authType.length() == 0)
			throw new IllegalArgumentException("parameter [authType] is not used");

		try {
			for (X509Certificate cert : chain) {
				cert.checkValidity();// 检查证书是否在有效期内
			}
			// 由系统默认的信任管理器校验证书链
			getDefaultTrustManager().checkServerTrusted(chain, authType);
		} catch (Exception e) {
			throw new CertificateException("Certificate not valid or trusted.");
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

	private static X509TrustManager getDefaultTrustManager() throws Exception {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the platform's default trust store, and a new
		// factory is built on every call.
		factory.init((KeyStore) null);
		for (TrustManager manager : factory.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				return (X509TrustManager) manager;
			}
		}
		throw new CertificateException("No default X509TrustManager available.");
	}

}
