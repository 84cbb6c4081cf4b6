// Stand-in for Compose UI's FontVariation.weight(n), renamed: the 'wght' axis setting of a variable font.
package app.core;

public final class WeightVariation {
    public final String axisName = "wght";
    public final int weight;

    public WeightVariation(int weight) {
        this.weight = weight;
    }
}
