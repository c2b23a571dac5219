package nl.valnoren.ids.common.serialization;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;

import java.io.File;

import nl.valnoren.ids.common.config.TrustedConnectorConfig;
import nl.valnoren.ids.common.config.dataapp.DataAppConfig;

public class Config {

    private static String defaultConfigLocation = "/ids/config.yaml";
    private static ObjectMapper objectMapper = null;
    private static TrustedConnectorConfig connectorInstance;
    private static DataAppConfig dataAppInstance;

    private static void init() {
        // Canonical output is off, so the mapper writes ordinary block-style YAML rather than the
        // explicit tagged form.
        objectMapper = new ObjectMapper(new YAMLFactory().configure(YAMLGenerator.Feature.CANONICAL_OUTPUT, false));
        // A single value is accepted where the target field is a list.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        // Keys a class does not declare are ignored, so the one default file can be read both as
        // connector and as data app config.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static ObjectMapper getObjectMapper() {
        if (objectMapper == null) {
            init();
        }
        return objectMapper;
    }

    /**
     * Returns the cached TrustedConnectorConfig, or reads it from the default location
     *
     * @return Parsed config
     */
    public static TrustedConnectorConfig connector() throws ConfigParseException {
        // Once cached, the file is not read again here; call connector(location) to reload and
        // replace the cache.
        if (connectorInstance != null) {
            return connectorInstance;
        }
        return connector(defaultConfigLocation);
    }

    /**
     * Reads the config from the given location and caches it
     *
     * @param location File name of config location to read from
     * @return Parsed config
     */
    public static TrustedConnectorConfig connector(String location) {
        if (objectMapper == null) {
            init();
        }
        try {
            // Any read or parse failure, including a missing file, becomes ConfigParseException,
            // and the cache keeps its previous value.
            connectorInstance = objectMapper.readValue(new File(location), TrustedConnectorConfig.class);
            return connectorInstance;
        } catch (Exception e) {
            throw new ConfigParseException("Could not parse config.yaml", e);
        }
    }

    /**
     * Returns the cached DataAppConfig, or reads it from the default location
     *
     * @return Parsed config
     */
    public static DataAppConfig dataApp() {
        if (dataAppInstance != null) {
            return dataAppInstance;
        }
        return dataApp(defaultConfigLocation);
    }

    /**
     * Reads the config from the given location and caches it
     *
     * @param location File name of config location to read from
     * @return Parsed config
     */
    public static DataAppConfig dataApp(String location) {
        if (objectMapper == null) {
            init();
        }
        try {
            dataAppInstance = objectMapper.readValue(new File(location), DataAppConfig.class);
            return dataAppInstance;
        } catch (Exception e) {
            throw new ConfigParseException("Could not parse config.yaml", e);
        }
    }
}
