/*
 * Builder bound to the ListMessage default instance it was created from.
 */
package unnamed;

/**
 * Builder of ListMessage.
 */
public final class ListMessageBuilder {
    public final ListMessage defaultInstance;

    public ListMessageBuilder(ListMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
