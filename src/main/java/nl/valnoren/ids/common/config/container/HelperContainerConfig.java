/*
 * Container entry with no settings beyond those inherited from IDSContainerConfig, told apart only
 * by its Jackson type name helper and its toString label.
 */
package nl.valnoren.ids.common.config.container;

import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName(value = "helper")
public class HelperContainerConfig extends IDSContainerConfig {

    @Override
    public String toString() {
        return "HelperContainerConfig{" +
                "image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", command=" + command +
                ", environment=" + environment +
                ", ports=" + ports +
                ", volumes=" + volumes +
                '}';
    }
}
