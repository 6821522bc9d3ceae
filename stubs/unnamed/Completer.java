// Stand-in for a waiting continuation that a tracker resumes with a value when its work ends.
package unnamed;

public interface Completer {
    void complete(Object value);
}
