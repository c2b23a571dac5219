/*
 * Multipart body layouts; TrustedConnectorConfig uses FORM_DATA unless set.
 */
package nl.valnoren.ids.common.config;

public enum MultipartType {
    FORM_DATA,
    MIXED,
}
