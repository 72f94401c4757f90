/*
 * Serves one piece of data to a loader callback and picks the path by kind. A read failure goes to
 * onLoadFailed rather than being thrown. Cancel and cleanup do nothing, because no resource is
 * held between calls. The source is reported as local for every kind.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Kind 0 reads a file into a ByteBuffer; any other kind hands the stored object on unchanged.
 */
public final class ByteBufferFetcher implements DataFetcher {
    public final int kind;
    public final Object data;

    public ByteBufferFetcher(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    private void onStart() {
    }

    private void onStop() {
    }

    private void onPause() {
    }

    private void onResume() {
    }

    @Override
    public final Class getDataClass() {
        // Must agree with what loadData delivers: kind 0 yields a ByteBuffer, and any other kind
        // yields the stored object's runtime class.
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.data.getClass();
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void loadData(DataPriority priority, DataCallback callback) {
        switch (this.kind) {
            case 0:
                try {
                    // For kind 0 the data must be a File, or this cast throws a ClassCastException
                    // that the IOException catch does not take.
                    callback.onDataReady(ByteBufferHelper.toByteBuffer((File) this.data));
                } catch (IOException e) {
                    // Logged only when DEBUG is enabled for the tag, while the callback
                    // gets the failure either way.
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                }
                return;
            default:
                callback.onDataReady(this.data);
                return;
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Both kinds report LOCAL, whether a file was read or an object was handed over.
        return DataSource.LOCAL;
    }

}
