/*
 * Checks that SerializationHelper writes JSON-LD in compact or indented form and reads it back.
 */
package nl.valnoren.ids.common.serialization;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import nl.valnoren.ids.common.config.ConnectorInfo;

import org.junit.jupiter.api.Test;

class SerializationHelperTest {

    @Test
    void writesJsonLDWithoutEmptyFieldsAndReadsItBack() throws Exception {
        SerializationHelper helper = SerializationHelper.getInstance();
        ConnectorInfo info = new ConnectorInfo();
        info.setIdsid("urn:ids:connector");
        info.setTitles(List.of());

        String compact = helper.toJsonLD(info, true);
        // The empty titles list is left out, while curator and maintainer appear with the idsid
        // value even though they were never set.
        assertEquals("{\"idsid\":\"urn:ids:connector\",\"curator\":\"urn:ids:connector\",\"maintainer\":\"urn:ids:connector\"}", compact);
        assertTrue(helper.toJsonLD(info).contains("\n"));
        // A list is written as a JSON array of its compact elements.
        assertEquals("[" + compact + "," + compact + "]", helper.toJsonLD(List.of(info, info), true));

        ConnectorInfo read = helper.fromJsonLD(compact, ConnectorInfo.class);
        assertEquals("urn:ids:connector", read.getIdsid());
        // Because titles were left out, reading back gives null rather than an empty list.
        assertNull(read.getTitles());
    }
}
