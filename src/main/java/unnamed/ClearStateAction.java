/*
 * Clears an observable state and forwards a LoadResult built from the held item's name to a
 * mapper, with kind deciding which of the two steps comes first; compute always returns r92.a.
 */
package unnamed;

public final class ClearStateAction implements Computation {
    public final int kind;
    public final Mapper dispatcher;
    public final ObservableState state;
    public final Item holder;

    public ClearStateAction(Mapper mapper, Item itemState, ObservableState mutableLiveData, int kind) {
        this.kind = kind;
        this.dispatcher = mapper;
        this.holder = itemState;
        this.state = mutableLiveData;
    }

    @Override
    public final Object compute() {
        int i = this.kind;
        r92 unit = r92.a;
        ObservableState mutableLiveData = this.state;
        Item itemState = this.holder;
        Mapper mapper = this.dispatcher;
        // Kind 0 clears the state before dispatching, and any other kind dispatches first, so
        // anything the mapper reads from this state during invoke still holds the old value.
        switch (i) {
            case 0:
                mutableLiveData.setValue(null);
                String str = itemState.name;
                mapper.invoke(new LoadResult(str));
                return unit;
            default:
                String str2 = itemState.name;
                mapper.invoke(new LoadResult(str2));
                mutableLiveData.setValue(null);
                return unit;
        }
    }
}
