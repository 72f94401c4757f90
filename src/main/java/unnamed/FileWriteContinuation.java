/*
 * Continuation frame for a suspending file write, holding its state label, the resumed value, the
 * output stream and a byte count between resumptions.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteContinuation extends ContinuationBase {

    public int label;
    public Object result;
    public FileOutputStream outputStream;
    public long byteCount;

    public FileWriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object value) throws IOException {
        this.result = value;
        // Sets the top bit of label while keeping its lower bits, then re-enters suspendWrite with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspender.suspendWrite(null, this);
    }
}
