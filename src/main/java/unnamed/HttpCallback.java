/*
 * Callback for an OkHttp call, with one method for a network IOException and one for a Response.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpCallback {
    void onFailure(Call call, IOException ex);

    void onResponse(Call call, Response response);
}
