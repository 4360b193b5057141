// Stand-in for the Kony SDK's JSLibrary: what the Kony VM loads a native library as.
package com.konylabs.libintf;

public abstract class JSLibrary {

    public abstract Object[] execute(String action, Object[] params);

    public abstract String getNameSpace();
}
