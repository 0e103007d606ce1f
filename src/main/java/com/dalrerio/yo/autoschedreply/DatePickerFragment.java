/*
 * A date-picker dialog fragment: setArguments copies year, month and day from the argument bundle
 * into fields, setCallBack stores the listener that receives the chosen date, and onCreateDialog
 * builds a DatePickerDialog from those fields. Both setters must run before the dialog is created,
 * because onCreateDialog reads only the fields and never the bundle. The listener lives only in a
 * field, so setCallBack retains the instance across activity recreation. onDestroyView then keeps
 * the old dialog's dismissal from removing that retained fragment.
 */
package com.dalrerio.yo.autoschedreply;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class DatePickerFragment extends DialogFragment {
    /**
     * Handed unchanged to the DatePickerDialog, so it stays null and nothing hears the chosen date
     * unless setCallBack ran first.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Filled only by setArguments; each stays 0 if its key is absent, since Bundle.getInt returns
     * 0 for a missing key.
     */
    private int year;
    /**
     * Passed straight to DatePickerDialog, which counts months from 0, so the caller's bundle must
     * use 0 for January.
     */
    private int month;
    private int day;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each pass hashes the state string, XORs it with the two constants and runs the matching
        // case; the loop ends only at the case that returns the dialog.
        String id = "\u06dc\u06d8\u06db\u06d7\u06e6\u06e7\u06db\u06e7\u06e0\u06ec\u06dc\u06d8\u06e8\u06ec\u06dc\u06dc\u06d6\u06d8\u06d6\u06d6\u06ec";
        while (true) {
            switch (id.hashCode() ^ 0x326 ^ 0x484505a1) {
                case -720455913:
                    // Built from the stored fields and listener, so a fragment that got no
                    // arguments opens at year 0, month 0, day 0.
                    return new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
                case -605306772:
                    id = "\u06df\u06d9\u06e8\u06eb\u06e5\u06d6\u06d8\u06e0\u06e0\u06d6\u06e5\u06da\u06e4\u06e0\u06df\u06e2\u06e1\u06d6\u06d8\u06d7\u06d7\u06e1\u06d8\u06e1\u06df\u06e8";
                    break;
                case -522010754:
                    id = "\u06e8\u06e4\u06d6\u06d8\u06d6\u06ec\u06d8\u06d8\u06e5\u06eb\u06e8\u06e5\u06d9\u06e1\u06d8\u06e8\u06d9\u06e8\u06d8\u06db\u06da\u06e4";
                    break;
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        // Runs the same hash-driven loop, ending only at the case with a bare return.
        String id = "\u06ec\u06d7\u06e0\u06e4\u06e0\u06e2\u06df\u06e2\u06e2\u06e2\u06da\u06e0\u06e0\u06e2\u06d8\u06d9\u06d8\u06d8\u06e4\u06da\u06e8\u06d8\u06e7\u06d6\u06e5\u06d8";
        while (true) {
            switch (id.hashCode() ^ 0x274 ^ 0xc3723f77) {
                case -1623445172:
                    // The keys "year", "month" and "day" must match the ones the caller puts into
                    // the bundle.
                    year = args.getInt("year");
                    id = "\u06ec\u06e7\u06d6\u06d8\u06d8\u06e0\u06dc\u06e1\u06df\u06e5\u06d8\u06da\u06db\u06dc\u06e4\u06e6\u06eb\u06d8\u06e5\u06d6\u06e4\u06ec\u06d9\u06d9\u06d6\u06d8\u06e2\u06e7\u06df";
                    break;
                case -1516708064:
                    id = "\u06d6\u06e6\u06e1\u06d8\u06e1\u06e1\u06d8\u06da\u06dc\u06e6\u06d6\u06ec\u06db\u06eb\u06e7\u06e2\u06d7\u06db\u06df\u06d7\u06da\u06e0\u06e7\u06e6\u06d8\u06e1\u06df\u06e0";
                    break;
                case -1269990426:
                    id = "\u06d6\u06e7\u06d8\u06d8\u06e6\u06d7\u06e6\u06e7\u06d8\u06eb\u06dc\u06e0\u06da\u06da\u06e8\u06e6\u06df\u06df\u06db";
                    break;
                case 171131832:
                    day = args.getInt("day");
                    id = "\u06ec\u06df\u06e4\u06e5\u06da\u06da\u06d9\u06eb\u06d9\u06e7\u06e0\u06df\u06e5\u06d9\u06e6";
                    break;
                case 179907388:
                    // The superclass keeps the bundle too, so getArguments still returns it after
                    // this override.
                    super.setArguments(args);
                    id = "\u06e0\u06db\u06e1\u06d8\u06df\u06e8\u06e4\u06dc\u06d8\u06d8\u06d8\u06db\u06e5\u06e2\u06eb\u06dc\u06e2\u06e0\u06e0\u06dc\u06d7\u06d7\u06e6\u06d8\u06e0\u06e1\u06e7\u06da\u06d6\u06e1";
                    break;
                case 1926118556:
                    return;
                case 1960165950:
                    month = args.getInt("month");
                    id = "\u06e4\u06d8\u06e1\u06d8\u06e2\u06dc\u06e8\u06d8\u06ec\u06d9\u06df\u06d8\u06e6\u06d6\u06e2\u06d7\u06e8\u06ec\u06df";
                    break;
            }
        }
    }

    public void setCallBack(DatePickerDialog.OnDateSetListener onDate) {
        // The loop ends only at the case that returns; the case that stores the listener also
        // turns on instance retention.
        String id = "\u06e6\u06e6\u06d9\u06e1\u06e7\u06e1\u06e2\u06e6\u06d8\u06d8\u06e6\u06e6\u06d8\u06da\u06e5\u06e8";
        while (true) {
            switch (id.hashCode() ^ 0x174 ^ 0x59431917) {
                case -1429833976:
                    id = "\u06da\u06e1\u06d9\u06d9\u06e7\u06e8\u06db\u06d8\u06d8\u06e5\u06dc\u06e8\u06d8\u06d7\u06da\u06e1\u06d8";
                    break;
                case -946286684:
                    return;
                case -869007849:
                    dateSetListener = onDate;
                    // The listener can't be saved in a Bundle, so this instance is kept when the
                    // activity is recreated.
                    setRetainInstance(true);
                    id = "\u06eb\u06e5\u06d9\u06e8\u06e7\u06da\u06da\u06d7\u06df\u06e2\u06e7\u06e4\u06dc\u06d8\u06e8\u06d9\u06d8\u06d8\u06db\u06df\u06d7\u06e8\u06ec\u06d8";
                    break;
                case 1738085815:
                    id = "\u06d6\u06e1\u06d7\u06e4\u06d6\u06e2\u06e7\u06d9\u06ec\u06e2\u06d7\u06e8\u06e1\u06e8\u06d6\u06d8\u06e6\u06e8\u06dc";
                    break;
            }
        }
    }

    /**
     * A kept instance outlives the old activity's dialog, so that dialog's dismissal must not
     * remove it.
     */
    @Override
    public void onDestroyView() {
        // Only a retained instance is affected; a fragment that is not retained is removed along
        // with its dialog as usual.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
