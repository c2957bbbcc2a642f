// A small stand-in for the loper7 DateTimePicker library (com.loper7.date_time_picker, not served
// by Maven Central): the members the app calls.
package com.loper7.date_time_picker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * A date dialog that starts on today and hands the chosen day, as the epoch milliseconds of its
 * local midnight, to the choose callback when its choose button is pressed.
 */
public class CardDatePickerDialog extends DatePickerDialog {

    /**
     * The choose callback. It returns a value (the app returns null) like the library's Kotlin
     * function type; the value is not used.
     */
    public interface OnChoose {
        Object onChoose(Long millisecond);
    }

    private CardDatePickerDialog(Builder builder) {
        super(builder.context, (view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, month, dayOfMonth);
            builder.onChoose.onChoose(day.getTimeInMillis());
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        setTitle(builder.title);
        if (builder.chooseText != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, builder.chooseText, this);
        }
    }

    public static class Builder {

        private final Context context;

        private String title;

        private String chooseText;

        private OnChoose onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The fields to show: 0 year, 1 month, 2 day. The dialog always shows these three, the
         * only ones the app asks for.
         */
        public Builder setDisplayType(int... types) {
            return this;
        }

        public Builder setOnChoose(String text, OnChoose onChoose) {
            this.chooseText = text;
            this.onChoose = onChoose;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
