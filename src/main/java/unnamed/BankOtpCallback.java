/*
 * Combines tint helpers in appcompat's style with the Retrofit callback for the bank-details OTP
 * request. The no-argument constructor fills drawable id tables that getTintList searches. The
 * static helpers build button color lists, a three-layer star drawable and color-filter tints. The
 * six-argument constructor stores the fragment and the form strings, and onResponse turns a "true"
 * status into a four-box OTP dialog whose Verify button receives those strings. The Set and
 * ObjectSource constructors fill some of the same fields with other data and leave the rest null.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.lorrolin.user.R;
import com.lorrolin.user.api.response.AddMoney;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the OTP request. The constructors reuse the same six fields for unrelated
 * data, so each method works only on an instance built by the matching constructor.
 */
public final class BankOtpCallback implements Callback {

    /**
     * Linear scan. An empty array always gives false.
     */
    public static boolean containsId(int[] ids, int i) {
        // For example, ids {4, 9} with i 9 match on the second element; a null array throws
        // NullPointerException from the loop.
        for (int id : ids) {
            if (id == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList takes the first state set that matches, so order matters. Disabled wins over
     * pressed and focused, and EMPTY_STATES must stay last as the catch-all that yields i.
     */
    public static ColorStateList createButtonColorStateList(Context context, int i) {
        // The two arrays run in parallel: entry k of states selects colors[k].
        int[] colors = new int[4];
        int[][] states = new int[4][];
        // Pressed and focused share one color, the highlight composited over i; for the borderless
        // button, i is 0.
        int themeColor = ThemeColors.getThemeColor(context, R.attr.colorControlHighlight);
        colors[0] = ThemeColors.getAttrColor(context, R.attr.colorButtonNormal);
        states[0] = ThemeColors.DISABLED_STATES;
        colors[1] = ColorUtils.compositeColors(themeColor, i);
        states[1] = ThemeColors.PRESSED_STATES;
        colors[2] = ColorUtils.compositeColors(themeColor, i);
        states[2] = ThemeColors.FOCUSED_STATES;
        colors[3] = i;
        states[3] = ThemeColors.EMPTY_STATES;
        return new ColorStateList(states, colors);
    }

    /**
     * Rasterises each star to a dimensionPixelSize square unless it is already a BitmapDrawable of
     * exactly that size.
     */
    public static LayerDrawable createRatingDrawable(DrawableLoader drawableLoader, Context context, int i) {
        BitmapDrawable tiledDrawable;
        BitmapDrawable backgroundDrawable;
        BitmapDrawable halfDrawable;
        // The side of the square comes from the dimension resource i, in pixels.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable starDrawable = drawableLoader.load(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = drawableLoader.load(context, R.drawable.abc_star_half_black_48dp);
        // For example, with a side of 48, a 96-pixel star fails the size check and is drawn scaled
        // into a new 48 by 48 bitmap.
        if (!(starDrawable instanceof BitmapDrawable) || starDrawable.getIntrinsicWidth() != dimensionPixelSize || starDrawable.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starDrawable.draw(canvas);
            backgroundDrawable = new BitmapDrawable(bitmap);
            // A separate BitmapDrawable over the same bitmap, so the repeat tile mode set below
            // does not touch the background layer.
            tiledDrawable = new BitmapDrawable(bitmap);
        } else {
            backgroundDrawable = (BitmapDrawable) starDrawable;
            // New wrapper so tiling does not change the loaded star drawable itself.
            tiledDrawable = new BitmapDrawable(backgroundDrawable.getBitmap());
        }
        // REPEAT on x makes the progress layer repeat the star across its width instead of
        // stretching a single star.
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        // The half star goes through the same rasterising but gets no tile mode.
        if (!(halfStarDrawable instanceof BitmapDrawable) || halfStarDrawable.getIntrinsicWidth() != dimensionPixelSize || halfStarDrawable.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap halfBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas halfCanvas = new Canvas(halfBitmap);
            halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStarDrawable.draw(halfCanvas);
            halfDrawable = new BitmapDrawable(halfBitmap);
        } else {
            halfDrawable = (BitmapDrawable) halfStarDrawable;
        }
        // Layers are found by id, so each id below must stay paired with its position in this
        // array.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, halfDrawable, tiledDrawable});
        // background, secondaryProgress and progress are the ids a progress bar uses to find its
        // layers, so the half star serves as the secondary layer and the tiled star as the
        // progress layer.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * For example, tintDrawable(d, red, null) passes red and TintFilters.DEFAULT_MODE to
     * TintFilters.createFilter and sets the result on a mutated d.
     */
    public static void tintDrawable(Drawable drawable, int i, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = TintFilters.DEFAULT_MODE;
        }
        // mutate() keeps the filter off other drawables that share the same constant state.
        drawable.mutate().setColorFilter(TintFilters.createFilter(i, mode));
    }

    /**
     * The first matching id wins. Returns null when the id has no tint. The int[] casts below hold
     * only on an instance from the no-argument constructor; the other constructors store other
     * types and the casts would throw ClassCastException.
     */
    public ColorStateList getTintList(Context context, int i) {
        // Single ids are compared before any table is searched, and the seek-bar thumb comes last,
        // so an id that matches an earlier check never reaches the tables.
        int[][] states;
        int[] colors;
        if (i == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            // A switch thumb gets three states: disabled, checked with colorControlActivated, and
            // the default.
            ColorStateList themeColorStateList = ThemeColors.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            // Without a stateful theme list, the disabled, checked and default colours are built
            // from single attribute colours.
            if (themeColorStateList == null || !themeColorStateList.isStateful()) {
                // Without a stateful list, disabled takes getAttrColor of colorSwitchThumbNormal
                // and the default takes getThemeColor of the same attribute.
                colors = new int[]{ThemeColors.getAttrColor(context, R.attr.colorSwitchThumbNormal), ThemeColors.getThemeColor(context, R.attr.colorControlActivated), ThemeColors.getThemeColor(context, R.attr.colorSwitchThumbNormal)};
                states = new int[][]{ThemeColors.DISABLED_STATES, ThemeColors.CHECKED_STATES, ThemeColors.EMPTY_STATES};
            } else {
                // getColorForState returns its second argument, 0, when no entry of the theme list
                // matches the disabled state.
                colors = new int[]{themeColorStateList.getColorForState(ThemeColors.DISABLED_STATES, 0), ThemeColors.getThemeColor(context, R.attr.colorControlActivated), themeColorStateList.getDefaultColor()};
                states = new int[][]{ThemeColors.DISABLED_STATES, ThemeColors.CHECKED_STATES, ThemeColors.EMPTY_STATES};
            }
            return new ColorStateList(states, colors);
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            // The default button tints over colorButtonNormal, the borderless one over 0 and the
            // colored one over colorAccent, and all three share one state layout.
            return createButtonColorStateList(context, ThemeColors.getThemeColor(context, R.attr.colorButtonNormal));
        } else {
            if (i == R.drawable.abc_btn_borderless_material) {
                return createButtonColorStateList(context, 0);
            }
            if (i == R.drawable.abc_btn_colored_material) {
                return createButtonColorStateList(context, ThemeColors.getThemeColor(context, R.attr.colorAccent));
            }
            if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
            }
            if (containsId((int[]) this.holderOrControlIds, i)) {
                return ThemeColors.getThemeColorStateList(context, R.attr.colorControlNormal);
            }
            if (containsId((int[]) this.paymentOrTabIds, i)) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
            }
            if (containsId((int[]) this.fragmentOrCheckableIds, i)) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            // The seek-bar thumb is checked after the tables, and an id that matches nothing gets
            // null, meaning no tint.
            if (i == R.drawable.abc_seekbar_thumb_material) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
    }


    // Each constructor stores different values in these fields.
    public Object holderOrControlIds;
    /**
     * The field is declared Serializable, so it can hold either the account String or an int[]
     * table, since arrays are Serializable.
     */
    public Serializable accountOrActivatedIds;
    /**
     * Because the field is final, every constructor assigns it exactly once: with the text-field
     * id table, the mobile number, an unmodifiable view of a set, or the ObjectSource.
     */
    public final Object mobileOrTextFieldIds;
    public Object ifscOrPopupIds;
    public Object paymentOrTabIds;
    /**
     * onResponse and onFailure cast this field to BankDetailsFragment, so those callbacks need an
     * instance from the six-argument constructor.
     */
    public Object fragmentOrCheckableIds;


    /**
     * Fills the drawable id tables used by getTintList.
     */
    public BankOtpCallback() {
        // getTintList searches holderOrControlIds, paymentOrTabIds and fragmentOrCheckableIds
        // through containsId.
        this.mobileOrTextFieldIds = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha,
                R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.holderOrControlIds = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.accountOrActivatedIds = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha,
                R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl,
                R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.ifscOrPopupIds = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.paymentOrTabIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.fragmentOrCheckableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }


    /**
     * Callback form. The fragment goes in fragmentOrCheckableIds, where onFailure and onResponse
     * read it. The five strings reach OtpVerifyClickListener in this order: mobile, holder, account,
     * ifsc, payment.
     */
    public BankOtpCallback(BankDetailsFragment fragment, String mobile, String holder, String account, String ifsc, String payment) {
        // Nothing is copied; the strings are passed on as stored when onResponse builds the Verify
        // listener.
        this.fragmentOrCheckableIds = fragment;
        this.mobileOrTextFieldIds = mobile;
        this.holderOrControlIds = holder;
        this.accountOrActivatedIds = account;
        this.ifscOrPopupIds = ifsc;
        this.paymentOrTabIds = payment;
    }


    /**
     * overlapPredicate and flagCombiner are stored as given, with no null checks.
     */
    public BankOtpCallback(Set set, String overlapPredicate, String flagCombiner) {
        // A null set becomes an empty set. unmodifiableSet wraps without copying, so later changes
        // to the caller's set show through this field.
        this.mobileOrTextFieldIds = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        // map is always empty, so the iterator check below never throws.
        Map map = Collections.emptyMap();
        this.accountOrActivatedIds = overlapPredicate;
        this.ifscOrPopupIds = flagCombiner;
        this.paymentOrTabIds = EmptyConstants.EMPTY;
        // Copy, so holderOrControlIds is a snapshot separate from the caller's set.
        HashSet hashSet = new HashSet((Set) this.mobileOrTextFieldIds);
        Iterator it = map.values().iterator();
        if (it.hasNext()) {
            throw IteratorExceptions.notEmpty(it);
        }
        this.holderOrControlIds = Collections.unmodifiableSet(hashSet);
    }


    /**
     * The ObjectSource goes into the final field, fragmentOrCheckableIds gets
     * DefaultValues.DEFAULT_VALUE, and the other four fields stay null.
     */
    public BankOtpCallback(ObjectSource objectSource) {
        // Throws NullPointerException on a null source before anything is stored.
        objectSource.getClass();
        this.mobileOrTextFieldIds = objectSource;
        this.fragmentOrCheckableIds = DefaultValues.DEFAULT_VALUE;
    }

    /**
     * This method needs the fragment from the six-argument constructor, and it shows the error
     * toast before dismissing the dialog.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Progress dialog is dismissed on every failure, so the screen does not stay blocked.
        BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) this.fragmentOrCheckableIds;
        ErrorToast.show(throwable, bankDetailsFragment.getContext(), Toast.LENGTH_SHORT);
        bankDetailsFragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) {
        BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) this.fragmentOrCheckableIds;
        // The cast holds only when the call was declared with an AddMoney body.
        AddMoney addMoney = (AddMoney) response.body();
        // Retrofit gives a null body for non-2xx responses as well as empty ones. Both end up
        // here.
        if (addMoney == null) {
            // A null body is reported with the fixed text "Invalid IFSC CODE" rather than a server
            // message.
            Toast.makeText(bankDetailsFragment.getContext(), "Invalid IFSC CODE", Toast.LENGTH_SHORT).show();
            bankDetailsFragment.progressDialog.dismiss();
        } else if (addMoney.getStatus().equals("true")) {
            LinearLayout linearLayout = new LinearLayout(bankDetailsFragment.getContext());
            // i is not used until the while loop below, where it counts the four boxes from 0.
            int i = 0;
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setPadding(50, 50, 50, 50);
            ArrayList arrayList = new ArrayList<>();
            // Four single-digit boxes. Sizes and margins are raw pixels, not dp.
            for (int fieldIndex = 0; fieldIndex < 4; fieldIndex++) {
                EditText editText = new EditText(bankDetailsFragment.getContext());
                // For example, 120 pixels plus 15 on each side takes 150 per box, or 600 for the
                // row before the padding of 50 on each side.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 120);
                layoutParams.setMargins(15, 15, 15, 15);
                editText.setLayoutParams(layoutParams);
                editText.setGravity(Gravity.CENTER);
                editText.setTextSize(20.0f);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // One character per box.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(15.0f);
                gradientDrawable.setColor(Color.WHITE);
                gradientDrawable.setStroke(3, Color.BLUE);
                editText.setBackground(gradientDrawable);
                linearLayout.addView(editText);
                // The list order matches the order in the row, so index k in the list is the k-th
                // box.
                arrayList.add(editText);
            }
            // Listeners are added only after all four boxes exist. Each one gets its own index and
            // the shared list.
            while (i < 4) {
                EditText otpField = (EditText) arrayList.get(i);
                // Both helpers get index i and the same list object, not a copy.
                otpField.addTextChangedListener(new OtpTextWatcher(i, arrayList));
                otpField.setOnKeyListener(new OtpKeyListener(otpField, i, arrayList));
                i++;
            }
            // The Verify listener receives this callback, the four boxes and the five fields cast
            // to String, and those casts hold for the six-argument constructor.
            AlertDialog.Builder builder = new AlertDialog.Builder(bankDetailsFragment.getContext());
            builder.setTitle("Enter OTP");
            builder.setView(linearLayout);
            // Not cancelable, so the dialog closes only through Verify or Cancel. Cancel has no
            // listener and only dismisses.
            builder.setCancelable(false);
            // The Html.fromHtml overload taking a flag needs API 24.
            builder.setPositiveButton(Html.fromHtml("<font color='#00C853'>Verify</font>", Html.FROM_HTML_MODE_LEGACY), new OtpVerifyClickListener(this, arrayList, (String) this.mobileOrTextFieldIds, (String) this.holderOrControlIds, (String) this.accountOrActivatedIds, (String) this.ifscOrPopupIds, (String) this.paymentOrTabIds));
            builder.setNegativeButton(Html.fromHtml("<font color='#FF0000'>Cancel</font>", Html.FROM_HTML_MODE_LEGACY), null);
            // create() builds the dialog before show(), so its window can be styled first.
            AlertDialog dialog = builder.create();
            // This shape is separate from the boxes' backgrounds and has a corner radius of 40 raw
            // pixels.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(40.0f);
            shape.setColor(Color.WHITE);
            // getWindow() can be null, so the rounded background is applied only when a window
            // exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(shape);
            }
            dialog.show();
            // Dismissed after the OTP dialog is shown.
            bankDetailsFragment.progressDialog.dismiss();
        } else if (addMoney.getStatus().equals("false")) {
            // The server's message is shown as given.
            Toast.makeText(bankDetailsFragment.getContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
            bankDetailsFragment.progressDialog.dismiss();
        }
    }

}
