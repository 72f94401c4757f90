/*
 * Wraps the lifecycle tracker given at construction as a LifecycleListener and keeps it in a
 * field.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiLifecycleObserver implements LifecycleListener {
    public final LifecycleTracker lifecycle;

    public EmojiLifecycleObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }
}
