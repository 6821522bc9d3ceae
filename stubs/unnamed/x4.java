// Stand-in for small flattened Compose/AndroidX helpers under an obfuscated name; p is ColorSpace.connect(source, destination).
package unnamed;

public final class x4 {
    private x4() {
    }

    public static zp p(cm source, cm destination) {
        return new zp(destination);
    }
}
