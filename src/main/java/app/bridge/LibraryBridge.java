/*
 * Exposes a native library to the script layer through JSLibrary: execute matches the action
 * string against three names and hands the call parameters to one of three dispatch methods. Each
 * dispatcher checks the parameters and forwards a String and an optional LuaTable to a static
 * handler, ActionHandler or ExtraActionHandler. Action names and the namespace are rebuilt by
 * StringDecoder from character codes each time they are needed.
 */
package app.bridge;

import com.konylabs.libintf.JSLibrary;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

public class LibraryBridge extends JSLibrary {

    /**
     * Built once at class initialization: each character is a helper's value XORed with a
     * constant, and the three characters go to StringDecoder.decodeTriple after an empty first
     * argument.
     */
    public static final String valueKey = StringDecoder.decodeTriple("",
            (char) (CharSeed.value() ^ 0x15966ceb),
            (char) (CharMask.value() ^ 0x3d043a1b),
            (char) (CharOffset.value() ^ 0xcfc29de6));
    private static final String secondKey = StringDecoder.decodeTriple("",
            (char) (CharMask.value() ^ 0x3d043ac6),
            (char) (CharMask.value() ^ 0x3d043a33),
            (char) (CharShift.value() ^ 0xed8cee0f));
    private static final String thirdKey = StringDecoder.decodeTriple("",
            (char) (CharShift.value() ^ 0xed8cee97),
            (char) (CharShift.value() ^ 0xed8cee5c),
            (char) (CharOffset.value() ^ 0xcfc29de3));
    private static final String fourthKey = StringDecoder.decodeTriple("",
            (char) (CharOffset.value() ^ 0xcfc29d4b),
            (char) (CharShift.value() ^ 0xed8ceea0),
            (char) (CharShift.value() ^ 0xed8cee0e));

    @Override
    public Object[] execute(String pAction, Object[] pParams) {
        // Stays null when the action matches none of the three names, so an unknown action returns
        // null.
        Object[] loRetArr = null;

        // interned so the decoded action names can be compared by reference
        String action = pAction.intern();

        // Each branch decodes its action name again on every call instead of caching it.
        if (action == StringDecoder.decodeTriple("",
                (char) (CharSeed.value() ^ 0x15966ca2),
                (char) (CharShift.value() ^ 0xed8ceefb),
                (char) (CharOffset.value() ^ 0xcfc29de5))) {
            loRetArr = dispatchStoreAction(pParams);
        } else if (action == StringDecoder.decodePair("",
                (char) (CharShift.value() ^ 0xed8cee71),
                (char) (CharOffset.value() ^ 0xcfc29de6))) {
            loRetArr = dispatchReadAction(pParams);
        } else if (action == StringDecoder.decodeTriple("",
                (char) (CharShift.value() ^ 0xed8cee8d),
                (char) (CharSeed.value() ^ 0x15966ccd),
                (char) (CharSeed.value() ^ 0x15966c64))) {
            loRetArr = dispatchRemoveAction(pParams);
        }
        // Holds the chosen handler's array, or null if no name matched or the dispatcher rejected
        // the parameters.
        return loRetArr;
    }


    @Override
    public String getNameSpace() {
        // Decoded on every call rather than stored in a field.
        return StringDecoder.decodeTriple("",
                (char) (CharSeed.value() ^ 0x15966cb9),
                (char) (CharShift.value() ^ 0xed8cee3c),
                (char) (CharOffset.value() ^ 0xcfc29de5));
    }

    /**
     * The first parameter is required: a missing array, an empty array, null or LuaNil gives null.
     * A missing second parameter, null or LuaNil becomes a Java null, so {"k", LuaNil.nil} calls
     * handleStoreAction("k", null). A non-String first or non-LuaTable second parameter throws
     * ClassCastException.
     */
    private Object[] dispatchStoreAction(Object[] pParams) {
        if (pParams == null || pParams.length == 0) {
            return null;
        } else if (pParams[0] == null
                || pParams[0] == LuaNil.nil) {
            return null;
        } else if (pParams.length > 1
                && pParams[1] != null
                && pParams[1] != LuaNil.nil) {
            return ActionHandler.handleStoreAction((String) pParams[0], (LuaTable) pParams[1]);
        } else {
            return ActionHandler.handleStoreAction((String) pParams[0], null);
        }
    }

    /**
     * Checks the parameters the same way as dispatchStoreAction, then calls handleReadAction.
     */
    private Object[] dispatchReadAction(Object[] pParams) {
        if (pParams == null || pParams.length == 0) {
            return null;
        } else if (pParams[0] == null || pParams[0] == LuaNil.nil) {
            return null;
        } else if (pParams.length > 1 && pParams[1] != null &&
                pParams[1] != LuaNil.nil) {
            return ActionHandler.handleReadAction((String) pParams[0], (LuaTable) pParams[1]);
        } else {
            return ActionHandler.handleReadAction((String) pParams[0], null);
        }
    }

    /**
     * Checks the parameters the same way, but calls ExtraActionHandler instead of ActionHandler.
     */
    private Object[] dispatchRemoveAction(Object[] pParams) {
        if (pParams == null || pParams.length == 0) {
            return null;
        } else if (pParams[0] == null || pParams[0] == LuaNil.nil) {
            return null;
        } else if (pParams.length > 1 && pParams[1] != null &&
                pParams[1] != LuaNil.nil) {
            return ExtraActionHandler.handleRemoveAction((String) pParams[0], (LuaTable) pParams[1]);
        } else {
            return ExtraActionHandler.handleRemoveAction((String) pParams[0], null);
        }
    }


}
