package nl.valnoren.ids.common.config;

/**
 * Holds the Docker registry properties of the connector
 */
public class DockerRegistryConfig {
}
