package unnamed;

/**
 * The kind of text a ScalarCapture collects; kinds are compared by identity.
 */
public interface CaptureKind {
}
