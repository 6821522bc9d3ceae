// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (Foo::class).
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static TypeRef of(Class<?> type) {
        return new TypeRef(type);
    }
}
