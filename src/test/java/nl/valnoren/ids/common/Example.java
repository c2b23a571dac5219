/*
 * Loads a connector config from the path in the first argument and prints its identifier, its DAPS
 * settings, each container and its info as JSON-LD. When a second argument is given, it also GETs
 * that URL with a client built from the config's truststore and prints the status line.
 */
package nl.valnoren.ids.common;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;

import nl.valnoren.ids.common.communication.HttpClientGenerator;
import nl.valnoren.ids.common.config.TrustedConnectorConfig;
import nl.valnoren.ids.common.config.container.IDSContainerConfig;
import nl.valnoren.ids.common.serialization.Config;
import nl.valnoren.ids.common.serialization.SerializationHelper;

/**
 * Example use of the library: reads a connector config and, given a URL, GETs it through the configured truststore
 */
public class Example {

    public static void main(String[] args) throws Exception {
        TrustedConnectorConfig config = Config.connector(args[0]);
        System.out.println("idsid: " + config.getInfo().getIdsid());
        System.out.println("daps: " + config.getDaps() + ", verification " + config.getDaps().getVerification());
        for (IDSContainerConfig container : config.getContainers()) {
            System.out.println("container: " + container);
        }
        System.out.println("info: " + SerializationHelper.getInstance().toJsonLD(config.getInfo()));
        if (args.length > 1) {
            try (CloseableHttpResponse response = HttpClientGenerator.get(config.getTruststore()).execute(new HttpGet(args[1]))) {
                System.out.println("GET " + args[1] + ": " + response.getStatusLine());
            }
            // Called after the response is closed, pairing get with reset in the same way the test
            // helper does after every request.
            HttpClientGenerator.reset();
        }
    }
}
