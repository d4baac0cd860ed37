/*
 * Replacement for the Android-PickerView library's OptionsPickerView, written from this app's
 * calls: a dialog of one to three linked columns from setPicker (the second and third follow the
 * choice in the first), tagged "options1" to "options3". Submit calls onOptionsSelect with the
 * chosen indexes.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private String titleText = "";
        private int titleColor = PickerDialog.DEFAULT_TITLE_COLOR;
        private int submitColor = PickerDialog.DEFAULT_BUTTON_COLOR;
        private int cancelColor = PickerDialog.DEFAULT_BUTTON_COLOR;
        private int titleBgColor = PickerDialog.DEFAULT_TITLE_BG_COLOR;
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder mBuilder;
    private final PickerDialog mDialog;
    private final NumberPicker mColumn1;
    private final NumberPicker mColumn2;
    private final NumberPicker mColumn3;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        mDialog = new PickerDialog(builder.context, builder.titleText, builder.submitText, builder.cancelText,
                builder.titleColor, builder.submitColor, builder.cancelColor, builder.titleBgColor,
                builder.outSideCancelable);
        // The three columns are platform NumberPicker views tagged options1 to options3, whereas
        // the library draws its own WheelView wheels.
        mColumn1 = mDialog.addColumn("options1", 0);
        mColumn2 = mDialog.addColumn("options2", 0);
        mColumn3 = mDialog.addColumn("options3", 0);
        NumberPicker.OnValueChangeListener follow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshDependentColumns();
            }
        };
        mColumn1.setOnValueChangedListener(follow);
        mColumn2.setOnValueChangedListener(follow);
        mDialog.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshDependentColumns();
                mDialog.dialog.dismiss();
                if (mBuilder.listener != null) {
                    int options2 = mOptions2 == null ? 0 : mColumn2.getValue();
                    int options3 = mOptions3 == null ? 0 : mColumn3.getValue();
                    mBuilder.listener.onOptionsSelect(mColumn1.getValue(), options2, options3, v);
                }
            }
        });
    }

    /** Columns for the lists given; a null second or third list leaves that column out. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mColumn2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mColumn3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        PickerDialog.setValues(mColumn1, texts(options1Items), 0, mBuilder.cyclic1);
        refreshDependentColumns();
    }

    public void show() {
        mDialog.show();
    }

    /** Refills the second and third columns for the current choices, keeping their clamped indexes. */
    private void refreshDependentColumns() {
        if (mOptions1 == null) {
            return;
        }
        int index1 = mColumn1.getValue();
        if (mOptions2 != null) {
            PickerDialog.setValues(mColumn2, texts(index1 < mOptions2.size() ? mOptions2.get(index1) : null),
                    mColumn2.getValue(), mBuilder.cyclic2);
        }
        if (mOptions3 != null) {
            int index2 = mColumn2.getValue();
            List<List<T>> thirds = index1 < mOptions3.size() ? mOptions3.get(index1) : null;
            PickerDialog.setValues(mColumn3, texts(thirds != null && index2 < thirds.size() ? thirds.get(index2) : null),
                    mColumn3.getValue(), mBuilder.cyclic3);
        }
    }

    private static String[] texts(List<?> items) {
        if (items == null || items.isEmpty()) {
            return new String[]{""};
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }
}
