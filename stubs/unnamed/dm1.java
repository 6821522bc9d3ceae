// Stand-in for Kotlin's Reflection under an obfuscated name: the reflection factory (a) and the owner of a member callable.
package unnamed;

public final class dm1 {
    /** The reflection factory; without kotlin-reflect it is a plain object. */
    public static final Object a = new Object();

    private dm1() {
    }

    /** The owner of a callable declared in a class. */
    public static lk a(Class jClass) {
        return new ClassOwner(jClass);
    }

    private static final class ClassOwner implements lk {
        private final Class jClass;

        ClassOwner(Class jClass) {
            this.jClass = jClass;
        }

        @Override
        public Class getJClass() {
            return jClass;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassOwner && ((ClassOwner) other).jClass.equals(jClass);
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
}
