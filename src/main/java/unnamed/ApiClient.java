/*
 * Builds the app's Retrofit API client and a public-IP client, both with a lenient Gson converter
 * and with callbacks posted to the main looper. getApi caches its client and rebuilds it when
 * SplashActivity.baseUrl no longer equals the URL the client was built over.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.lorrolin.user.SplashActivity;
import com.lorrolin.user.api.files.MyApi;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client of {@link MyApi}, over {@link SplashActivity#baseUrl} with the Gson
 * converter; getApi gives the client. Gson is lenient so the plain-text public IP reads as a
 * String.
 */
public final class ApiClient {
    /**
     * Runs Retrofit's callbacks on the main thread, as Retrofit does on a device (off a device it
     * would run them on OkHttp's threads).
     */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    /** The client; null until first asked for, rebuilt when SplashActivity.baseUrl changes. */
    public static MyApi api;
    /** The base URL api was built over; null before the first build. */
    public static String apiUrl;

    public static synchronized MyApi getApi() {
        // The method is synchronized, so two threads never build at once. For example, if baseUrl
        // changes from A to B, the next call builds a client over B and records B in apiUrl.
        if (api == null || !SplashActivity.baseUrl.equals(apiUrl)) {
            apiUrl = SplashActivity.baseUrl;
            api = retrofit(apiUrl).create(MyApi.class);
        }
        return api;
    }

    /**
     * The public-IP service. Its base URL is the system property {@code ip.service.url}, or the
     * API's own server when that is unset.
     */
    public static RestApiInterface ipService() {
        // Each call builds a new Retrofit instance; nothing here is cached.
        return retrofit(System.getProperty("ip.service.url", SplashActivity.baseUrl)).create(RestApiInterface.class);
    }

    public static Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }
}
