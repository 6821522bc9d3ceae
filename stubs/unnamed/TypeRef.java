// Stand-in for Kotlin's KClass as Room's builder uses it: the Java class, instance test and name.
package unnamed;

public final class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }

    public Class<?> javaClass() {
        return type;
    }

    public boolean isInstance(Object value) {
        return type.isInstance(value);
    }

    public String qualifiedName() {
        return type.getCanonicalName();
    }

    @Override
    public boolean equals(Object other) {
        // Primitive and boxed classes differ here, while Kotlin's KClass treats int and Integer as
        // equal.
        return other instanceof TypeRef && ((TypeRef) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "class " + type.getName();
    }

    /** Kotlin's KClass.simpleName: null for anonymous classes. */
    public String simpleName() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }
}
