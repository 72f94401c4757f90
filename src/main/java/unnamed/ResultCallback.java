package unnamed;

import android.os.IInterface;

/**
 * Remote callback the measurement service reports filter results to.
 */
public interface ResultCallback extends IInterface {
}
