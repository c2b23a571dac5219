/*
 * Container entry for a data app, carrying the app's own DataAppConfig alongside the image, name,
 * command, environment, ports and volumes inherited from IDSContainerConfig.
 */
package nl.valnoren.ids.common.config.container;

import com.fasterxml.jackson.annotation.JsonTypeName;

import nl.valnoren.ids.common.config.dataapp.DataAppConfig;

/**
 * The Jackson type name data-app tags this subtype when container entries are read or written
 * polymorphically.
 */
@JsonTypeName(value = "data-app")
public class DataAppContainerConfig extends IDSContainerConfig {

    private DataAppConfig config;

    public DataAppConfig getConfig() {
        return config;
    }

    public void setConfig(DataAppConfig config) {
        this.config = config;
    }

    @Override
    public String toString() {
        return "DataAppContainerConfig{" +
                "config=" + config +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", command=" + command +
                ", environment=" + environment +
                ", ports=" + ports +
                ", volumes=" + volumes +
                '}';
    }
}
