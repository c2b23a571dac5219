/*
 * Converts objects to and from JSON-LD text through one shared Jackson mapper with the
 * JsonLDModule registered. Callers take the single instance from getInstance, and every public
 * method is synchronized on that instance. Lists are written element by element and joined inside
 * brackets; the boolean overloads choose compact or pretty-printed output, and the others default
 * to pretty.
 */
package nl.valnoren.ids.common.serialization;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.fraunhofer.iais.eis.ids.jsonld.JsonLDModule;

import java.io.IOException;
import java.util.List;

public class SerializationHelper {
    /**
     * Static but built in the constructor, so each new instance replaces the mapper for all users.
     */
    private static ObjectMapper mapper;
    private static SerializationHelper instance;
    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static SerializationHelper getInstance() {
        if (instance==null) {
            instance = new SerializationHelper();
        }
        return instance;
    }

    protected SerializationHelper() {
        mapper = new ObjectMapper();
        // Omits null and empty values, such as empty strings and collections, from the output.
        mapper.setDefaultPropertyInclusion(JsonInclude.Include.NON_EMPTY);
        // Lets a lone value fill an array-typed field and a one-element array fill a single-valued
        // field.
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        mapper.enable(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS);
        mapper.registerModule(new JsonLDModule());
    }

    public synchronized <I> I fromJsonLD(String json, Class<I> clazz) throws IOException, JsonParseException, JsonMappingException {
        return mapper.readValue(json, clazz);
    }

    public synchronized <I> I fromJsonLD(String json, TypeReference<I> typeReference) throws IOException {
        return mapper.readValue(json, typeReference);
    }

    public synchronized String toJsonLD(List<?> list) throws IOException {
        return toJsonLD(list, false);
    }

    public synchronized String toJsonLD(List<?> list, boolean compact) throws IOException {
        // An empty list gives "[]"; two objects give "[{...},{...}]", each keeping its own
        // formatting.
        StringBuilder result = new StringBuilder("[");

        boolean first = true;
        for (Object obj: list) {
            // Adds a comma only before the second and later elements.
            if (!first)
                result.append(",");
            result.append(toJsonLD(obj, compact));
            first = false;
        }

        return result.append("]").toString();
    }

    public synchronized String toJsonLD(Object obj) throws IOException {
        return toJsonLD(obj, false);
    }

    public synchronized String toJsonLD(Object obj, boolean compact) throws IOException {
        // True gives single-line output; false uses the default pretty printer.
        if (compact)
            return mapper.writeValueAsString(obj);
        else
            return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(obj);
    }
}
