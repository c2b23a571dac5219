package nl.valnoren.ids.common.config.dataapp.selfdescription;

/**
 * A self description config used for the None/Empty self description type.
 *
 */
public class EmptySelfDescriptionConfig extends SelfDescriptionConfig {
}
