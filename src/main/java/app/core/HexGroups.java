package app.core;

import java.util.ArrayList;
import java.util.List;

/** The 16-bit groups of one side of an IPv6 address (split at "::"). */
public final class HexGroups {
    private HexGroups() {
    }

    /**
     * "2001:0:4136" gives [0x2001, 0, 0x4136]; an empty side gives no groups. Returns null when a
     * group is empty or is not 1 to 4 hex digits.
     */
    public static List parse(String side) {
        ArrayList<Integer> groups = new ArrayList<>();
        if (side.isEmpty()) {
            return groups;
        }
        for (String group : side.split(":", -1)) {
            if (group.isEmpty() || group.length() > 4) {
                return null;
            }
            int value = 0;
            for (int i = 0; i < group.length(); i++) {
                int digit = Character.digit(group.charAt(i), 16);
                if (digit < 0) {
                    return null;
                }
                value = value << 4 | digit;
            }
            groups.add(Integer.valueOf(value));
        }
        return groups;
    }
}
