/*
 * Holds a data app's identity, core-container endpoints, self-description and trust settings, plus
 * a free-form JSON tree of app-specific properties. Every field except truststore starts with a
 * default, so a partly filled config still answers its getters. getCustomProperties(Class)
 * converts that tree into a caller-chosen type through the shared mapper from Config, logging and
 * returning null on conversion errors.
 */
package nl.valnoren.ids.common.config.dataapp;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;

import nl.valnoren.ids.common.config.dataapp.selfdescription.SelfDescriptionConfig;
import nl.valnoren.ids.common.config.keystore.TruststoreConfig;
import nl.valnoren.ids.common.serialization.Config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration of a DataApp
 * <p>
 * DataApp configurations contain basic and custom properties
 */
public class DataAppConfig {

    private final static Logger LOG = LoggerFactory.getLogger(DataAppConfig.class);

    /**
     * Placeholder identifiers used when the config does not set its own id or participant.
     */
    private String id = "https://ids.example/connectors/Unknown";
    private String participant = "https://ids.example/participants/Unknown";
    private CoreContainerConfig coreContainer = new CoreContainerConfig();
    private SelfDescriptionConfig selfDescriptionConfig = new SelfDescriptionConfig();
    private TruststoreConfig truststore;
    /**
     * Custom configuration parameters, mapped onto a class via getCustomProperties(Class).
     */
    private JsonNode customProperties = NullNode.getInstance();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParticipant() {
        return participant;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public CoreContainerConfig getCoreContainer() {
        return coreContainer;
    }

    public void setCoreContainer(CoreContainerConfig coreContainer) {
        this.coreContainer = coreContainer;
    }

    public SelfDescriptionConfig getSelfDescriptionConfig() {
        return selfDescriptionConfig;
    }

    public void setSelfDescriptionConfig(SelfDescriptionConfig selfDescriptionConfig) {
        this.selfDescriptionConfig = selfDescriptionConfig;
    }

    public TruststoreConfig getTruststore() {
        return truststore;
    }

    public void setTruststore(TruststoreConfig truststore) {
        this.truststore = truststore;
    }

    public JsonNode getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(JsonNode customProperties) {
        this.customProperties = customProperties;
    }

    /**
     * Tries to parse the custom properties into an object of type c
     *
     * @param c   Target class to parse to
     * @param <T> No requirements
     * @return Parsed object, or null when parsing fails
     */
    public <T> T getCustomProperties(Class<T> c) {
        try {
            // Uses Config's shared ObjectMapper, so the conversion follows its settings; e.g. a
            // tree {"port":80} maps onto a class with an int port field.
            return Config.getObjectMapper().treeToValue(getCustomProperties(), c);
        } catch (JsonProcessingException e) {
            // Only the exception message is logged and the caller receives null, so callers must
            // null-check the result.
            LOG.warn("Could not serialize custom properties into {}: {}", c.getSimpleName(), e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        // Truststore and self-description are left out of the text.
        return "DataAppConfig{" + "id='" + id + '\'' + ", participant='" + participant + '\'' + ", coreContainer=" + coreContainer + ", customProperties=" + customProperties + '}';
    }
}
