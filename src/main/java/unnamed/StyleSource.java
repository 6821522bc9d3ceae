package unnamed;

/** Where a style holder takes its style from. */
public interface StyleSource {
}
