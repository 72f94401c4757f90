package unnamed;

public interface CallbackAction {
    void run();
}
