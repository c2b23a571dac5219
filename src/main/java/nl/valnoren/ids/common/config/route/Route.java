package nl.valnoren.ids.common.config.route;

/**
 * A route of the connector
 */
public class Route {
}
