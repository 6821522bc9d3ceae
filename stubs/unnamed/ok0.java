// Stand-in for Kotlin's KCallable: the type of a callable reference and of its reflected form.
package unnamed;

public interface ok0 {
}
