package nl.valnoren.ids.common.config.participant;

/**
 * A participant config used when the connector configures no participant
 */
public class EmptyParticipantConfig extends ParticipantConfig {
}
