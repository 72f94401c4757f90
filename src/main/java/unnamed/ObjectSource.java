package unnamed;

/** A source of values handed to AddMoneyOtpCallback's single-argument form. */
public class ObjectSource {
}
