// Stand-in for Firebase's LibraryVersion, renamed: a library name (label) and its version, as the user-agent
// publisher collects them.
package app.core;

public final class LabeledItem {
    public final String label;
    public final String version;

    public LabeledItem(String label, String version) {
        this.label = label;
        this.version = version;
    }

    @Override
    public String toString() {
        return label + "/" + version;
    }
}
