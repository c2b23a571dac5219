package nl.valnoren.ids.common.config.keystore;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base class for all truststore config classes. Based on the "type" attribute in the connector
 * config, this class should be extended, e.g. JKSTruststoreConfig or PEMTruststoreConfig.
 *
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    defaultImpl = PEMTruststoreConfig.class)
@JsonSubTypes({
  // A truststore config that omits "type" is read as PEMTruststoreConfig. SYSTEM and ACCEPT_ALL
  // carry no fields, so only the type name matters for them.
  @JsonSubTypes.Type(value = PEMTruststoreConfig.class, name = "PEM"),
  @JsonSubTypes.Type(value = JKSTruststoreConfig.class, name = "JKS"),
  @JsonSubTypes.Type(value = SystemTruststoreConfig.class, name = "SYSTEM"),
  @JsonSubTypes.Type(value = AcceptAllTruststoreConfig.class, name = "ACCEPT_ALL")
})
public class TruststoreConfig {}
