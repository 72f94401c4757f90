package unnamed;

/** The information sheet shown for a closed game (arguments arg_title, arg_amount, arg_status). */
public class InfoBottomSheetFragment extends ThemedDialogFragment {
}
