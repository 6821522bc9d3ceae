/*
 * Mapper that looks up a boolean by key on a ValueLookup, stores it in the shared ObjectRef and
 * also returns it, so the caller can read the result afterwards.
 */
package unnamed;

public final class StateSetterFunction extends LambdaBase implements Mapper {
    public final ObjectRef result;
    public final int key;

    public StateSetterFunction(int key, ObjectRef result) {
        super(1);
        this.result = result;
        this.key = key;
    }

    @Override
    public final Object invoke(Object it) {
        Boolean value = ((ValueLookup) it).lookupBoolean(this.key);
        this.result.element = value;
        return value;
    }
}
