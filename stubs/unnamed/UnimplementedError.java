// Stand-in for Kotlin's NotImplementedError (a final class there) as Room's builder catches it from createOpenDelegate().
package unnamed;

public class UnimplementedError extends Error {
    public UnimplementedError(String message) {
        super(message);
    }
}
