// Stand-in for protobuf-lite's GeneratedMessageInfoFactory and EmptyMessageInfoFactory: kind 0 describes generated lite messages, kind 1 none.
package unnamed;

public final class GeneratedInfoFactory implements InfoFactory {
    public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory(0);
    public final int kind;

    public GeneratedInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> type) {
        // Kind 0 accepts every class in this stub, while protobuf's GeneratedMessageInfoFactory
        // accepts only subclasses of GeneratedMessageLite.
        return kind == 0;
    }
}
