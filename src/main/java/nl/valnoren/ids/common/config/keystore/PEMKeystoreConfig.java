package nl.valnoren.ids.common.config.keystore;

/**
 * A configuration object for individual PEM keystore details.
 *
 */
public class PEMKeystoreConfig extends KeystoreConfig {}
