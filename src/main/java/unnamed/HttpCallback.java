package unnamed;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException ex);

    void onResponse(HttpCall call, HttpResponse response);
}
