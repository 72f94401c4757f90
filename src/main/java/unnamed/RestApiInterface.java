package unnamed;

import com.lorrolin.user.api.files.MyApi;

/**
 * The public-IP service: MyApi's getPublicIp, whose root answers the caller's address as plain
 * text, on the service's own base URL (ApiClient.ipService).
 */
public interface RestApiInterface extends MyApi {
}
