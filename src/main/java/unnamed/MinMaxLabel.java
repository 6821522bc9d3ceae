/*
 * Named metric holding a label plus two text keys: one for the label and one for the label
 * followed by " maximum".
 */
package unnamed;

public final class MinMaxLabel implements NamedMetric {
    public final String label;
    public final TextKey maximumText;
    public final TextKey labelText;

    public MinMaxLabel(String label) {
        this.label = label;
        this.labelText = new TextKey(label);
        // For example, the label "speed" gives the key text "speed maximum"; a null label makes
        // concat throw.
        String maximum = label.concat(" maximum");
        this.maximumText = new TextKey(maximum);
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
