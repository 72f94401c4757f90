package unnamed;

import java.util.List;

/**
 * Repeated long field of a message.
 */
public interface LongListField extends List {
}
