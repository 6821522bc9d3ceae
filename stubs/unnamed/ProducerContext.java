// Stand-in for kotlinx's ProducerScope as its sending side: resumeWith sends (send), transform offers (trySend).
package unnamed;

public interface ProducerContext {
    Object resumeWith(fr continuation, Object value);

    Object transform(Object value);
}
