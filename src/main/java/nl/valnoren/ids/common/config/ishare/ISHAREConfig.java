package nl.valnoren.ids.common.config.ishare;

/**
 * Holds the iSHARE related properties of the DAPS configuration
 */
public class ISHAREConfig {
}
