/*
 * Builds one Apache HttpClient whose TLS trust depends on the kind of TruststoreConfig passed in,
 * and caches it in a static field. Once a get succeeds, every later get returns that same client
 * whatever config it receives. The chosen trust material goes into an SSLContext, the SSLContext
 * into a socket factory, and the socket factory into the client. reset closes and clears the
 * cached client so the next get rebuilds it from its argument.
 */
package nl.valnoren.ids.common.communication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;

import nl.valnoren.ids.common.config.keystore.AcceptAllTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.JKSTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.PEMTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.TruststoreConfig;
import nl.valnoren.ids.common.serialization.PemReader;

import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.ssl.SSLContexts;
import org.apache.http.ssl.TrustStrategy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientGenerator {

	private static final Logger LOG = LoggerFactory.getLogger(HttpClientGenerator.class);
	/**
	 * Shared by all callers; stays null until a get succeeds.
	 */
	private static CloseableHttpClient httpClient;

	/**
	 * Call only after a successful get, since it closes the cached client directly.
	 */
	public static void reset() throws IOException {
		httpClient.close();
		httpClient = null;
	}
	
	public static CloseableHttpClient get(TruststoreConfig trustStore) {
		if(httpClient != null) {
			return httpClient;
		}
		
		try {			
			SSLContextBuilder sslcontextBuilder = SSLContexts.custom();
			if (trustStore instanceof JKSTruststoreConfig) {
				JKSTruststoreConfig jksTruststoreConfig = (JKSTruststoreConfig) trustStore;
				// Location and name are joined as a path, e.g. location /etc/certs and name ts.jks
				// give /etc/certs/ts.jks.
				File truststore = Paths.get(jksTruststoreConfig.getLocation()).resolve(jksTruststoreConfig.getName()).toFile();
				char[] password = jksTruststoreConfig.getPassword().toCharArray();
				sslcontextBuilder.loadTrustMaterial(truststore, password);
			} else if (trustStore instanceof PEMTruststoreConfig) {
				PEMTruststoreConfig pemTruststoreConfig = (PEMTruststoreConfig) trustStore;
				sslcontextBuilder.loadTrustMaterial(PemReader.createTruststore(pemTruststoreConfig.getChain()), null);
			} else if (trustStore instanceof AcceptAllTruststoreConfig) {
				// A strategy returning true accepts every server certificate chain; below, this
				// case is also paired with a verifier that skips the hostname check.
				sslcontextBuilder.loadTrustMaterial(null, (cert, auth) -> true);
			} else {
				// The cast selects the TrustStrategy overload for the null argument, so no extra
				// acceptance rule is added.
				sslcontextBuilder.loadTrustMaterial((TrustStrategy) null);
			}
					
			SSLConnectionSocketFactory sslConnectionSocketFactory = new SSLConnectionSocketFactory(
					sslcontextBuilder.build(),
					trustStore instanceof AcceptAllTruststoreConfig ? NoopHostnameVerifier.INSTANCE : SSLConnectionSocketFactory.getDefaultHostnameVerifier());

			httpClient = HttpClients.custom().setSSLSocketFactory(sslConnectionSocketFactory).build();
			LOG.debug("Created Http Client with (Example-)IDS truststore.");
		} catch (IOException | GeneralSecurityException e) {
			LOG.error("Error in creating Http Client: ", e);
			return null;
		}

		return httpClient;
	}

}
