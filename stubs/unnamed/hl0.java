// Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig under its obfuscated name: the duration in milliseconds (a)
// and the keyframes by time stamp (b, KeyframeEntity values).
package unnamed;

public final class hl0 {
    public int a = 300;
    public final ni0 b = new ni0();
}
