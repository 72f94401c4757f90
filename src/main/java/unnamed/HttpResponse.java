package unnamed;

/**
 * The response to an HttpCall.
 */
public final class HttpResponse {
}
