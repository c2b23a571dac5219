package nl.valnoren.ids.common.config;

public enum DapsVerification {
    TNO_LEGACY,
    IDSA,
    NONE,
}
