/*
 * Drives LibraryBridge.execute through store, read and remove actions. Every call returns a
 * one-element array. Store and remove hold the key's previous value, read holds its current value,
 * and a key with nothing in it gives nil. Calls with missing arguments or an unknown action return
 * null instead of an array.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;
import org.junit.Test;

public class LibraryBridgeTest {

    private static final String STORE = "\u6ca2\ueefb\u9de5";
    private static final String READ = "\uee71\u9de6";
    private static final String REMOVE = "\uee8d\u6ccd\u6c64";

    private final LibraryBridge bridge = new LibraryBridge();

    private void expect(Object pExpected, String pAction, Object... pParams) {
        // new String passes a copy of the action name, not the constant instance itself.
        assertArrayEquals(new Object[] {pExpected}, bridge.execute(new String(pAction), pParams));
    }

    private static LuaTable table(Object pValue) {
        LuaTable loTable = new LuaTable();
        loTable.setTable(LibraryBridge.valueKey, pValue);
        return loTable;
    }

    @Test
    public void storesReadsAndRemovesByKey() {
        // Key "a" held nothing yet, so the store returns nil.
        expect(LuaNil.nil, STORE, "a", table("red"));
        expect(LuaNil.nil, STORE, "b", table("blue"));
        expect("red", READ, "a");
        expect("blue", READ, "b");
        // Overwriting "a" returns the replaced value "red".
        expect("red", STORE, "a", table("green"));
        expect("green", READ, "a");
        // Passing nil as the params stores nil, so the next read of "a" gives nil.
        expect("green", STORE, "a", LuaNil.nil);
        expect(LuaNil.nil, READ, "a");
        // Remove returns "blue", and after that a read of "b" gives nil.
        expect("blue", REMOVE, "b");
        expect(LuaNil.nil, READ, "b");
    }

    @Test
    public void mistakesGiveNull() {
        // No key and no params gives null, not a wrapped nil.
        assertNull(bridge.execute(STORE, new Object[0]));
        assertNull(bridge.execute(READ, new Object[] {LuaNil.nil}));
        assertNull(bridge.execute("unknown", new Object[] {"a"}));
    }
}
