/*
 * Keyed element that reports a float value under the shared float key.
 */
package unnamed;

public interface FloatProvider extends Keyed {
    @Override
    default unnamed.Key getKey() {
        return Keys.FLOAT_KEY;
    }

    float getFloat();
}
