/*
 * Builds the whole dialog in code: a button bar above five NumberPicker columns whose year range
 * comes from the bounds parsed in the constructor. show parses the start time, brings it within
 * the bounds, fills the columns and opens the dialog. Confirm reads the columns back through
 * readSelected, clamps the moment again, formats it, dismisses the dialog and then calls the
 * handler. The day column's maximum follows the year and month through updateDayRange, and
 * applyLoop reapplies the wrap setting after each range change. Both bounds must parse, because
 * initDialog reads their years.
 */
package com.dorralin.xugongzhilian.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and time) picker dialog with a column each for year, month, day, hour and minute, bounded
 * by the start and end given as "yyyy-MM-dd HH:mm". "确定" hands the chosen moment to the
 * ResultHandler as "yyyy-MM-dd HH:mm"; "取消" closes the dialog.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * parse picks one of these two patterns by the trimmed length: ten characters or fewer use
     * FORMAT_DATE, anything longer uses FORMAT_DATE_TIME.
     */
    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private ResultHandler handler;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Starts true, and initDialog applies it once the columns have their ranges.
     */
    private boolean isLoop = true;

    private Dialog dialog;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    /**
     * @param startDate the earliest moment that can be chosen, "yyyy-MM-dd HH:mm"
     * @param endDate   the latest moment that can be chosen, "yyyy-MM-dd HH:mm"
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
        initDialog(context);
    }

    private void initDialog(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = newButton(context, "取消");
        TextView confirm = newButton(context, "确定");
        View space = new View(context);
        buttonBar.addView(cancel);
        // The zero-width space with weight 1 takes the leftover width, pushing 取消 to the left edge
        // and 确定 to the right.
        buttonBar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        buttonBar.addView(confirm);
        root.addView(buttonBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = newPicker(context, columns);
        monthPicker = newPicker(context, columns);
        dayPicker = newPicker(context, columns);
        hourPicker = newPicker(context, columns);
        minutePicker = newPicker(context, columns);
        root.addView(columns, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Only the year column is limited by the bounds; the other columns span their full ranges.
        // A moment before the start or after the end, within a boundary year, can therefore be
        // scrolled to and is clamped on confirm.
        yearPicker.setMinValue(startCalendar.get(Calendar.YEAR));
        yearPicker.setMaxValue(endCalendar.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);

        // The day column follows the length of the chosen month.
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Runs on both year and month changes, since February's length depends on the
                // year: 29 days in a leap year, 28 otherwise.
                updateDayRange();
            }
        };
        yearPicker.setOnValueChangedListener(monthChanged);
        monthPicker.setOnValueChangedListener(monthChanged);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is formatted before dismiss, so the result reflects the columns as the
                // user left them.
                String time = new SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINA).format(readSelected().getTime());
                dialog.dismiss();
                handler.handle(time);
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Called last, because the pickers need their ranges first.
        applyLoop();
    }

    private TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels; at density 2.0 that is 24 px of padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private NumberPicker newPicker(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendants keeps the picker's inner text field from taking focus, so values
        // change only by scrolling and no keyboard opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 gives the five columns equal shares of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * false shows only year, month and day; the hour and minute of the shown time are kept.
     */
    public void showSpecificTime(boolean show) {
        // GONE only hides the columns; readSelected still reads their values into the result.
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(visibility);
        minutePicker.setVisibility(visibility);
    }

    /**
     * Whether the columns wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        applyLoop();
    }

    /**
     * Opens the dialog at the given time, "yyyy-MM-dd HH:mm" or "yyyy-MM-dd", brought within the
     * bounds; an unreadable time opens it at the end bound.
     */
    public void show(String time) {
        Calendar selected = parse(time);
        if (selected == null) {
            // A clone, so later changes to the selection cannot alter the end bound.
            selected = (Calendar) endCalendar.clone();
        }
        selected = clampToBounds(selected);
        yearPicker.setValue(selected.get(Calendar.YEAR));
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        // The day range is updated before the day is set; otherwise the previous month's maximum
        // could alter the day value.
        updateDayRange();
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(selected.get(Calendar.MINUTE));
        dialog.show();
    }

    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // clear() first, so getActualMaximum sees only the chosen year and month: month 2 gives
        // Calendar month 1, with 29 days in a leap year and 28 otherwise.
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        // NumberPicker can recompute its wrapping when its range changes, so the setting is
        // applied again.
        applyLoop();
    }

    private void applyLoop() {
        yearPicker.setWrapSelectorWheel(isLoop);
        monthPicker.setWrapSelectorWheel(isLoop);
        dayPicker.setWrapSelectorWheel(isLoop);
        hourPicker.setWrapSelectorWheel(isLoop);
        minutePicker.setWrapSelectorWheel(isLoop);
    }

    /**
     * The columns' values as one moment; the day is cut to the month's length and the moment is
     * brought within the bounds.
     */
    private Calendar readSelected() {
        Calendar selected = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so comparing with the bounds (parsed to the
        // minute) is not skewed by the current second.
        selected.clear();
        // The day starts at 1 so the lenient Calendar cannot roll a too-large day into the next
        // month before the month's length is known.
        selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1,
                hourPicker.getValue(), minutePicker.getValue());
        // For example, day 31 with month 4 is cut to 30.
        int day = Math.min(dayPicker.getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        selected.set(Calendar.DAY_OF_MONTH, day);
        return clampToBounds(selected);
    }

    private Calendar clampToBounds(Calendar calendar) {
        // A bound is returned as a clone, so callers never hold the bound object itself; a moment
        // already inside the bounds is returned unchanged.
        if (calendar.before(startCalendar)) {
            return (Calendar) startCalendar.clone();
        }
        if (calendar.after(endCalendar)) {
            return (Calendar) endCalendar.clone();
        }
        return calendar;
    }

    private static Calendar parse(String time) {
        if (time == null) {
            return null;
        }
        // A date-only string has ten characters, so anything longer is read as date and time.
        String pattern = time.trim().length() > FORMAT_DATE.length() ? FORMAT_DATE_TIME : FORMAT_DATE;
        try {
            Calendar calendar = Calendar.getInstance();
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of failing.
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()));
            return calendar;
        } catch (ParseException e) {
            // null here sends show to the end bound.
            return null;
        }
    }
}
