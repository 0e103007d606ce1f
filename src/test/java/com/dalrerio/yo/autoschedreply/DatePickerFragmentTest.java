/*
 * Robolectric tests for DatePickerFragment: show passes it a date through its arguments and opens
 * its dialog, and pick sets another date and confirms it. The tests check the opening date, that
 * the bundle is kept, and that the picked date reaches the setCallBack listener, with no listener
 * set and after the activity is recreated. JUnit builds a fresh instance per test, so each test
 * gets its own activity, fragment and bundle.
 */
package com.dalrerio.yo.autoschedreply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DatePickerFragmentTest {
    private final ActivityController<Activity> controller =
            Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private final DatePickerFragment fragment = new DatePickerFragment();
    /**
     * Every show call in a test reuses this one bundle, and the first test checks the fragment by
     * identity against it.
     */
    private final Bundle args = new Bundle();

    /**
     * Gives the fragment 29 February 2024, shows it as a caller would and returns its dialog.
     */
    private DatePickerDialog show(DatePickerFragment fragment) {
        args.putInt("year", 2024);
        // With zero-based months 1 is February, so the date is the leap day 29 February 2024.
        args.putInt("month", 1);
        args.putInt("day", 29);
        fragment.setArguments(args);
        fragment.show(activity.getFragmentManager(), "date");
        activity.getFragmentManager().executePendingTransactions();
        return (DatePickerDialog) fragment.getDialog();
    }

    /**
     * Presses the dialog's positive button after setting 31 December 2025 on its picker.
     */
    private static void pick(DatePickerDialog dialog) {
        // 11 is December in the picker's zero-based months.
        dialog.getDatePicker().updateDate(2025, 11, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheDateInItsArguments() {
        DatePicker picker = show(fragment).getDatePicker();
        assertArrayEquals(new int[] {2024, 1, 29},
                new int[] {picker.getYear(), picker.getMonth(), picker.getDayOfMonth()});
        // This checks identity, not content: the fragment must keep the very bundle it was given.
        assertSame(args, fragment.getArguments());
    }

    @Test
    public void reportsTheSetDateToTheCallBackOnly() {
        int[] got = new int[3];
        DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> {
            got[0] = year;
            got[1] = month;
            got[2] = day;
        };
        fragment.setCallBack(listener);
        pick(show(fragment));
        assertArrayEquals(new int[] {2025, 11, 31}, got);

        // With no setCallBack the pick goes nowhere, and nothing fails.
        pick(show(new DatePickerFragment()));

        // The date set after the activity is recreated, as on rotation, still reaches it.
        got[0] = 0;
        // Only the year was reset to 0, so the last assert passes only if the listener runs again
        // after recreation; month and day still hold 11 and 31.
        DatePickerFragment rotated = new DatePickerFragment();
        rotated.setCallBack(listener);
        show(rotated);
        // controller.get() now returns the new activity, so the restored fragment is found again
        // by its tag in that activity's fragment manager.
        controller.recreate();
        pick((DatePickerDialog) ((DatePickerFragment) controller.get().getFragmentManager()
                .findFragmentByTag("date")).getDialog());
        assertArrayEquals(new int[] {2025, 11, 31}, got);
    }
}
