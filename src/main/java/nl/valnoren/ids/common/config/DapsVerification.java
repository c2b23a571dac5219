package nl.valnoren.ids.common.config;

/**
 * This enumerator determines what DAPS verification scheme is used
 */
public enum DapsVerification {
    /**
     * Custom TNO verification scheme
     */
    TNO_LEGACY,
    /**
     * The official IDSA verification scheme
     */
    IDSA,
    /**
     * The iSHARE verification scheme
     */
    ISHARE,
    /**
     * No DAPS verification
     */
    NONE
}
