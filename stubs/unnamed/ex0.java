// Stand-in for the MeasurePolicy type Compose's Box measure policies (rememberBoxMeasurePolicy) are given under, by its obfuscated name.
package unnamed;

public interface ex0 extends MeasurePolicy, BoxPolicy {
}
