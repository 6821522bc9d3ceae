// Stand-in for Kotlin's KProperty1 under its obfuscated name: a property read from one receiver.
package unnamed;

public interface tk0 extends ok0 {
    /** Checks that the property can be reflected, throwing when it cannot. */
    void k();

    Object get(Object receiver);

    /** Invokes the property as a function of its receiver. */
    Object l(Object receiver);
}
