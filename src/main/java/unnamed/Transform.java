/*
 * Maps one element to the text appended for it when joining.
 */
package unnamed;

/**
 * Turns an element into the text that joinTo appends for it.
 */
public interface Transform {
    CharSequence invoke(Object element);
}
