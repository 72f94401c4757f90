package unnamed;

/** The screen Back returns to from the other content screens: the games screen. */
public class DefaultFragment extends GamesFragment {
}
