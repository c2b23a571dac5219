/*
 * Unchecked exception that carries a message and its cause.
 */
package nl.valnoren.ids.common.serialization;

public class ConfigParseException extends RuntimeException {
    public ConfigParseException(String s, Throwable t) {
        super(s, t);
    }
}
