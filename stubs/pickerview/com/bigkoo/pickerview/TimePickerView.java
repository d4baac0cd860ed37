/*
 * Replacement for the Android-PickerView library's TimePickerView, written from this app's calls:
 * a dialog with the year, month, day, hour, minute and second columns that setType asks for
 * (tagged "year", "month", "day", "hour", "minute", "second"), kept within setRangDate and
 * starting at setDate. Submit calls onTimeSelect with the chosen Date; columns left out keep the
 * values of the start date.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel;
        private int dividerColor;
        private String titleText = "";
        private int contentSize;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private Integer backgroundColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Kept only: every item carries its label, as with false. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Kept only: NumberPicker has no public setter for its divider colour. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The colour of the mask behind the dialog; its alpha sets how much the screen dims. */
        public Builder setBackgroundId(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** Kept only: the picker always shows as a dialog. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};

    private final Builder mBuilder;
    private final PickerDialog mDialog;
    private final NumberPicker[] mColumns = new NumberPicker[6];
    /** The smallest value each column shows now; a column's index plus this is the field's value. */
    private final int[] mMins = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private View mShownFor;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mDialog = new PickerDialog(builder.context, builder.titleText, "确定", "取消",
                PickerDialog.DEFAULT_TITLE_COLOR, PickerDialog.DEFAULT_BUTTON_COLOR,
                PickerDialog.DEFAULT_BUTTON_COLOR, PickerDialog.DEFAULT_TITLE_BG_COLOR, true);
        if (builder.startDate != null) {
            mStart = (Calendar) builder.startDate.clone();
        } else {
            mStart = Calendar.getInstance();
            mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (builder.endDate != null) {
            mEnd = (Calendar) builder.endDate.clone();
        } else {
            mEnd = Calendar.getInstance();
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        NumberPicker.OnValueChangeListener follow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setColumns(readColumns());
            }
        };
        for (int i = 0; i < 6; i++) {
            mColumns[i] = mDialog.addColumn(TAGS[i], builder.contentSize);
            mColumns[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            mColumns[i].setOnValueChangedListener(follow);
        }
        setColumns(builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance());
        mDialog.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = readColumns();
                setColumns(chosen);
                mDialog.dialog.dismiss();
                if (mBuilder.listener != null) {
                    mBuilder.listener.onTimeSelect(readColumns().getTime(), mShownFor);
                }
            }
        });
    }

    public void show(View v) {
        mShownFor = v;
        mDialog.show();
        if (mBuilder.backgroundColor != null && mDialog.dialog.getWindow() != null) {
            mDialog.dialog.getWindow().setDimAmount(Color.alpha(mBuilder.backgroundColor) / 255f);
        }
    }

    /** The date the columns show, the day clamped to the chosen month. */
    private Calendar readColumns() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, mMins[0] + mColumns[0].getValue());
        c.set(Calendar.MONTH, mMins[1] + mColumns[1].getValue());
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(mMins[2] + mColumns[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            c.set(FIELDS[i], mMins[i] + mColumns[i].getValue());
        }
        return c;
    }

    /** Fills each column with the values the range allows under the columns before it, showing the date. */
    private void setColumns(Calendar date) {
        Calendar c = date;
        if (c.before(mStart)) {
            c = (Calendar) mStart.clone();
        } else if (c.after(mEnd)) {
            c = (Calendar) mEnd.clone();
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int value = c.get(field);
            int min = atStart ? mStart.get(field) : c.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : c.getActualMaximum(field);
            String[] texts = new String[max - min + 1];
            for (int j = 0; j < texts.length; j++) {
                int shown = field == Calendar.MONTH ? min + j + 1 : min + j;
                texts[j] = shown + mBuilder.labels[i];
            }
            mMins[i] = min;
            PickerDialog.setValues(mColumns[i], texts, value - min, false);
            atStart = atStart && value == mStart.get(field);
            atEnd = atEnd && value == mEnd.get(field);
        }
    }
}
