package unnamed;

import java.io.IOException;

public interface ResponseCallback2 {
    void onFailure(HttpCall call, IOException ex);

    void onResponse(HttpCall call, HttpResponse response);
}
