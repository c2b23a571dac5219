/*
 * Describes one container of a connector as plain properties that Jackson fills from config, and
 * the type property in the input picks which listed subclass gets built. The setters keep the
 * collections they are given and the getters return them as they are, so a change made through a
 * returned list or map shows in the config.
 */
package nl.valnoren.ids.common.config.container;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.List;
import java.util.Map;

/**
 * Base class for the containers of a connector. The "type" attribute selects the concrete
 * container config, e.g. DataAppContainerConfig or HelperContainerConfig.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
    // The names that type may take come from the subclasses listed here; ConfigTest's YAML picks
    // them with data-app and helper.
    @JsonSubTypes.Type(DataAppContainerConfig.class),
    @JsonSubTypes.Type(HelperContainerConfig.class)
})
public class IDSContainerConfig {

    protected String image;
    protected String name;
    protected List<String> command;
    protected Map<String, String> environment;
    // Port mappings as strings, such as 8080:8080 in ConfigTest.
    protected List<String> ports;
    protected List<String> volumes;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCommand() {
        return command;
    }

    public void setCommand(List<String> command) {
        this.command = command;
    }

    public Map<String, String> getEnvironment() {
        return environment;
    }

    public void setEnvironment(Map<String, String> environment) {
        this.environment = environment;
    }

    public List<String> getPorts() {
        return ports;
    }

    public void setPorts(List<String> ports) {
        this.ports = ports;
    }

    public List<String> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<String> volumes) {
        this.volumes = volumes;
    }
}
