// Stand-in for two Compose foundation holders of one shape: MutableIntervalList (base = size, content = intervals) and LazyLayoutKeyIndexMap (content = key-to-index map, keys from index base).
package unnamed;

public final class KeyIndexData {
    public Object content;
    public Object keys;
    public int base;
}
