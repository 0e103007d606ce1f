/*
 * Shows DatePickerFragment on a plain Robolectric activity and prints the date its dialog opens
 * on. It then sets another date and presses OK, so the listener given to setCallBack prints what
 * it receives.
 */
package com.dalrerio.yo.autoschedreply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.DatePicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The caller's part, run under Robolectric by mvn -B test -Dtest=DatePickerExample: opens the
 * picker on 14 March 2026, sets 1 April 2026 as a user would and presses OK.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("year", 2026);
        // Months are zero-based as in DatePicker, so 2 is March; both printouts add 1 to show it
        // as 03.
        args.putInt("month", 2);
        args.putInt("day", 14);
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        fragment.setCallBack((view, year, month, day) ->
                System.out.printf("listener received: %d-%02d-%02d%n", year, month + 1, day));
        fragment.show(activity.getFragmentManager(), "date");
        // show only commits a fragment transaction, and running it now creates the dialog before
        // getDialog is read.
        activity.getFragmentManager().executePendingTransactions();

        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
        DatePicker picker = dialog.getDatePicker();
        System.out.printf("dialog opened on: %d-%02d-%02d%n",
                picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        picker.updateDate(2026, 3, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click reaches the listener through the main looper, so idling it lets the
        // callback print before the test returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
