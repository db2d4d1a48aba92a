/*
 * Checks that every int constant in R's nested classes is laid out as 0x7fTTEEEE: a fixed top
 * byte, one type byte per nested class that no other class shares, and entry numbers that run 0,
 * 1, 2 with no gaps or repeats.
 */
package com.om.champion.runner.running.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreLaidOutByPackageTypeAndEntry() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            TreeSet<Integer> entries = new TreeSet<Integer>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f030002 gives type 0x03 and entry 2.
                int idType = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name + " repeats an entry", entries.add(id & 0xffff));
            }
            if (typeByte != null) {
                assertNull(type.getSimpleName() + " shares its type byte",
                        typeOwners.put(typeByte, type.getSimpleName()));
            }
            // Unique entries fill 0 to last exactly when the count is last + 1: {0,1,2} passes,
            // while {0,2} fails as 2 versus 3.
            assertEquals(type.getSimpleName() + " skips an entry",
                    entries.size(), entries.isEmpty() ? 0 : entries.last() + 1);
        }
        assertEquals(9, R.class.getDeclaredClasses().length);
    }
}
