package unnamed;

/**
 * One HTTP request and its response.
 */
public interface HttpCall {
}
