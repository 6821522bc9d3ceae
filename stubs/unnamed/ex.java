// Stand-in for the profile installer's DexProfileData under its obfuscated name: one dex file's entry of a baseline profile.
package unnamed;

import java.util.TreeMap;

/**
 * a apk name, b dex name, c checksum, d type-id count, e class count, f hot-method region size,
 * g method count, h class indices, i method index to flags (1 hot, 2 startup, 4 post-startup).
 */
public final class ex {
    public final String a;
    public final String b;
    public final long c;
    public long d;
    public int e;
    public final int f;
    public final int g;
    public int[] h;
    public final TreeMap i;

    public ex(String apkName, String dexName, long checksum, int classCount, int hotMethodRegionSize, int methodCount,
            int[] classes, TreeMap methods) {
        this.a = apkName;
        this.b = dexName;
        this.c = checksum;
        this.e = classCount;
        this.f = hotMethodRegionSize;
        this.g = methodCount;
        this.h = classes;
        this.i = methods;
    }
}
