/*
 * Turns a numeric response code into a result code and delivers it, together with the callback's
 * payload, to the inherited target.
 */
package unnamed;

public class ResultDispatcher extends BaseResultSender {
    public ResultDispatcher() {
    }

    public ResultDispatcher(ResultTarget resultTarget) {
        super(resultTarget);
    }

    @Override // unnamed.BaseResultSender
    public void dispatchResult(int responseCode, ResultCallback resultCallback) {
        ResultSink.deliver(this.target, ResultCodes.forCode(responseCode), resultCallback.payload());
    }
}
