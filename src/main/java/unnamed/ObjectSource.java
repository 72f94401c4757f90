package unnamed;

/** A source of values handed to BankOtpCallback's single-argument form. */
public class ObjectSource {
}
