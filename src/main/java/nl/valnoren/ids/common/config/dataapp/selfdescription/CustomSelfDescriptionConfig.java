package nl.valnoren.ids.common.config.dataapp.selfdescription;

/**
 * A self description config used for the custom self description type.
 *
 */
public class CustomSelfDescriptionConfig extends SelfDescriptionConfig {
}
