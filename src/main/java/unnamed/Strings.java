// Stand-in for the string table that the code hides: hands back the string it is given.
package unnamed;

public final class Strings {
    /**
     * Lookups hand back their key unchanged, so callers see the literal text.
     */
    public static String get(String s) {
        return s;
    }
}
