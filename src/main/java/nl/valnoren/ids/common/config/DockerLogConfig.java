package nl.valnoren.ids.common.config;

/**
 * Holds the Docker log properties of the connector
 */
public class DockerLogConfig {
}
