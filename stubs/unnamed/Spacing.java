// Stand-in for a merged Compose lambda class chosen by kind (3, 4 and 6 are the instances MultiPolicy keeps); nothing reads them yet.
package unnamed;

public final class Spacing {
    public final int kind;

    public Spacing(int kind) {
        this.kind = kind;
    }
}
