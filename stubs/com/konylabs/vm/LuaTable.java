// Stand-in for the Kony VM's LuaTable: a JavaScript object as a key to value table.
package com.konylabs.vm;

import java.util.HashMap;
import java.util.Map;

public class LuaTable {

    private final Map<Object, Object> entries = new HashMap<Object, Object>();

    public Object getTable(Object key) {
        return entries.containsKey(key) ? entries.get(key) : LuaNil.nil;
    }

    public void setTable(Object key, Object value) {
        entries.put(key, value);
    }
}
