package nl.valnoren.ids.common.config.keystore;

/**
 * A Truststore configuration that will accept all certificates as being valid.
 *
 */
public class AcceptAllTruststoreConfig extends TruststoreConfig {}
