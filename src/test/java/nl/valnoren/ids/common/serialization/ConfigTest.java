/*
 * Tests that Config reads YAML files into typed connector and data app configs. They check that
 * type keys pick subclasses, that environment references and defaults are filled in, and that a
 * missing file fails with ConfigParseException. Each test writes its YAML into a fresh temporary
 * directory.
 */
package nl.valnoren.ids.common.serialization;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import nl.valnoren.ids.common.config.DapsVerification;
import nl.valnoren.ids.common.config.MultipartType;
import nl.valnoren.ids.common.config.TrustedConnectorConfig;
import nl.valnoren.ids.common.config.container.DataAppContainerConfig;
import nl.valnoren.ids.common.config.container.HelperContainerConfig;
import nl.valnoren.ids.common.config.dataapp.DataAppConfig;
import nl.valnoren.ids.common.config.dataapp.selfdescription.OpenApiSelfDescription;
import nl.valnoren.ids.common.config.keystore.JKSKeystoreConfig;
import nl.valnoren.ids.common.config.keystore.PEMTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.SystemTruststoreConfig;

import org.apache.logging.log4j.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @TempDir
    Path dir;

    @Test
    void connectorReadsTypedSectionsAndEnvValues() throws Exception {
        // unknownKey has no matching property and shows that such a key does not fail the parse.
        // Single values such as titles and command are given where lists are expected.
        Path file = Files.writeString(dir.resolve("config.yaml"), String.join("\n",
                "info:",
                "  idsid: urn:ids:connector",
                "  titles: Test connector",
                "daps:",
                "  url: env:PATH",
                "  verification: IDSA",
                "keystore:",
                "  type: JKS",
                "  name: keystore.jks",
                "  password: secret",
                "truststore:",
                "  type: SYSTEM",
                "logLevel: DEBUG",
                "multipartType: MIXED",
                "unknownKey: ignored",
                "containers:",
                "  - type: data-app",
                "    image: registry/app:1",
                "    command: run",
                "    environment:",
                "      MODE: test",
                "    config:",
                "      id: urn:ids:app",
                "  - type: helper",
                "    image: registry/helper:1",
                "    ports: ['8080:8080']",
                ""));

        TrustedConnectorConfig config = Config.connector(file.toString());

        // After a load, connector() with no argument returns the same instance.
        assertSame(config, Config.connector());
        assertEquals("urn:ids:connector", config.getInfo().getIdsid());
        // curator is not in the YAML, and the test expects it to take the idsid.
        assertEquals("urn:ids:connector", config.getInfo().getCurator());
        assertEquals(1, config.getInfo().getTitles().size());
        // The value env:PATH is expected to be replaced by the PATH environment variable of the
        // running process.
        assertEquals(System.getenv("PATH"), config.getDaps().getUrl());
        assertEquals(DapsVerification.IDSA, config.getDaps().getVerification());
        JKSKeystoreConfig keystore = assertInstanceOf(JKSKeystoreConfig.class, config.getKeystore());
        assertEquals("secret", keystore.getPassword());
        // The password must stay readable through its getter but must not appear in the toString
        // output.
        assertFalse(keystore.toString().contains("secret"));
        // No location is given, so this is the default.
        assertEquals("/ids/", keystore.getLocation());
        assertInstanceOf(SystemTruststoreConfig.class, config.getTruststore());
        assertEquals(Level.DEBUG, config.getLogLevel());
        assertEquals(MultipartType.MIXED, config.getMultipartType());

        DataAppContainerConfig app = assertInstanceOf(DataAppContainerConfig.class, config.getContainers().get(0));
        assertEquals("registry/app:1", app.getImage());
        // The single value run becomes a list of one.
        assertEquals(1, app.getCommand().size());
        assertEquals("test", app.getEnvironment().get("MODE"));
        assertEquals("urn:ids:app", app.getConfig().getId());
        HelperContainerConfig helper = assertInstanceOf(HelperContainerConfig.class, config.getContainers().get(1));
        assertEquals("8080:8080", helper.getPorts().get(0));
    }

    @Test
    void missingFileGivesConfigParseException() {
        // A path that does not exist must surface as ConfigParseException.
        assertThrows(ConfigParseException.class, () -> Config.connector(dir.resolve("absent.yaml").toString()));
    }

    /**
     * Public fields give customProperties a mapping target that needs no setters.
     */
    public static class Custom {
        public String endpoint;
        public int retries;
    }

    @Test
    void dataAppMapsCustomProperties() throws Exception {
        Path file = Files.writeString(dir.resolve("app.yaml"), String.join("\n",
                "id: urn:ids:app",
                "selfDescriptionConfig:",
                "  type: openapi",
                "truststore:",
                "  chain: Y2hhaW4=",
                "customProperties:",
                "  endpoint: http://localhost/api",
                "  retries: 3",
                ""));

        // Data app files are read with Config.dataApp, separately from the connector config.
        DataAppConfig config = Config.dataApp(file.toString());

        assertEquals("urn:ids:app", config.getId());
        assertInstanceOf(OpenApiSelfDescription.class, config.getSelfDescriptionConfig());
        // The truststore has no type key, yet the test expects a PEMTruststoreConfig that holds
        // the chain unchanged.
        assertEquals("Y2hhaW4=", assertInstanceOf(PEMTruststoreConfig.class, config.getTruststore()).getChain());
        Custom custom = config.getCustomProperties(Custom.class);
        assertEquals("http://localhost/api", custom.endpoint);
        assertEquals(3, custom.retries);
        // Asking for a type the properties cannot map to gives null instead of an exception.
        assertNull(config.getCustomProperties(Integer.class));
    }
}
