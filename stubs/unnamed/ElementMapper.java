// Stand-in for kotlin.jvm.functions.Function1 as TransformingSequence's iterator applies it to each element.
package unnamed;

public interface ElementMapper {
    Object apply(Object element);
}
