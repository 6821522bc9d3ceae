// Stand-in for Compose's Brush as TextForegroundStyle.brush returns it: null when the text has a plain colour.
package unnamed;

public interface NullableValue {
}
