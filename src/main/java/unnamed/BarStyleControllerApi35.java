package unnamed;

/** SDK 35: styled as from SDK 30. */
public final class BarStyleControllerApi35 extends BarStyleControllerApi30 {
}
