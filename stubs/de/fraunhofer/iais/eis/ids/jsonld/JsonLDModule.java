// Stand-in for the Jackson module of the IDS Information Model's serializer
// (de.fraunhofer.iais.eis.ids:infomodel-serializer), which Maven Central does not serve.
// It registers nothing: SerializationHelper's mapper serializes with plain Jackson.
package de.fraunhofer.iais.eis.ids.jsonld;

import com.fasterxml.jackson.databind.module.SimpleModule;

public class JsonLDModule extends SimpleModule {

    public JsonLDModule() {
        super("JsonLDModule");
    }
}
