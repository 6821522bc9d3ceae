// Stand-in for Kotlin's KotlinReflectionNotSupportedError: thrown when full reflection is asked for without kotlin-reflect.
package unnamed;

public final class rs extends Error {
    public rs(String message) {
        super(message);
    }
}
