// Stand-in for AndroidX core's FontRequest under its obfuscated name: which downloadable-font provider to ask, for what, and the certificates it must be signed with.
package unnamed;

import java.util.List;

public final class d90 {
    public final String a;
    public final String b;
    public final String c;
    public final List d;
    public final String e;
    public final int[] f;

    public d90(String providerAuthority, String providerPackage, String query, List certificates, String identifier,
            int[] certificatesArray) {
        // Null arguments are kept here, whereas AndroidX's FontRequest rejects them with an
        // exception.
        this.a = providerAuthority;
        this.b = providerPackage;
        this.c = query;
        this.d = certificates;
        this.e = identifier != null ? identifier : providerAuthority + "-" + providerPackage + "-" + query;
        this.f = certificatesArray;
    }
}
