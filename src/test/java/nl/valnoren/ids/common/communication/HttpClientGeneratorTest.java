/*
 * Tests that HttpClientGenerator clients accept or reject a local HTTPS server according to the
 * truststore config they are built from. The server starts once for the whole class, serves a
 * certificate from localhost.jks on a free loopback port and answers every path with 200. Each
 * request goes through get, which resets the generator afterwards.
 */
package nl.valnoren.ids.common.communication;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import nl.valnoren.ids.common.config.keystore.AcceptAllTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.JKSTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.PEMTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.SystemTruststoreConfig;
import nl.valnoren.ids.common.config.keystore.TruststoreConfig;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HttpClientGeneratorTest {

    /**
     * The path is relative to the working directory, so the tests expect to run from the project
     * root.
     */
    private static final String RESOURCES = "src/test/resources";
    private static HttpsServer server;

    @BeforeAll
    static void startServer() throws Exception {
        KeyStore keystore = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(RESOURCES + "/localhost.jks")) {
            keystore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keystore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Only key managers are set, so the server presents the certificate held in localhost.jks.
        context.init(keyManagers.getKeyManagers(), null, null);

        // Port 0 lets the system pick a free port, which get reads back through getAddress.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            // Length -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    private static int get(TruststoreConfig truststore, String host) throws Exception {
        // The host goes into the URL so the same loopback server can be reached by name or by
        // address, and that choice decides whether the certificate's name matches.
        HttpGet request = new HttpGet("https://" + host + ":" + server.getAddress().getPort() + "/");
        try (CloseableHttpResponse response = HttpClientGenerator.get(truststore).execute(request)) {
            return response.getStatusLine().getStatusCode();
        } finally {
            HttpClientGenerator.reset();
        }
    }

    @Test
    void clientTrustsWhatTheTruststoreNames() throws Exception {
        JKSTruststoreConfig jks = new JKSTruststoreConfig();
        jks.setLocation(RESOURCES);
        jks.setName("localhost.jks");
        jks.setPassword("changeit");
        assertEquals(200, get(jks, "localhost"));
        // the certificate names localhost only
        assertThrows(SSLPeerUnverifiedException.class, () -> get(jks, "127.0.0.1"));

        PEMTruststoreConfig pem = new PEMTruststoreConfig();
        // The chain is given as the Base64 of the PEM file's bytes.
        pem.setChain(Base64.getEncoder().encodeToString(Files.readAllBytes(Path.of(RESOURCES, "localhost.pem"))));
        assertEquals(200, get(pem, "localhost"));

        assertEquals(200, get(new AcceptAllTruststoreConfig(), "127.0.0.1"));

        // The JVM default truststore does not trust the server's certificate, so the handshake
        // fails.
        assertThrows(SSLHandshakeException.class, () -> get(new SystemTruststoreConfig(), "localhost"));
    }
}
