/*
 * Top-level connector configuration gathering identity, token service, key and trust material,
 * participant, routes, containers, third-party, registry, TPM and logging settings. It is a plain
 * bean: only info, participant and multipartType start non-null, so every other getter returns
 * null until its setter runs. The log level is the one property whose setter takes a different
 * type from its getter.
 */
package nl.valnoren.ids.common.config;

import java.util.List;

import nl.valnoren.ids.common.config.container.IDSContainerConfig;
import nl.valnoren.ids.common.config.keystore.KeystoreConfig;
import nl.valnoren.ids.common.config.keystore.TruststoreConfig;
import nl.valnoren.ids.common.config.participant.EmptyParticipantConfig;
import nl.valnoren.ids.common.config.participant.ParticipantConfig;
import nl.valnoren.ids.common.config.route.Route;

import org.apache.logging.log4j.Level;

public class TrustedConnectorConfig {
    /**
     * Non-null by default, so callers can read connector info without a null check unless
     * setInfo(null) is called.
     */
    private ConnectorInfo info = new ConnectorInfo();
    private DapsConfig daps;
    private KeystoreConfig keystore;
    /**
     * Same TruststoreConfig type that HttpClientGenerator.get branches on to choose its TLS trust.
     */
    private TruststoreConfig truststore;
    /**
     * Defaults to an empty participant object rather than null.
     */
    private ParticipantConfig participant = new EmptyParticipantConfig();

    private List<Route> routes;
    private Level logLevel;
    private List<IDSContainerConfig> containers;

    private TrustedThirdPartyConfig ttp;
    private DockerRegistryConfig registry;
    private TPMConfig tpm;

    /**
     * Multipart layout defaults to form data.
     */
    private MultipartType multipartType = MultipartType.FORM_DATA;

    private DockerLogConfig dockerLogConfig;

    public ConnectorInfo getInfo() {
        return info;
    }

    public void setInfo(ConnectorInfo info) {
        this.info = info;
    }

    public DapsConfig getDaps() {
        return daps;
    }

    public void setDaps(DapsConfig daps) {
        this.daps = daps;
    }

    public KeystoreConfig getKeystore() {
        return keystore;
    }

    public void setKeystore(KeystoreConfig keystore) {
        this.keystore = keystore;
    }

    public TruststoreConfig getTruststore() {
        return truststore;
    }

    public void setTruststore(TruststoreConfig truststore) {
        this.truststore = truststore;
    }

    public ParticipantConfig getParticipant() {
        return participant;
    }

    public void setParticipant(ParticipantConfig participant) {
        this.participant = participant;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public Level getLogLevel() {
        return logLevel;
    }

    /**
     * The level arrives as text and is converted by log4j's Level.toLevel, which yields DEBUG for
     * a null or unrecognised name, e.g. "warn" gives WARN and "verbose" gives DEBUG.
     */
    public void setLogLevel(String logLevel) {
        this.logLevel = Level.toLevel(logLevel);
    }

    public List<IDSContainerConfig> getContainers() {
        return containers;
    }

    public void setContainers(List<IDSContainerConfig> containers) {
        this.containers = containers;
    }

    public TrustedThirdPartyConfig getTtp() {
        return ttp;
    }

    public void setTtp(TrustedThirdPartyConfig ttp) {
        this.ttp = ttp;
    }

    public DockerRegistryConfig getRegistry() {
        return registry;
    }

    public void setRegistry(DockerRegistryConfig registry) {
        this.registry = registry;
    }

    public TPMConfig getTpm() {
        return tpm;
    }

    public void setTpm(TPMConfig tpm) {
        this.tpm = tpm;
    }

    public MultipartType getMultipartType() {
        return multipartType;
    }

    public void setMultipartType(MultipartType multipartType) {
        this.multipartType = multipartType;
    }

    public DockerLogConfig getDockerLogConfig() {
        return dockerLogConfig;
    }

    public void setDockerLogConfig(DockerLogConfig dockerLogConfig) {
        this.dockerLogConfig = dockerLogConfig;
    }
}
