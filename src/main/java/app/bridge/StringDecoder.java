// Stand-in: the library's strings are hidden; this decodes none and leaves each name as it is.
package app.bridge;

public class StringDecoder {

    /**
     * Moves pFirst onto the prefix and delegates, so prefix "ab" with 'c', 'd', 'e' gives "abcde".
     */
    public static String decodeTriple(String pPrefix, char pFirst, char pSecond, char pThird) {
        return decodePair(pPrefix + pFirst, pSecond, pThird);
    }

    /**
     * Interning makes equal results one shared String instance.
     */
    public static String decodePair(String pPrefix, char pFirst, char pSecond) {
        return (pPrefix + pFirst + pSecond).intern();
    }
}
