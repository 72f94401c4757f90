package unnamed;

import com.lorrolin.user.api.files.MyApi;

/**
 * Another name of {@link ApiClient}: {@code getInstance().getService()} is its client.
 */
public final class RetrofitClient {
    /** The one instance; null until getInstance is first called. */
    public static RetrofitClient instance;

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public final MyApi getService() {
        return ApiClient.getApi();
    }
}
