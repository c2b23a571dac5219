package nl.valnoren.ids.common.config;

/**
 * Holds the trusted third party properties of the connector
 */
public class TrustedThirdPartyConfig {
}
