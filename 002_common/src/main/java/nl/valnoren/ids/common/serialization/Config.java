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
        objectMapper = new ObjectMapper(new YAMLFactory().configure(YAMLGenerator.Feature.CANONICAL_OUTPUT, false));
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
    }

    public static ObjectMapper getObjectMapper() {
        if (objectMapper == null)
            init();
        return objectMapper;
    }

    public static TrustedConnectorConfig connector() throws ConfigParseException {
        if (connectorInstance != null)
            return connectorInstance;
        else
            return connector(defaultConfigLocation);
    }

    public static TrustedConnectorConfig connector(String location) {
        if (objectMapper == null)
            init();

        try {
            connectorInstance = objectMapper.readValue(new File(location), TrustedConnectorConfig.class);
            return connectorInstance;
        }
        catch(Exception e) {
            throw new ConfigParseException("Could not parse config.yaml", e);
        }
    }

    public static DataAppConfig dataApp() {
        if (dataAppInstance != null)
            return dataAppInstance;
        else
            return dataApp(defaultConfigLocation);
    }

    public static DataAppConfig dataApp(String location) {
        if (objectMapper == null)
            init();

        try {
            dataAppInstance = objectMapper.readValue(new File(location), DataAppConfig.class);
            return dataAppInstance;
        }
        catch(Exception e) {
            throw new ConfigParseException("Could not parse config.yaml", e);
        }
    }
}
