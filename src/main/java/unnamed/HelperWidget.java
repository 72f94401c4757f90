package unnamed;

/**
 * A widget that only helps lay out others (barriers, guidelines, ...).
 */
public class HelperWidget extends LayoutWidget {
}
