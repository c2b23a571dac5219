package nl.valnoren.ids.common.config.keystore;

/**
 * A Truststore configuration using the default system truststore.
 *
 */
public class SystemTruststoreConfig extends TruststoreConfig {}
