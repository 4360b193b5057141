/*
 * Keeps one static HashMap of keys to values for the whole process. A store returns the key's
 * previous value and a read returns its current value. toResult wraps each result in a one-element
 * array and turns an absent key into nil.
 */
package app.bridge;

import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

import java.util.HashMap;
import java.util.Map;

public class ActionHandler {

    // the app's values while it runs, shared by all its JavaScript callers
    static final Map<String, Object> store = new HashMap<String, Object>();

    public static Object[] handleStoreAction(String pKey, LuaTable pParams) {
        // Null params store nil. Otherwise the entry under LibraryBridge.valueKey is stored.
        Object loValue = pParams == null ? LuaNil.nil : pParams.getTable(LibraryBridge.valueKey);
        return toResult(store.put(pKey, loValue));
    }

    public static Object[] handleReadAction(String pKey, LuaTable pParams) {
        return toResult(store.get(pKey));
    }

    /**
     * Maps Java null to LuaNil.nil so that callers never see a bare null inside the array.
     */
    static Object[] toResult(Object pValue) {
        return new Object[] {pValue == null ? LuaNil.nil : pValue};
    }
}
