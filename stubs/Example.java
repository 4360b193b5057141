// Example: does the Kony VM's part, loading the library and calling its three actions.
// Usage: Example KEY VALUE
import app.bridge.LibraryBridge;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

public class Example {

    public static void main(String[] args) {
        LibraryBridge library = new LibraryBridge();
        System.out.println(library.getNameSpace());
        Object key = args.length > 0 ? args[0] : LuaNil.nil;
        LuaTable table = new LuaTable();
        table.setTable(LibraryBridge.valueKey, args.length > 1 ? args[1] : LuaNil.nil);
        print(library.execute("\u6ca2\ueefb\u9de5", new Object[] {key, table}));
        print(library.execute("\uee71\u9de6", new Object[] {key}));
        print(library.execute("\uee8d\u6ccd\u6c64", new Object[] {key}));
        print(library.execute("\uee71\u9de6", new Object[] {key}));
    }

    private static void print(Object[] result) {
        System.out.println(result == null ? null : result[0] == LuaNil.nil ? "nil" : result[0]);
    }
}
