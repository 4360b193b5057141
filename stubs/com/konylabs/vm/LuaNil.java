// Stand-in for the Kony VM's LuaNil: the VM's nil.
package com.konylabs.vm;

public final class LuaNil {

    public static final LuaNil nil = new LuaNil();
}
