// Stand-in for Compose's LayoutWeightNode under its obfuscated name: the weight (t) and fill flag (u) a Row or Column child's weight modifier carries.
package unnamed;

public final class vm0 extends gy0 {
    public float t;
    public boolean u;
}
