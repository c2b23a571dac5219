/*
 * Holds the connector's identity and descriptive data, plus its broker settings and clearing
 * endpoint; only curator and maintainer add logic, falling back to the id.
 */
package nl.valnoren.ids.common.config;

import java.util.List;

public class ConnectorInfo {
    private String idsid;
    /**
     * List fields are stored and returned as given, so callers share the same list instance.
     */
    private List<String> titles;
    private List<String> descriptions;
    private List<String> accessUrl;

    private String curator;
    private String maintainer;

    private BrokerConfig broker;

    private String clearingEndpoint;

    public String getClearingEndpoint() { return clearingEndpoint; }
    public void setClearingEndpoint(String clearingEndpoint) { this.clearingEndpoint = clearingEndpoint; }

    public String getIdsid() {
        return idsid;
    }

    public void setIdsid(String idsid) {
        this.idsid = idsid;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    public List<String> getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(List<String> accessUrl) {
        this.accessUrl = accessUrl;
    }

    public String getCurator() {
        // An unset curator reports the id instead, e.g. idsid X with no curator set gives curator
        // X; the result is null if both are unset.
        return curator == null ? idsid : curator;
    }

    public void setCurator(String curator) { this.curator = curator;}

    public String getMaintainer() {
        // Same fallback as the curator: a null maintainer yields idsid.
        return maintainer == null ? idsid : maintainer;
    }

    public void setMaintainer(String maintainer) { this.maintainer = maintainer; }

    public BrokerConfig getBroker() {
        return broker;
    }

    public void setBroker(BrokerConfig broker) {
        this.broker = broker;
    }
}
