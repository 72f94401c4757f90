/*
 * Adds no behavior to BackAction: kind and owner go straight to its constructor, and what Back
 * does for each kind is decided in NavigationHandler.
 */
package unnamed;

/**
 * A screen's Back callback; kind names the screen (owner): 0 ABActivity, 1 AddMoneyFragment,
 * 2 DrawerActivity, 3 ForgotPasswordActivity, 4 the fragment manager, 5 OTPActivity,
 * 6 PlayGamesActivity, 7 RegistrationActivity, 8 SelectJackpotActivity, 9 SelectKgGameActivity,
 * 10 SelectKsGameActivity, 11 SetGamePoint, 12 UpdateActivity; any other kind a ContentFragment.
 * NavigationHandler.dispatchNext does what Back does for each kind.
 */
public class ActionTarget extends BackAction {
    public ActionTarget(int kind, Object owner) {
        super(kind, owner);
    }
}
