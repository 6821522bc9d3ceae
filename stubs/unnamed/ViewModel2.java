// Stand-in for AndroidX lifecycle's ViewModel as its reflective factory makes it: a class with a public no-argument constructor.
package unnamed;

public abstract class ViewModel2 {
}
