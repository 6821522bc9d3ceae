// Stand-in for Kotlin's PackageReference under an obfuscated name: the owner of a top-level callable, by its facade class.
package unnamed;

public final class i61 implements lk {
    public final Class jClass;

    public i61(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i61 && ((i61) other).jClass.equals(jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
