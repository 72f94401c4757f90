/*
 * ContentObserver that increments the shared counter Flag.changeCount on every change
 * notification, whatever the selfChange value.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeCountingObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
        Flag.changeCount.incrementAndGet();
    }

    public ChangeCountingObserver(Handler handler) {
        super(handler);
    }
}
