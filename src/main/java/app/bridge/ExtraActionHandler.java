/*
 * Removes the key from ActionHandler's store and returns its old value, or nil if there was none;
 * pParams is ignored.
 */
package app.bridge;

import com.konylabs.vm.LuaTable;

public class ExtraActionHandler {

    public static Object[] handleRemoveAction(String pKey, LuaTable pParams) {
        return ActionHandler.toResult(ActionHandler.store.remove(pKey));
    }
}
