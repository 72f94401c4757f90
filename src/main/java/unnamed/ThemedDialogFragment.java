/*
 * Supplies its dialog as a BottomSheetDialog built from the fragment's context and theme.
 */
package unnamed;

import android.app.Dialog;

public class ThemedDialogFragment extends BaseDialogFragment{
    @Override
    public final Dialog createDialog() {
        return new BottomSheetDialog(requireContext(), theme);
    }
}
