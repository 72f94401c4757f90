package unnamed;

/** A content screen whose Back shows the default screen (ActionTarget's other kinds). */
public class ContentFragment extends BaseFragment {
}
