package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The public-IP service: its root answers the caller's address as plain text.
 */
public interface RestApiInterface {
    @GET("/")
    Call<String> getPublicIp();
}
