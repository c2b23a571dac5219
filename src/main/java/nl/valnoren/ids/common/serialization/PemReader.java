package nl.valnoren.ids.common.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;

/**
 * Reads PEM encoded certificates into a KeyStore
 */
public class PemReader {

    /**
     * Creates a truststore holding each certificate of a chain as a trusted entry
     *
     * @param chain Base64 of the PEM text of one or more certificates
     * @return KeyStore with the certificates of the chain
     */
    public static KeyStore createTruststore(String chain) throws IOException, GeneralSecurityException {
        // The MIME decoder tolerates line breaks in the Base64. The decoded bytes are PEM text,
        // not DER.
        byte[] pem = Base64.getMimeDecoder().decode(chain);
        KeyStore truststore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty keystore. Entries cannot be set before this call.
        truststore.load(null, null);
        int i = 0;
        for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(pem))) {
            // Aliases follow chain order: cert-0, cert-1 and so on.
            truststore.setCertificateEntry("cert-" + i++, certificate);
        }
        return truststore;
    }
}
