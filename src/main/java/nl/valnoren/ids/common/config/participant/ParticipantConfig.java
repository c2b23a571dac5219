package nl.valnoren.ids.common.config.participant;

/**
 * Base class for the participant configuration of a connector
 */
public class ParticipantConfig {
}
