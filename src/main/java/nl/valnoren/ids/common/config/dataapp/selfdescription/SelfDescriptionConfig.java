package nl.valnoren.ids.common.config.dataapp.selfdescription;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base class for all self description config classes. The "type" attribute selects the concrete
 * self description config.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  // There is no default implementation, so a self description config without a known "type" value
  // cannot be read into this hierarchy.
  @JsonSubTypes.Type(value = CustomSelfDescriptionConfig.class, name = "custom"),
  @JsonSubTypes.Type(value = EmptySelfDescriptionConfig.class, name = "none"),
  @JsonSubTypes.Type(value = OpenApiSelfDescription.class, name = "openapi")
})
public class SelfDescriptionConfig {}
