/*
 * Drives a text-sticker editing panel. showSticker resets the EditText and colour picker, loading
 * an existing sticker's colour, style, alignment and text when one is given. The global layout
 * listener compares the visible window frame with the root height to detect the soft keyboard,
 * lifts the panel above it through its bottom margin and fades it in. commitText strips trailing
 * spaces, hands the text to the StickerEditor singleton and calls closeEditor, which hides the
 * keyboard and returns the fragment to its edit view. The flags keyboardVisible, keyboardOpening,
 * editorShown, closing and textCommitting coordinate these steps. editText and recyclerView are
 * not set by the constructor and must be assigned before showSticker runs.
 */
package textsticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import font.TypefaceLoader;
import app.shortform.edit.StickerEditor;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.ShortFormEditFragment;
import com.skt.jumpvr.model.shortformeditor.TextStickerInfo;
import com.skt.jumpvr.shortformeditor.text.StickerEditText;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class StickerTextEditor {
    /**
     * Static, so the first keyboard height measured is shared by every instance for the life of
     * the process. It stays 0 until the listener first sees the keyboard open.
     */
    public static int keyboardHeight;

    public final View rootView;
    /**
     * Index into colorItems that is also used, in parallel, into colorValues, strokeColors and
     * shadowColors. Those arrays therefore need at least as many entries as the palette.
     */
    public int selectedIndex;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ColorPickerAdapter adapter;
    public boolean keyboardVisible = false;
    public boolean keyboardOpening;
    /**
     * A value of 0 means no baseline has been measured yet. The listener stores the first inset it
     * sees here.
     */
    public int keyboardBaseHeight = 0;
    /**
     * Set true by showSticker when it is given an existing info, and false when it creates a fresh
     * one. commitText passes mode 1 or mode 0 to addTextSticker accordingly.
     */
    public boolean isNewSticker = false;
    public final List<ColorItem> colorItems = new ArrayList<>();
    public StickerEditText editText;
    public boolean editorShown;
    public TextStickerInfo stickerInfo;
    public boolean closing = false;
    /**
     * 0 selects left alignment and 2 selects right alignment. Any other value, including this
     * default of 1, falls into the centred branch of showSticker.
     */
    public int alignState = 1;
    /**
     * 1 to 4 select shadow, stroke, background or coloured shadow. The default of 0 applies no
     * effect.
     */
    public int styleState = 0;
    public boolean textCommitting;
    public final ShortFormEditFragment fragment;
    public final Context context;

    /**
     * Empty until showSticker replaces them with fixed-size lists read from resources.
     */
    public List<String> colorValues = new ArrayList<>();
    public List<String> strokeColors = new ArrayList<>();
    public List<String> shadowColors = new ArrayList<>();
    public View overlayView;

    public StickerTextEditor(ShortFormEditFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.context = fragment.getContext();
    }

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            // The keyboard inset is the root height minus the bottom of the visible frame. For
            // example, a root of 2400 px with a frame bottom of 1400 px gives 1000 px.
            int keypadHeight = screenHeight - r.bottom;

            if (keyboardBaseHeight == 0) {
                keyboardBaseHeight = keypadHeight;
            }
            // The keyboard counts as open when it covers more than 15% of the root height. On a
            // 2400 px root the threshold is 360 px, so 1000 px qualifies.
            if (keypadHeight > screenHeight * 0.15) {
                // Runs once per opening. The exception is a pass flagged as opening by the lower
                // branch, which is re-run here with the taller inset.
                if (!keyboardVisible || keyboardOpening) {
                    keyboardOpening = false;
                    keyboardVisible = true;
                    ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) rootView.getLayoutParams();
                    if(hasNoMenuKey(StickerTextEditor.this)){
                        // On devices with neither a permanent menu key nor a hardware back key,
                        // the navigation bar height is taken out of the inset.
                        keypadHeight = keypadHeight - getNavigationBarHeight(StickerTextEditor.this);
                    }
                    if(keyboardHeight==0){
                        keyboardHeight = keypadHeight;
                    }else if(keyboardHeight != keypadHeight){
                        // When the current inset differs from the stored height, the margin
                        // becomes the difference, plus the stored height, plus half the text
                        // height. For example, stored 900, current 800 and a 120 px field give 100
                        // + 900 + 60 = 1060.
                        keypadHeight = (keyboardHeight-keypadHeight) +keyboardHeight+(editText.getHeight()/2);
                    }
                    params.bottomMargin = keypadHeight;
                    rootView.setLayoutParams(params);

                    // editorShown is cleared by showSticker, so the panel is revealed only once
                    // per session.
                    if (!editorShown) {
                        editorShown = true;
                        rootView.setVisibility(View.VISIBLE);
                        editText.requestFocus();
                        StickerEditor.Companion.getInstance().setWhiteBorderBarX(editText.getX());
                        StickerEditor.Companion.getInstance().showWhiteBorderBar(editText.getY(), editText.getHeight());
                        editText.requestFocus();
                        fadeIn(StickerTextEditor.this);
                    }
                }
            } else {
                // A drop below the threshold after a normal opening means the keyboard has closed.
                // The listener unregisters itself, and playback looping resumes only when the
                // close did not come from closeEditor.
                if (keyboardVisible && !keyboardOpening) {
                    keyboardVisible = false;
                    StickerEditor.Companion.getInstance().setBorderShown(false);
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    if (!closing) {
                        fragment.viewModel.setLooping(true);
                    }
                } else if (keyboardBaseHeight != 0 && (!editorShown || keyboardBaseHeight < keypadHeight)) {
                    keyboardVisible = true;
                    keyboardOpening = true;
                    keyboardBaseHeight = keypadHeight;
                    ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) rootView.getLayoutParams();
                    if(hasNoMenuKey(StickerTextEditor.this)){
                        keypadHeight = keypadHeight - getNavigationBarHeight(StickerTextEditor.this);
                    }
                    params.bottomMargin = keypadHeight ;
                    rootView.setLayoutParams(params);

                    editorShown = true;
                    rootView.setVisibility(View.VISIBLE);

                    editText.requestFocus();
                    StickerEditor.Companion.getInstance().setWhiteBorderBarX(editText.getX());
                    StickerEditor.Companion.getInstance().showWhiteBorderBar(editText.getY(), editText.getHeight());
                    editText.requestFocus();
                    fadeIn(StickerTextEditor.this);
                }
            }
        }
    };

    /**
     * Fade in the editor
     */
    public static void fadeIn(StickerTextEditor textEditor) {
        // Alpha is reset to 0 first, so the 500 ms fade always starts from fully transparent.
        textEditor.rootView.setAlpha(0.0f);
        textEditor.rootView.animate()
                .alpha(1.0f)
                .setDuration(500)
                .start();
    }

    /**
     * Close the editor and return to the edit view
     */
    public void closeEditor() {
        // Guards against repeated calls. Setting closing before the keyboard hides also makes the
        // layout listener skip resuming playback looping.
        if(closing) {
            return;
        }
        closing = true;

        // Focus is cleared before the keyboard is dismissed, using the EditText's window token.
        editText.clearFocus();

        InputMethodManager  imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        if (isNewSticker && fragment.binding.decorationInclude.stickerView.getMenuSelectedSticker() != null) {
            Objects.requireNonNull(StickerEditor.Companion.getInstance().stickerView.getMenuSelectedSticker());
        }

        // Hides the panel and stops it taking clicks and focus until showSticker enables them
        // again.
        rootView.setVisibility(View.GONE);
        rootView.setClickable(false);
        rootView.setFocusable(false);
        fragment.viewModel.setViewType(ShortFormEditViewModel.ShortFormViewType.EDIT);
        fragment.showControls();
    }

    /**
     * Listeners to detect key presses
     */
    public void setKeyListeners() {
        // The root must be focusable in touch mode and hold focus to receive key events. The
        // EditText and the root each get their own BackKeyListener on this editor.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        editText.setOnKeyListener( new BackKeyListener(this) );

        rootView.setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * Commit the entered text to the sticker and close the editor
     */
    public void commitText() {
        // Ignores a second commit and any commit made while closing.
        if (textCommitting || closing) {
            return;
        }
        textCommitting = true;

        String text = editText.getText().toString();
        int startPosition = editText.getText().toString().length();
        // Text that is empty or only whitespace closes the editor without touching the sticker.
        if(TextUtils.isEmpty(editText.getText().toString().trim())){
            closeEditor();
            return;
        }
        // Walks back over trailing spaces only. For example, "hi  " (length 4) stops at 2 and is
        // set to "hi". The earlier trim check guarantees a non-whitespace character, but other
        // trailing whitespace such as a newline stops the loop, and leading spaces are kept.
        while (text.charAt(startPosition-1)==' ') {
            startPosition--;
        }
        if(text.length()!=startPosition){
            String str3 = text.substring(0, startPosition);
            editText.setText(str3);
        }

        if (this.isNewSticker) {
            if(this.stickerInfo != null) {
                TextStickerInfo textStickerInfo = null;
                try {
                    textStickerInfo = (TextStickerInfo) stickerInfo.clone();
                } catch (CloneNotSupportedException e) {
                    // A clone failure is rethrown as an unchecked exception.
                    throw new RuntimeException(e);
                }
                this.stickerInfo.setText(editText.getText().toString());
                // Existing-sticker path: the updated info is passed with mode 1.
                StickerEditor.Companion.getInstance().addTextSticker(this.stickerInfo, editText, 1);
            }
        } else {
            if(this.stickerInfo != null) {
                this.stickerInfo.setText(editText.getText().toString());

                // Fresh-info path: passed with mode 0.
                StickerEditor.Companion.getInstance().addTextSticker(this.stickerInfo, editText, 0);
            }
        }
        closeEditor();
    }

    public final void applyBackground(boolean state) {
        if(state) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // Fills a rectangle with 5 dp rounded corners using the palette colour at
            // selectedIndex.
            gradientDrawable.setColor(Color.parseColor(colorValues.get(selectedIndex)));
            gradientDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 5));
            editText.setBackground(gradientDrawable);
        } else{
            editText.setBackground(null);
        }
    }

    public final void applyStroke(boolean state) {
        if(state) {
            editText.setStroke(true);
            // The stroke colour comes from strokeColors at the same index as the selected palette
            // entry.
            editText.setStrokeColor(strokeColors.get(selectedIndex));
            editText.invalidate();
        } else {
            editText.setStroke(false);
        }

    }

    public final void applyShadow(boolean state) {
        if(state) {
            // Uses a white shadow when the sticker colour is exactly #000000 (case-insensitive),
            // otherwise black. It reads stickerInfo, so it needs a non-null info when state is
            // true.
            if(stickerInfo.getColor().equalsIgnoreCase("#000000")){
                editText.setShadowLayer(1, 12, 12, Color.WHITE);
            } else {
                editText.setShadowLayer(1, 12, 12, Color.BLACK);
            }
        } else {
            // A radius of 0 removes the shadow layer.
            editText.setShadowLayer(0, 0, 0, Color.WHITE);
        }
    }
    public static int getNavigationBarHeight(StickerTextEditor textEditor) {
        Resources resources = textEditor.context.getResources();
        // Looks up the platform's navigation bar dimension by name and returns 0 when it is not
        // found.
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }
    public static boolean hasNoMenuKey(StickerTextEditor textEditor) {
        // Returns true only when the device reports neither a permanent menu key nor a hardware
        // back key.
        boolean menuKey = ViewConfiguration.get(textEditor.context).hasPermanentMenuKey();
        boolean backKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!menuKey && !backKey) {
            return true;
        }
        return false;

    }
    /**
     * Prepare the editor for the given sticker, or for a new one when it is null
     *
     * @param stickerInfo TextStickerInfo
     */
    public void showSticker(TextStickerInfo stickerInfo) {
        // With an existing sticker, the menu-selected sticker on the canvas is made fully
        // transparent.
        if (stickerInfo != null) {
            Objects.requireNonNull(StickerEditor.Companion.getInstance().stickerView.getMenuSelectedSticker());
            fragment.binding.decorationInclude.stickerView.getMenuSelectedSticker().setAlpha(0);
        }
        // Clears every style effect first, so nothing carries over from the previous session. The
        // false paths of these helpers do not read stickerInfo, which is still the old value here.
        applyShadow(false);

        applyBackground(false);

        editText.setStroke(false);

        editText.setText("");

        // 0x11 equals Gravity.CENTER.
        editText.setTextGravity(0x11);
        editText.setGravity(0x11);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.WHITE);
        editText.setTypeface(TypefaceLoader.getFont(context, R.font.m_poppins_bold));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToTop = R.id.controlPanel;
        // PARENT_ID is 0, so start and end are both pinned to the parent, which centres the field
        // horizontally.
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        editText.setLayoutParams(layoutParams);

        // Resets the per-session flags the layout listener and commitText depend on before the new
        // info is stored.
        this.stickerInfo = null;
        this.editorShown = false;
        this.textCommitting = false;
        this.closing = false;
        rootView.setClickable(true);
        rootView.setFocusable(true);
        if (stickerInfo != null) {
            this.stickerInfo = stickerInfo;
        }

        final String[] defaultColors =  context.getResources().getStringArray(R.array.default_color_picker_colors);
        colorItems.clear();
        // Rebuilds the palette from resources with only the first colour marked selected.
        for (int i = 0; i < defaultColors.length; i++) {
            if(i==0) {
                colorItems.add(new ColorItem(defaultColors[i], true));
            }else{
                colorItems.add(new ColorItem(defaultColors[i], false));
            }
        }
        strokeColors =  Arrays.asList(context.getResources().getStringArray(R.array.array_stroke_colors));
        colorValues = Arrays.asList(context.getResources().getStringArray(R.array.edittext_colorlist));
        shadowColors = Arrays.asList(context.getResources().getStringArray(R.array.colors));


        // With no info given, a default TextStickerInfo is created, and selectedIndex keeps
        // whatever value it already held.
        if (this.stickerInfo == null) {
            this.isNewSticker = false;
            this.stickerInfo = new TextStickerInfo(context);
        } else {
            this.isNewSticker = true;
            List<String> new_list = colorItems.stream().map(ColorItem::getId).collect(Collectors.toList());
            // Finds the sticker's colour, lower-cased, among the palette ids.
            selectedIndex= new_list.indexOf(stickerInfo.getColor().toLowerCase());
            // The first toggle clears the default selection at index 0, and the second marks the
            // found index. If the index is 0, the two toggles cancel and item 0 stays selected.
            toggleColorSelection(0, 0);
            toggleColorSelection(selectedIndex, 0);
            editText.setTextColor(Color.parseColor(stickerInfo.getColor()));
            editText.setHintTextColor(Color.parseColor(stickerInfo.getColor()));
            styleState =  stickerInfo.getStyleState();
            alignState = stickerInfo.getAlignState();
            Typeface font =  stickerInfo.getFont();
            editText.setTypeface(font);
            // Style 4 is a coloured shadow with radius 12 from shadowColors. Styles 3, 2 and 1
            // reuse the background, stroke and shadow helpers.
            if (styleState == 4) {
              String shadowColor =  shadowColors.get(selectedIndex);
                editText.setShadowLayer(12, 12, 12, Color.parseColor(shadowColor));
            } else if(styleState == 3){
                applyBackground(true);
            } else if(styleState == 2){
                applyStroke(true);
            } else if(styleState == 1){
                applyShadow(true);
            }

            layoutParams = new ConstraintLayout.LayoutParams(
                    android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToTop = R.id.controlPanel;
            // Java matches cases by value, not position, so case 2 is still reached even though
            // default is written before it.
            switch (alignState) {
                case 0: {
                    editText.setTextGravity(Gravity.LEFT);
                    layoutParams.startToStart = 0;
                    layoutParams.setMarginStart(DisplayUtil.dpToPx(context, 30));
                    editText.setLayoutParams(layoutParams);
                    break;
                }
                // Centres the field with both side constraints and centred gravity.
                default: {
                    editText.setTextGravity(0x11);
                    editText.setGravity(0x11);
                    layoutParams.startToStart = 0;
                    layoutParams.endToEnd = 0;
                    editText.setLayoutParams(layoutParams);
                    break;
                }
                case 2: {
                    editText.setTextGravity(Gravity.RIGHT);
                    editText.setGravity(Gravity.RIGHT);
                    layoutParams.endToEnd = 0;
                    layoutParams.setMarginEnd(DisplayUtil.dpToPx(context, 30));
                    editText.setLayoutParams(layoutParams);
                    break;
                }
            }
            editText.setText(stickerInfo.getText());
            // Places the cursor after the loaded text.
            editText.setSelection(editText.length());
            fragment.binding.decorationInclude.stickerView.getMenuSelectedSticker().setAlpha(255);
        }

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        adapter = new ColorPickerAdapter();
        // A new layout manager and adapter are built on every call, with item animations turned
        // off.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Hands the adapter its own copy, so later set() calls on colorItems do not alter the list
        // it holds.
        adapter.submitList(new ArrayList<>(colorItems));

        // Clicking a swatch makes its position the selection. The colour also drives the effect of
        // the current style, read from the parallel palette at that index.
        adapter.clickListener = (v, adapterPosition) ->{
            int prevIndex = selectedIndex;
            selectedIndex = adapterPosition;
            String color = colorItems.get(adapterPosition).getId();
            if(color!=null){
                // In stroke style the text colour is left unchanged, and only the stroke colour
                // follows the selection.
                if (styleState != 2) {
                    editText.setTextColor(Color.parseColor(color));
                    editText.setHintTextColor((Color.parseColor(color)));
                }
                if(styleState == 2){
                    String hex  =  strokeColors.get(selectedIndex);
                    editText.setStrokeColor(hex);
                    editText.invalidate();

                } else if(styleState == 3){
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    String hex = colorValues.get(selectedIndex);
                    gradientDrawable.setColor(Color.parseColor(hex));
                    gradientDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 5));
                    editText.setBackground(gradientDrawable);

                }else if(styleState == 4){
                    String color_shadow =  shadowColors.get(adapterPosition);
                    editText.setShadowLayer(12, 12, 12, Color.parseColor(color_shadow));
                }
                // The selected flag moves from the previous item to the new one only when the
                // selection actually changed. This avoids the double toggle that would leave the
                // item unselected.
                if (selectedIndex != prevIndex) {
                    toggleColorSelection(prevIndex, 0);
                    toggleColorSelection(selectedIndex, 0);
                }
            }
        };
        adapter.registerAdapterDataObserver(new StickerDataObserver(this));

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter();



        // Both toggle-button clicks and key events are wired to this editor at the end of each
        // showSticker call.
        fragment.binding.newTextEdit.toggleButton.setOnClickListener(new ToggleClickListener(this));
        setKeyListeners();
    }

    /**
     * Toggle the selected states of color
     */
    public final void toggleColorSelection(int position, int type){
        // Only type 0 acts. It replaces the item with a new ColorItem whose selected flag is
        // flipped, and does not mutate the existing item.
        if(type == 0) {
            ColorItem colorItem = colorItems.get(position);
            colorItems.set(position, new ColorItem(colorItem.getId(), !colorItem.isSelected()));
        }
    }

    public static void centerItem(StickerTextEditor textEditor, View view, int position, int id){
        if(id == 0) {
            // The offset places the item's left edge so that its centre meets the list's centre.
            // For example, a 1080 px list and a 120 px item give 540 − 60 = 480 px.
            int parentCenterX = textEditor.recyclerView.getWidth() / 2;
            int targetViewCenterX = view.getWidth() / 2;
            int offset = parentCenterX - targetViewCenterX;
            textEditor.layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

}
