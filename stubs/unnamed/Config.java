// Stand-in for the argument of Dispatcher2's kind-23 constructor, which ignores it; no member is read.
package unnamed;

public final class Config {
}
