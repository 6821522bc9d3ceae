/*
 * Holds an int with an expiration time; copyFrom takes only the value, while withTime copies it
 * under a new time.
 */
package unnamed;

public final class TimedValue extends VersionedRecord {
	public int value;

	public TimedValue(int value, long expirationTime) {
		super(expirationTime);
		this.value = value;
	}

	@Override
	public final void copyFrom(VersionedRecord other) {
		other.getClass();
		this.value = ((TimedValue) other).value;
	}

	@Override
	public final VersionedRecord withTime(long newTime) {
		return new TimedValue(this.value, newTime);
	}
}
