// Stand-in for a renamed grab-bag of Compose runtime and Kotlin string helpers: the node's compound-key-hash
// update and string concatenation.
package app.core;

public class Helpers {
    /** The structural-equality mutation policy (structuralEqualityPolicy()), under the type its callers declare. */
    public static final Helpers STRUCTURAL_EQUALITY = new Helpers();

    private Helpers() {
    }

    /** The base of the small view callbacks the renamed code derives from Helpers (GestureExclusion); arity unused. */
    protected Helpers(int arity) {
    }

    /** A view callback given the view and a width and height (GestureExclusion sets its gesture-exclusion rect). */
    public void handle(HostView view, int width, int height) {
    }

    /** Structural equality: two values are equivalent when equals says so. */
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Sets the node's compound key hash (Updater.set of SetCompositeKeyHash for a new or changed hash). */
    public static void updateCompoundKey(int value, UiComposer composer, int applied, Object setter) {
        ComposeRestart.updateCompositeKeyHash(value, composer, applied, setter);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Parses a dotted IPv4 address and returns its /24 network part (first three octets), or null. */
    public static java.util.ArrayList parseIpv4Address(String address) {
        if (address == null) {
            return null;
        }
        String[] parts = address.trim().split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        java.util.ArrayList<Integer> network = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int value;
            try {
                value = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                return null;
            }
            if (value < 0 || value > 255) {
                return null;
            }
            if (i < 3) {
                network.add(value);
            }
        }
        return network;
    }
    /** Kotlin's Regex ensureUnicodeCase: CASE_INSENSITIVE (2) also turns on UNICODE_CASE (64). */
    public static int applyFlagBit(int flags) {
        return (flags & 2) != 0 ? flags | 64 : flags;
    }
}
