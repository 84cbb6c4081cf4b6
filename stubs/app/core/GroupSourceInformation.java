// Stand-in for the Compose runtime's GroupSourceInformation, renamed: a group's source text and its child groups,
// kept per anchor when source information is collected.
package app.core;

import java.util.ArrayList;

public final class GroupSourceInformation {
    public final int key;
    public String sourceInformation;
    public final int dataStartOffset;
    public ArrayList groups;

    public GroupSourceInformation(int key, String sourceInformation, int dataStartOffset) {
        this.key = key;
        this.sourceInformation = sourceInformation;
        this.dataStartOffset = dataStartOffset;
    }
}
