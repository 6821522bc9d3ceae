// Stand-in for the enum of value kinds that TypedAnnotation.value() names.
package unnamed;

public enum ValueType {
}
