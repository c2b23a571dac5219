package nl.valnoren.ids.common.config.keystore;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base class for all keystore config classes. Based on the "type" attribute in the connector
 * config, this class should be extended, e.g. JKSKeystoreConfig or PEMKeystoreConfig.
 *
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    defaultImpl = PEMKeystoreConfig.class)
@JsonSubTypes({
  // A keystore config that omits "type" is read as PEMKeystoreConfig, so PEM needs no explicit
  // type.
  @JsonSubTypes.Type(value = PEMKeystoreConfig.class, name = "PEM"),
  @JsonSubTypes.Type(value = JKSKeystoreConfig.class, name = "JKS")
})
public class KeystoreConfig {}
