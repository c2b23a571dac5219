/*
 * Holds the DAPS connection settings as a mutable bean. The four string setters pass their
 * argument through envParser, so an "env:NAME" value is replaced by that environment variable's
 * value at set time. Verification, signature check and ishare are stored as given. Verification
 * defaults to TNO_LEGACY and signature checking to off.
 */
package nl.valnoren.ids.common.config;

import nl.valnoren.ids.common.config.ishare.ISHAREConfig;

/**
 * Holds all DAPS connection related properties
 */
public class DapsConfig {
    private String url;
    private String uuid;
    private String publicKey;
    private String audience;
    private DapsVerification verification = DapsVerification.TNO_LEGACY;
    private boolean signatureCheck = false;
    private ISHAREConfig ishare;

    /**
     * Resolves values of the form "env:NAME" to the value of environment variable NAME
     */
    private static String envParser(String in) {
        // The input must not be null, since startsWith is called on it. The prefix is four
        // characters, so "env:DAPS_URL" reads variable DAPS_URL. An unset variable yields null,
        // because System.getenv returns null for it.
        if (in.startsWith("env:")) {
            return System.getenv(in.substring(4));
        } else {
            // Any other value, including "env" without a colon, is returned unchanged.
            return in;
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = envParser(url);
    }

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = envParser(uuid);
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = envParser(publicKey);
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = envParser(audience);
    }

    public DapsVerification getVerification() {
        return verification;
    }

    public void setVerification(DapsVerification verification) {
        this.verification = verification;
    }

    public boolean isSignatureCheck() {
        return signatureCheck;
    }

    public void setSignatureCheck(boolean signatureCheck) {
        this.signatureCheck = signatureCheck;
    }

    public ISHAREConfig getIshare() {
        return ishare;
    }

    public void setIshare(ISHAREConfig ishare) {
        this.ishare = ishare;
    }

    @Override
    public String toString() {
        // Only the four string fields appear here; verification, signatureCheck and ishare are
        // left out.
        return "DapsConfig{" + "url='" + url + '\'' + ", uuid='" + uuid + '\'' + ", publicKey='" + publicKey + '\'' + ", audience='" + audience + '\'' + '}';
    }
}
