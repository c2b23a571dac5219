package nl.valnoren.ids.common.config;

/**
 * Holds the TPM properties of the connector
 */
public class TPMConfig {
}
