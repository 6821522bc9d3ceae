/*
 * Produces its value on each read: getValue fetches the owner's current Update, maps its value
 * through valueMapper and pushes it into the target with the AnimSpec that keyMapper builds from
 * the whole update, then returns the target's state value.
 */
package unnamed;

public final class DerivedStateValue implements ListenerState {
    public final TargetState target;
    public final DerivedOwner owner;
    public Mapper keyMapper;
    public Mapper valueMapper;

    public DerivedStateValue(DerivedOwner sourceStore, TargetState targetStore, Mapper keyMapper, Mapper valueMapper) {
        this.owner = sourceStore;
        this.target = targetStore;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    public final void update(Update update) {
        Object value = this.valueMapper.invoke(update.value);
        // Once the owner's source is initialized, the key is also mapped (through valueMapper) and
        // passed to setWithKey; before that only the value is set.
        if (this.owner.source.isInitialized()) {
            this.target.setWithKey(this.valueMapper.invoke(update.key), value, (AnimSpec) this.keyMapper.invoke(update));
            return;
        }
        this.target.set(value, (AnimSpec) this.keyMapper.invoke(update));
    }

    @Override
    public final Object getValue() {
        update(this.owner.source.current());
        return this.target.state.getValue();
    }
}
