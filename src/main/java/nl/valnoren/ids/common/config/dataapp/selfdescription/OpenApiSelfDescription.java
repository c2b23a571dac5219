package nl.valnoren.ids.common.config.dataapp.selfdescription;

/**
 * A self description config used for the OpenAPI self description type.
 *
 */
public class OpenApiSelfDescription extends SelfDescriptionConfig {
}
