// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl30: per-type insets go straight into
// the platform builder.
package unnamed;

public class Api30InsetsConsumer extends ApiBuilderInsetsConsumer {
    public Api30InsetsConsumer() {
    }

    public Api30InsetsConsumer(ResultTarget source) {
        super(source);
    }

    @Override
    public void dispatchResult(int typeMask, ResultCallback insets) {
        ResultSink.deliver(this.mPlatBuilder, ResultCodes.forCode(typeMask), insets.toPlatformInsets());
    }
}
