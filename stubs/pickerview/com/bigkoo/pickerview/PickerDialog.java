/*
 * Part of the replacement for the Android-PickerView library, written from this app's calls: the
 * dialog both pickers share, built from Android's own widgets. A bar with cancel, title and submit
 * texts sits above a row of NumberPicker columns. The views carry the tags "cancel", "title" and
 * "submit"; cancel (and, when allowed, a touch outside) closes the dialog without a call.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

class PickerDialog {
    static final int DEFAULT_BUTTON_COLOR = 0xFF057DFF;
    static final int DEFAULT_TITLE_COLOR = Color.BLACK;
    static final int DEFAULT_TITLE_BG_COLOR = 0xFFF5F5F5;

    final Dialog dialog;
    final LinearLayout columns;
    final TextView submitView;

    PickerDialog(Context context, String title, String submitText, String cancelText, int titleColor,
                 int submitColor, int cancelColor, int titleBgColor, boolean outSideCancelable) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSideCancelable);

        int padding = dp(context, 12);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(titleBgColor);

        TextView cancelView = new TextView(context);
        cancelView.setTag("cancel");
        cancelView.setText(cancelText);
        cancelView.setTextColor(cancelColor);
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bar.addView(cancelView);

        TextView titleView = new TextView(context);
        titleView.setTag("title");
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        submitView = new TextView(context);
        submitView.setTag("submit");
        submitView.setText(submitText);
        submitView.setTextColor(submitColor);
        submitView.setPadding(padding, padding, padding, padding);
        bar.addView(submitView);

        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(panel);
    }

    /** Adds a column, tagged with the given tag. */
    NumberPicker addColumn(String tag, int contentSize) {
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setTag(tag);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextSize exists only from API 29, so on older devices this stub ignores
        // the content size. The library's own wheel views apply setContentSize on every Android
        // version.
        if (contentSize > 0 && Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentSize,
                    columns.getResources().getDisplayMetrics()));
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Gives the column these texts and the index, clamped to them. */
    static void setValues(NumberPicker picker, String[] texts, int value, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(value, texts.length - 1)));
        picker.setWrapSelectorWheel(cyclic);
    }

    void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
