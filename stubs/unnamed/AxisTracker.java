// Stand-in for Compose UI's VelocityTracker1D fed with deltas (isDataDifferential): the deltas are
// summed into positions, and the velocity is the least-squares slope over the recent samples.
package unnamed;

public final class AxisTracker {
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MILLIS = 100L;
    private static final long ASSUME_STOPPED_MILLIS = 40L;
    private final float[] positions = new float[HISTORY_SIZE];
    private final long[] times = new long[HISTORY_SIZE];
    private int index = -1;
    private int count;
    private float position;

    /** addDataPoint(timeMillis, dataPoint) with the arguments the other way round. */
    public void addPoint(float delta, long timeMillis) {
        position += delta;
        index = (index + 1) % HISTORY_SIZE;
        positions[index] = position;
        times[index] = timeMillis;
        count = Math.min(count + 1, HISTORY_SIZE);
    }

    /** Velocity in units per second, limited to maximumVelocity either way; 0 with fewer than two samples. */
    public float calculate(float maximumVelocity) {
        if (count == 0) {
            return 0f;
        }
        long newest = times[index];
        long previous = newest;
        int used = 0;
        double sumT = 0, sumP = 0, sumTT = 0, sumTP = 0;
        for (int i = 0; i < count; i++) {
            int slot = (index - i + HISTORY_SIZE) % HISTORY_SIZE;
            long age = newest - times[slot];
            if (age > HORIZON_MILLIS || previous - times[slot] > ASSUME_STOPPED_MILLIS) {
                break;
            }
            previous = times[slot];
            double t = -age;
            sumT += t;
            sumP += positions[slot];
            sumTT += t * t;
            sumTP += t * positions[slot];
            used++;
        }
        double denominator = used * sumTT - sumT * sumT;
        if (used < 2 || denominator == 0) {
            return 0f;
        }
        float velocity = (float) ((used * sumTP - sumT * sumP) / denominator * 1000.0);
        // No check that maximumVelocity is positive, unlike VelocityTracker1D, which throws; a
        // limit of -5 makes this return 5 for any velocity.
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
