/*
 * Plain holder for the core container's IDSCP and HTTPS forward endpoints and its external host
 * name; all three stay null until set, and DataAppConfig creates an empty instance by default.
 */
package nl.valnoren.ids.common.config.dataapp;

public class CoreContainerConfig {

	private String IDSCPForwardEndpoint;
	private String HTTPSForwardEndpoint;
	private String hostnameExternal;

	public String getIDSCPForwardEndpoint() {
		return IDSCPForwardEndpoint;
	}

	public void setIDSCPForwardEndpoint(String IDSCPForwardEndpoint) {
		this.IDSCPForwardEndpoint = IDSCPForwardEndpoint;
	}

	public String getHTTPSForwardEndpoint() {
		return HTTPSForwardEndpoint;
	}

	public void setHTTPSForwardEndpoint(String HTTPSForwardEndpoint) {
		this.HTTPSForwardEndpoint = HTTPSForwardEndpoint;
	}

	public String getHostnameExternal() {
		return hostnameExternal;
	}

	public void setHostnameExternal(String hostnameExternal) {
		this.hostnameExternal = hostnameExternal;
	}

}
