// Stand-in for androidx.emoji2.text.EmojiCompatInitializer (emoji2): the startup initializer type
// that EmojiLifecycleObserver takes. No emoji font is loaded here.
package androidx.emoji2.text;

public class EmojiCompatInitializer {
}
