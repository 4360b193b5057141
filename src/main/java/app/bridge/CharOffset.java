// Stand-in: a key to the library's hidden strings; it gives 0 and so leaves them as they are.
package app.bridge;

/**
 * value() always returns 0 and reads no state.
 */
public class CharOffset {

    public static int value() {
        return 0;
    }
}
