/*
 * Reacts to text edits on a bid-entry screen, with the behaviour chosen by the integer kind fixed
 * at construction. Kinds 0, 1 and 2 treat the host as SetGamePoint and act on its subGameType:
 * they clear digit entries that fail a list lookup or a length rule, and move focus to the next
 * field once an entry is long enough. Kind 3 turns a completed bulk-digit entry into bid rows. It
 * appends them to the host's bids list after points and balance checks, then relabels the submit
 * button. Other kinds forward before and after events to the host as a ListenerSource, and all
 * work reads and writes the host's fields directly.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.lorrolin.user.SetGamePoint;

import java.util.ArrayList;

/**
 * Each TextWatcher callback switches on kind, and a kind only reacts in the callbacks where its
 * case has code. For example, kind 2 acts only in onTextChanged, and kind 3 acts only in
 * afterTextChanged.
 */
public final class BidInputWatcher implements TextWatcher {

    /**
     * Chooses the behaviour. 0 and 1 check digitInput after a change, 2 checks cycleDigitInput
     * during a change, 3 builds bulk bids, and any other value forwards to the host's listener. It
     * never changes after construction.
     */
    public final int kind;
    /**
     * Cast on each use: kinds 0 to 3 cast it to SetGamePoint and all others to ListenerSource. A
     * mismatched pair therefore fails with ClassCastException at the first edit that reaches a
     * cast, not in the constructor.
     */
    public final KeyEvent.Callback host;

    /**
     * Stores the pair without checking it; the host's type is only tested by the casts inside the
     * callbacks.
     */
    public BidInputWatcher(KeyEvent.Callback host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Kinds 0 to 3 make no use of the text before an edit. Any other kind notifies the host's
        // listener, and the change positions passed in are not forwarded.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                ((ListenerSource) host).getTextChangeListener().onBeforeChange();
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only kind 2 reacts here. It ignores the changed text s and reads cycleDigitInput and
        // subGameType from the host instead.
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2:
                SetGamePoint activity = (SetGamePoint) host;
                // A length is never negative, so this branch always runs, and what happens depends
                // only on the host's fields.
                if (s.length() >= 0) {
                    // subGameType is parsed anew in each test, so a non-numeric value throws
                    // NumberFormatException at the first of them. Types 14 and 22 move focus to
                    // pointsInput as soon as the cycle field holds one character.
                    if (Integer.parseInt(activity.subGameType) == 14) {
                        if (activity.cycleDigitInput.getText().length() > 0) {
                            // Each test below is guarded by a single type value and returns once
                            // it acts, so at most one step changes the fields per edit.
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 20) {
                        // A three-character cycle entry that is not in the fullSangamList
                        // list is wiped. Shorter partial entries are never checked against the
                        // list, so typing can continue.
                        if (!SetGamePoint.fullSangamList().contains(activity.cycleDigitInput.getText().toString())) {
                            if (activity.cycleDigitInput.getText().length() > 2) {
                                activity.cycleDigitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    // For type 20 this is reached only when the clearing step above did not fire,
                    // so a cycle entry of three or more characters here is one found in
                    // fullSangamList. Such an entry sends focus to pointsInput. Example: 12 stays
                    // as it is, an unlisted three-character entry is cleared, and a listed one
                    // moves focus.
                    if (Integer.parseInt(activity.subGameType) == 20) {
                        if (activity.cycleDigitInput.getText().length() > 2) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    // Type 21 repeats the type 20 rule on the cycle field. An unlisted entry of
                    // three or more characters is cleared; a listed one of that length sends focus
                    // to pointsInput.
                    if (Integer.parseInt(activity.subGameType) == 21) {
                        if (!SetGamePoint.fullSangamList().contains(activity.cycleDigitInput.getText().toString())) {
                            if (activity.cycleDigitInput.getText().length() > 2) {
                                activity.cycleDigitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 21) {
                        if (activity.cycleDigitInput.getText().length() > 2) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    // Type 22 already validated its three-character first entry in
                    // afterTextChanged, so here a single cycle character is enough to move on.
                    if (Integer.parseInt(activity.subGameType) == 22) {
                        if (activity.cycleDigitInput.getText().length() > 0) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                }
                // Every other subGameType leaves both fields untouched.
                return;
            default:
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Kind 0 validates and advances the digit field while typing, and kind 1 enforces minimum
        // lengths. Kind 3 adds bulk bids. Kind 2 has nothing to do after a change.
        switch (kind) {
            case 0: {
                SetGamePoint activity = (SetGamePoint) host;
                // Always true for any Editable, so the branches below decide from digitInput and
                // subGameType, not from s. Every clearing rule for a type comes before that type's
                // focus rule, so a cleared entry returns before focus could move.
                if (s.length() >= 0) {
                    // Types 3, 4 and 5 check the entry against singlePanaList, doublePanaList and
                    // triplePanaList respectively. Shorter text is not checked, so typing can go
                    // on. An unlisted entry of three or more characters is wiped.
                    if (Integer.parseInt(activity.subGameType) == 3) {
                        if (!SetGamePoint.singlePanaList().contains(activity.digitInput.getText().toString())) {
                            if (activity.digitInput.getText().length() > 2) {
                                activity.digitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 4) {
                        if (!SetGamePoint.doublePanaList().contains(activity.digitInput.getText().toString())) {
                            if (activity.digitInput.getText().length() > 2) {
                                activity.digitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 5) {
                        if (!SetGamePoint.triplePanaList().contains(activity.digitInput.getText().toString())) {
                            if (activity.digitInput.getText().length() > 2) {
                                activity.digitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    // Type 1 needs a single character, after which focus goes straight to
                    // pointsInput.
                    if (Integer.parseInt(activity.subGameType) == 1) {
                        if (activity.digitInput.getText().length() > 0) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    // Type 2 checks against jodiList once two characters are in, and clears an
                    // unlisted pair.
                    if (Integer.parseInt(activity.subGameType) == 2) {
                        if (!SetGamePoint.jodiList().contains(activity.digitInput.getText().toString())) {
                            if (activity.digitInput.getText().length() > 1) {
                                activity.digitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    // Type 6 accepts exactly one character. A second character wipes the field,
                    // while a single character sends focus to pointsInput further down.
                    if (Integer.parseInt(activity.subGameType) == 6) {
                        if (activity.digitInput.getText().length() > 1) {
                            activity.digitInput.getText().clear();
                            return;
                        }
                    }
                    // Types 7 and 8 allow up to nine characters; a tenth clears the field.
                    if (Integer.parseInt(activity.subGameType) == 7) {
                        if (activity.digitInput.getText().length() > 9) {
                            activity.digitInput.getText().clear();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 8) {
                        if (activity.digitInput.getText().length() > 9) {
                            activity.digitInput.getText().clear();
                            return;
                        }
                    }
                    // Reaching these focus steps for types 3, 4 and 5 means the list check above
                    // passed. Only a listed three-character entry moves focus to pointsInput.
                    if (Integer.parseInt(activity.subGameType) == 3) {
                        if (activity.digitInput.getText().length() > 2) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 4) {
                        if (activity.digitInput.getText().length() > 2) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 5) {
                        if (activity.digitInput.getText().length() > 2) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    // Type 2 likewise moves focus only after a listed two-character entry.
                    if (Integer.parseInt(activity.subGameType) == 2) {
                        if (activity.digitInput.getText().length() > 1) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 6) {
                        if (activity.digitInput.getText().length() > 0) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 7) {
                        if (activity.digitInput.getText().length() > 9) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 8) {
                        if (activity.digitInput.getText().length() > 9) {
                            activity.pointsInput.requestFocus();
                            return;
                        }
                    }
                    // Type 14 hands focus to cycleDigitInput after one character. The kind 2
                    // watcher then moves focus on to pointsInput once the cycle field has a
                    // character too.
                    if (Integer.parseInt(activity.subGameType) == 14) {
                        if (activity.digitInput.getText().length() > 0) {
                            activity.cycleDigitInput.requestFocus();
                            return;
                        }
                    }
                    // Types 20 and 22 validate digitInput against fullSangamList at three
                    // characters, then hand over to the cycle field. Type 21 hands over after one
                    // character and validates the cycle field instead.
                    if (Integer.parseInt(activity.subGameType) == 20) {
                        if (!SetGamePoint.fullSangamList().contains(activity.digitInput.getText().toString())) {
                            if (activity.digitInput.getText().length() > 2) {
                                activity.digitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    // Only a listed entry of three or more characters gets here, and it hands
                    // focus to the cycle field, where onTextChanged takes over.
                    if (Integer.parseInt(activity.subGameType) == 20) {
                        if (activity.digitInput.getText().length() > 2) {
                            activity.cycleDigitInput.requestFocus();
                            return;
                        }
                    }
                    // Type 21 checks nothing on this field; fullSangamList is applied to the cycle
                    // field in onTextChanged instead.
                    if (Integer.parseInt(activity.subGameType) == 21) {
                        if (activity.digitInput.getText().length() > 0) {
                            activity.cycleDigitInput.requestFocus();
                            return;
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 22) {
                        if (!SetGamePoint.fullSangamList().contains(activity.digitInput.getText().toString())) {
                            if (activity.digitInput.getText().length() > 2) {
                                activity.digitInput.getText().clear();
                                return;
                            }
                        }
                    }
                    if (Integer.parseInt(activity.subGameType) == 22) {
                        if (activity.digitInput.getText().length() > 2) {
                            activity.cycleDigitInput.requestFocus();
                            return;
                        }
                    }
                }
                return;
            }
            // Kind 1 enforces a minimum digit length per subGameType, compared here as text: 2 for
            // type 2, 3 for types 3 to 5, 1 for type 6 and 4 for types 7 and 8. A short entry
            // clears both digitInput and pointsInput and returns focus to digitInput. Example:
            // type 3 with digit text 12 empties both fields.
            case 1: {
                SetGamePoint activity = (SetGamePoint) host;
                if (s.length() >= 0) {
                    if (activity.subGameType.equals("2")) {
                        if (activity.digitInput.getText().toString().length() < 2) {
                            activity.digitInput.getText().clear();
                            activity.pointsInput.getText().clear();
                            activity.digitInput.requestFocus();
                            return;
                        }
                    }
                    if (activity.subGameType.equals("3")) {
                        if (activity.digitInput.getText().toString().length() < 3) {
                            activity.digitInput.getText().clear();
                            activity.pointsInput.getText().clear();
                            activity.digitInput.requestFocus();
                            return;
                        }
                    }
                    if (activity.subGameType.equals("4")) {
                        if (activity.digitInput.getText().toString().length() < 3) {
                            activity.digitInput.getText().clear();
                            activity.pointsInput.getText().clear();
                            activity.digitInput.requestFocus();
                            return;
                        }
                    }
                    if (activity.subGameType.equals("5")) {
                        if (activity.digitInput.getText().toString().length() < 3) {
                            activity.digitInput.getText().clear();
                            activity.pointsInput.getText().clear();
                            activity.digitInput.requestFocus();
                            return;
                        }
                    }
                    // Type 6 only fails on an empty digit field, since any single character meets
                    // its minimum of one.
                    if (activity.subGameType.equals("6")) {
                        if (activity.digitInput.getText().toString().length() < 1) {
                            activity.digitInput.getText().clear();
                            activity.pointsInput.getText().clear();
                            activity.digitInput.requestFocus();
                            return;
                        }
                    }
                    // Types 7 and 8 also put an error message on digitInput; the other types clear
                    // without a message.
                    if (activity.subGameType.equals("7")) {
                        if (activity.digitInput.getText().toString().length() < 4) {
                            activity.digitInput.getText().clear();
                            activity.pointsInput.getText().clear();
                            activity.digitInput.requestFocus();
                            activity.digitInput.setError("Minimum 4 numbers");
                            return;
                        }
                    }
                    if (activity.subGameType.equals("8")) {
                        if (activity.digitInput.getText().toString().length() < 4) {
                            activity.digitInput.getText().clear();
                            activity.pointsInput.getText().clear();
                            activity.digitInput.requestFocus();
                            activity.digitInput.setError("Minimum 4 numbers");
                            return;
                        }
                    }
                }
                return;
            }
            // Kind 2 does its work in onTextChanged instead.
            case 2:
                return;
            // Kind 3 hands every edit to addBulkBids, which itself ignores edits of the wrong
            // length.
            case 3: {
                addBulkBids(s);
                return;
            }
            // Any kind other than 0 to 3 forwards to the host's listener; the Editable itself is
            // not passed on.
            default:
                ((ListenerSource) host).getTextChangeListener().onAfterChange();
                return;
        }
    }

    /**
     * Builds bid rows from bulkDigitInput only when its length exactly matches the subGameType:
     * two characters for 12 and 19, one for 15, 16, 17 and 18. Any other length or type does
     * nothing, so partial typing is left alone. Each matching block follows one path: points
     * present and at least 5, three balance checks, rows appended, then the submit label
     * recounted. Rows are three-string arrays of digits, points text and a code chosen by type and
     * radio option.
     */
    private void addBulkBids(final Editable s) {
        SetGamePoint activity = (SetGamePoint) host;
        // An alias of the host's bids list, not a copy, so every add here changes what bidAdapter
        // shows.
        ArrayList<String[]> gameArray = activity.bids;
        // A length is never negative, so this never returns early.
        if (s.length() < 0) return;
        if (activity.subGameType.equals("12") && activity.bulkDigitInput.getText().toString().length() == 2) {
            // With no points, the bulk digit is cleared too, so the same digits must be typed
            // again after points are entered.
            if (activity.pointsInput.getText().toString().isEmpty()) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Enter points");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            // Points text is parsed as a float, so non-numeric text throws NumberFormatException.
            // Exactly 5 passes; anything below is rejected.
            if (Float.parseFloat(activity.pointsInput.getText().toString()) < 5.0f) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Points must be greater than 5");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            // This first check uses walletBalance as it stood before the refresh from walletText
            // two lines below.
            if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                activity.bidTotal = 0.0f;
                // walletBalance is reloaded from the displayed wallet text, which must parse as a
                // float.
                activity.walletBalance = Float.parseFloat(activity.walletText.getText().toString());
                // bidTotal starts at the new points, and the loop adds the points of every
                // existing row. Example: new points 10 and rows of 20 and 30 give 60, so a wallet
                // of 50 fails the check below.
                activity.bidTotal = Float.parseFloat(activity.pointsInput.getText().toString());
                activity.submitButton.setEnabled(true);
                // loopIndex is a float field on the host used as the loop counter, while k keeps
                // the same index as an int for the list lookup. Both advance by one per row.
                activity.loopIndex = 0.0f;
                int k = 0;
                while (activity.loopIndex < gameArray.size()) {
                    activity.bidTotal = activity.bidTotal + Float.parseFloat(gameArray.get(k)[1]);
                    k = (int) (k + 1.0f);
                    activity.loopIndex = activity.loopIndex + 1.0f;
                }
                // With no rows the loop added nothing, so this sets the same total from an integer
                // parse. That parse throws on fractional points such as 7.5, which
                // Float.parseFloat accepted above.
                if (gameArray.size() <= 0) {
                    activity.bidTotal = Integer.parseInt(activity.pointsInput.getText().toString());
                }
                // The new points are counted once here; the bulk entries that add many bids, each
                // carrying these points, are checked again by takeBackOverBalance.
                if (activity.walletBalance - activity.bidTotal >= 0.0f) {
                    // Compares the new points alone against the refreshed balance.
                    if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                        // Type 12 adds a row only when radioOptionA is checked. Otherwise nothing
                        // is added, though the bulk field is still cleared and the label rebuilt.
                        if (activity.radioOptionA.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 12) {
                                gameArray.add(new String[] { activity.bulkDigitInput.getText().toString(), activity.pointsInput.getText().toString(), "4" });
                            }
                            // Setting the adapter again makes the list redraw with the appended
                            // row.
                            activity.gameList.setAdapter(activity.bidAdapter);
                        }
                        // The label counts every row in bids, not just this call's, and sums their
                        // points with Integer.parseInt, so each row's points must be whole.
                        // Example: rows of 10 and 20 give SUBMIT (Bids : 2, Amt : 30).
                        String countString = String.valueOf(gameArray.size());
                        int totalPoints = 0;
                        for (int m = 0; m < gameArray.size(); m = (int) (m + 1.0f)) {
                            totalPoints = totalPoints + Integer.parseInt(gameArray.get(m)[1]);
                        }
                        activity.bulkDigitInput.getText().clear();
                        activity.submitButton.setText("SUBMIT (Bids : " + countString + ", Amt : " + totalPoints + ")");
                        return;
                    }
                    // Each of the three balance failures reacts the same way: a message on
                    // contentView, both inputs cleared and focus back on pointsInput. No row is
                    // added.
                    MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                    activity.bulkDigitInput.getText().clear();
                    activity.pointsInput.getText().clear();
                    activity.pointsInput.requestFocus();
                    return;
                }
                MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                activity.bulkDigitInput.getText().clear();
                activity.pointsInput.getText().clear();
                activity.pointsInput.requestFocus();
                return;
            }
            MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
            activity.bulkDigitInput.getText().clear();
            activity.pointsInput.getText().clear();
            activity.pointsInput.requestFocus();
            return;
        }

        // Type 16 expands one digit into every two-digit number from 00 to 99 whose reduced digit
        // sum equals it. All of these rows get the same points and code 4.
        if (activity.subGameType.equals("16") && activity.bulkDigitInput.getText().toString().length() == 1) {
            if (activity.pointsInput.getText().toString().isEmpty()) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Enter points");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (Float.parseFloat(activity.pointsInput.getText().toString()) < 5.0f) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Points must be greater than 5");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            // Same balance sequence as type 12: a check against the stale wallet, a refresh from
            // walletText, a running total over existing rows plus the new points, then the new
            // points alone.
            if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                activity.bidTotal = 0.0f;
                activity.walletBalance = Float.parseFloat(activity.walletText.getText().toString());
                activity.bidTotal = Float.parseFloat(activity.pointsInput.getText().toString());
                activity.submitButton.setEnabled(true);
                activity.loopIndex = 0.0f;
                int k = 0;
                while (activity.loopIndex < gameArray.size()) {
                    activity.bidTotal = activity.bidTotal + Float.parseFloat(gameArray.get(k)[1]);
                    k = (int) (k + 1.0f);
                    activity.loopIndex = activity.loopIndex + 1.0f;
                }
                if (gameArray.size() <= 0) {
                    activity.bidTotal = Integer.parseInt(activity.pointsInput.getText().toString());
                }
                if (activity.walletBalance - activity.bidTotal >= 0.0f) {
                    if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                        // Rows added by this call start at this index, which takeBackOverBalance
                        // receives along with contentView.
                        int entryStart = gameArray.size();
                        if (activity.radioOptionA.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 16) {
                                // The single typed digit, 0 to 9.
                                int numberSum = Integer.parseInt(activity.bulkDigitInput.getText().toString());
                                StringBuilder bidDigits = new StringBuilder();
                                // every two-digit number whose digit sum reduces to the entered digit
                                for (int i = 0; i <= 99; i++) {
                                    int sum = 0;
                                    // 0 is given sum 0, and no number from 1 to 99 reduces to 0,
                                    // so entering 0 yields only 00. The largest sum, 18, drops to
                                    // 9, so one reduction is enough. Example: 29 gives 11 and then
                                    // 2. Entering 1 matches 01, 10, 19, 28, 37, 46, 55, 64, 73, 82
                                    // and 91.
                                    if (i == 0) {
                                        sum = 0;
                                    } else {
                                        sum = (i / 10) + (i % 10);
                                        if (sum >= 10) {
                                            sum = (sum / 10) + (sum % 10);
                                        }
                                    }
                                    if (sum == numberSum) {
                                        if (bidDigits.length() > 0) {
                                            bidDigits.append(", ");
                                        }
                                        // %02d pads single-digit numbers, so 5 is stored as 05.
                                        gameArray.add(new String[] { String.format("%02d", i), activity.pointsInput.getText().toString(), "4" });
                                    }
                                }
                            }
                            activity.gameList.setAdapter(activity.bidAdapter);
                        }
                        // Called after the rows are appended and the adapter set. The label below
                        // is computed afterwards, so it reflects the list as that call leaves it.
                        activity.takeBackOverBalance(entryStart, activity.contentView);
                        String countString = String.valueOf(gameArray.size());
                        int totalPoints = 0;
                        for (int m = 0; m < gameArray.size(); m = (int) (m + 1.0f)) {
                            totalPoints = totalPoints + Integer.parseInt(gameArray.get(m)[1]);
                        }
                        activity.bulkDigitInput.getText().clear();
                        activity.submitButton.setText("SUBMIT (Bids : " + countString + ", Amt : " + totalPoints + ")");
                        return;
                    }
                    MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                    activity.bulkDigitInput.getText().clear();
                    activity.pointsInput.getText().clear();
                    activity.pointsInput.requestFocus();
                    return;
                }
                MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                activity.bulkDigitInput.getText().clear();
                activity.pointsInput.getText().clear();
                activity.pointsInput.requestFocus();
                return;
            }
            MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
            activity.bulkDigitInput.getText().clear();
            activity.pointsInput.getText().clear();
            activity.pointsInput.requestFocus();
            return;
        }

        // Type 15 adds one row holding the typed digit itself: code 3 under radioOptionA, code 8
        // under radioOptionB, and nothing if neither is checked.
        if (activity.subGameType.equals("15") && activity.bulkDigitInput.getText().toString().length() == 1) {
            if (activity.pointsInput.getText().toString().isEmpty()) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Enter points");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (Float.parseFloat(activity.pointsInput.getText().toString()) < 5.0f) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Points must be greater than 5");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                activity.bidTotal = 0.0f;
                activity.walletBalance = Float.parseFloat(activity.walletText.getText().toString());
                activity.bidTotal = Float.parseFloat(activity.pointsInput.getText().toString());
                activity.submitButton.setEnabled(true);
                activity.loopIndex = 0.0f;
                int k = 0;
                while (activity.loopIndex < gameArray.size()) {
                    activity.bidTotal = activity.bidTotal + Float.parseFloat(gameArray.get(k)[1]);
                    k = (int) (k + 1.0f);
                    activity.loopIndex = activity.loopIndex + 1.0f;
                }
                if (gameArray.size() <= 0) {
                    activity.bidTotal = Integer.parseInt(activity.pointsInput.getText().toString());
                }
                if (activity.walletBalance - activity.bidTotal >= 0.0f) {
                    if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                        if (activity.radioOptionA.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 15) {
                                gameArray.add(new String[] { activity.bulkDigitInput.getText().toString(), activity.pointsInput.getText().toString(), "3" });
                            }
                        } else if (activity.radioOptionB.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 15) {
                                gameArray.add(new String[] { activity.bulkDigitInput.getText().toString(), activity.pointsInput.getText().toString(), "8" });
                            }
                        }
                        // Unlike type 12, the adapter is reset whichever option is checked.
                        activity.gameList.setAdapter(activity.bidAdapter);
                        String countString = String.valueOf(gameArray.size());
                        int totalPoints = 0;
                        for (int m = 0; m < gameArray.size(); m = (int) (m + 1.0f)) {
                            totalPoints = totalPoints + Integer.parseInt(gameArray.get(m)[1]);
                        }
                        activity.bulkDigitInput.getText().clear();
                        activity.submitButton.setText("SUBMIT (Bids : " + countString + ", Amt : " + totalPoints + ")");
                        return;
                    }
                    MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                    activity.bulkDigitInput.getText().clear();
                    activity.pointsInput.getText().clear();
                    activity.pointsInput.requestFocus();
                    return;
                }
                MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                activity.bulkDigitInput.getText().clear();
                activity.pointsInput.getText().clear();
                activity.pointsInput.requestFocus();
                return;
            }
            MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
            activity.bulkDigitInput.getText().clear();
            activity.pointsInput.getText().clear();
            activity.pointsInput.requestFocus();
            return;
        }

        // Type 17 draws on singlePanaList with the same points for every match: code 5 under
        // radioOptionA, code 9 under radioOptionB.
        if (activity.subGameType.equals("17") && activity.bulkDigitInput.getText().toString().length() == 1) {
            if (activity.pointsInput.getText().toString().isEmpty()) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Enter points");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (Float.parseFloat(activity.pointsInput.getText().toString()) < 5.0f) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Points must be greater than 5");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                activity.bidTotal = 0.0f;
                activity.walletBalance = Float.parseFloat(activity.walletText.getText().toString());
                activity.bidTotal = Float.parseFloat(activity.pointsInput.getText().toString());
                activity.submitButton.setEnabled(true);
                activity.loopIndex = 0.0f;
                int k = 0;
                while (activity.loopIndex < gameArray.size()) {
                    activity.bidTotal = activity.bidTotal + Float.parseFloat(gameArray.get(k)[1]);
                    k = (int) (k + 1.0f);
                    activity.loopIndex = activity.loopIndex + 1.0f;
                }
                if (gameArray.size() <= 0) {
                    activity.bidTotal = Integer.parseInt(activity.pointsInput.getText().toString());
                }
                if (activity.walletBalance - activity.bidTotal >= 0.0f) {
                    if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                        int entryStart = gameArray.size();
                        // panas whose digit sum ends with one of the entered digits
                        if (activity.radioOptionA.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 17) {
                                // bulkDigit is one character because of the length gate, so
                                // contains acts as an equality test on the last digit of the sum.
                                String bulkDigit = activity.bulkDigitInput.getText().toString();
                                // Each entry must have at least three characters, each a digit, or
                                // substring or parseInt throws.
                                for (int k2 = 0; k2 < SetGamePoint.singlePanaList().size(); k2++) {
                                    String pana = SetGamePoint.singlePanaList().get(k2);
                                    // Adds the three digits and keeps the last digit of the total.
                                    // Example: 137 sums to 11, giving 1, so it is added when 1 was
                                    // typed.
                                    String sumStr = String.valueOf(
                                            Integer.parseInt(pana.substring(0, 1)) +
                                                    Integer.parseInt(pana.substring(1, 2)) +
                                                    Integer.parseInt(pana.substring(2, 3)));
                                    if (bulkDigit.contains(sumStr.substring(sumStr.length() - 1))) {
                                        gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "5" });
                                    }
                                }
                            }
                        } else if (activity.radioOptionB.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 17) {
                                String bulkDigit = activity.bulkDigitInput.getText().toString();
                                for (int k2 = 0; k2 < SetGamePoint.singlePanaList().size(); k2++) {
                                    String pana = SetGamePoint.singlePanaList().get(k2);
                                    String sumStr = String.valueOf(
                                            Integer.parseInt(pana.substring(0, 1)) +
                                                    Integer.parseInt(pana.substring(1, 2)) +
                                                    Integer.parseInt(pana.substring(2, 3)));
                                    if (bulkDigit.contains(sumStr.substring(sumStr.length() - 1))) {
                                        gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "9" });
                                    }
                                }
                            }
                        }
                        // If neither radio option is checked, nothing is added, but the adapter,
                        // the takeBackOverBalance call and the label still run.
                        activity.gameList.setAdapter(activity.bidAdapter);
                        activity.takeBackOverBalance(entryStart, activity.contentView);
                        String countString = String.valueOf(gameArray.size());
                        int totalPoints = 0;
                        for (int m = 0; m < gameArray.size(); m = (int) (m + 1.0f)) {
                            totalPoints = totalPoints + Integer.parseInt(gameArray.get(m)[1]);
                        }
                        activity.bulkDigitInput.getText().clear();
                        activity.submitButton.setText("SUBMIT (Bids : " + countString + ", Amt : " + totalPoints + ")");
                        return;
                    }
                    MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                    activity.bulkDigitInput.getText().clear();
                    activity.pointsInput.getText().clear();
                    activity.pointsInput.requestFocus();
                    return;
                }
                MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                activity.bulkDigitInput.getText().clear();
                activity.pointsInput.getText().clear();
                activity.pointsInput.requestFocus();
                return;
            }
            MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
            activity.bulkDigitInput.getText().clear();
            activity.pointsInput.getText().clear();
            activity.pointsInput.requestFocus();
            return;
        }

        // Type 18 applies the type 17 rule to doublePanaList, with codes 6 and 10 for the two
        // options.
        if (activity.subGameType.equals("18") && activity.bulkDigitInput.getText().toString().length() == 1) {
            if (activity.pointsInput.getText().toString().isEmpty()) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Enter points");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (Float.parseFloat(activity.pointsInput.getText().toString()) < 5.0f) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Points must be greater than 5");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                activity.bidTotal = 0.0f;
                activity.walletBalance = Float.parseFloat(activity.walletText.getText().toString());
                activity.bidTotal = Float.parseFloat(activity.pointsInput.getText().toString());
                activity.submitButton.setEnabled(true);
                activity.loopIndex = 0.0f;
                int k = 0;
                while (activity.loopIndex < gameArray.size()) {
                    activity.bidTotal = activity.bidTotal + Float.parseFloat(gameArray.get(k)[1]);
                    k = (int) (k + 1.0f);
                    activity.loopIndex = activity.loopIndex + 1.0f;
                }
                if (gameArray.size() <= 0) {
                    activity.bidTotal = Integer.parseInt(activity.pointsInput.getText().toString());
                }
                if (activity.walletBalance - activity.bidTotal >= 0.0f) {
                    if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                        int entryStart = gameArray.size();
                        if (activity.radioOptionA.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 18) {
                                String bulkDigit = activity.bulkDigitInput.getText().toString();
                                for (int k2 = 0; k2 < SetGamePoint.doublePanaList().size(); k2++) {
                                    String pana = SetGamePoint.doublePanaList().get(k2);
                                    // Example: 112 sums to 4, so it is added when 4 was typed, and
                                    // 228 sums to 12, so it is added for 2.
                                    String sumStr = String.valueOf(
                                            Integer.parseInt(pana.substring(0, 1)) +
                                                    Integer.parseInt(pana.substring(1, 2)) +
                                                    Integer.parseInt(pana.substring(2, 3)));
                                    if (bulkDigit.contains(sumStr.substring(sumStr.length() - 1))) {
                                        gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "6" });
                                    }
                                }
                            }
                        } else if (activity.radioOptionB.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 18) {
                                String bulkDigit = activity.bulkDigitInput.getText().toString();
                                for (int k2 = 0; k2 < SetGamePoint.doublePanaList().size(); k2++) {
                                    String pana = SetGamePoint.doublePanaList().get(k2);
                                    String sumStr = String.valueOf(
                                            Integer.parseInt(pana.substring(0, 1)) +
                                                    Integer.parseInt(pana.substring(1, 2)) +
                                                    Integer.parseInt(pana.substring(2, 3)));
                                    if (bulkDigit.contains(sumStr.substring(sumStr.length() - 1))) {
                                        gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "10" });
                                    }
                                }
                            }
                        }
                        activity.gameList.setAdapter(activity.bidAdapter);
                        activity.takeBackOverBalance(entryStart, activity.contentView);
                        String countString = String.valueOf(gameArray.size());
                        int totalPoints = 0;
                        for (int m = 0; m < gameArray.size(); m = (int) (m + 1.0f)) {
                            totalPoints = totalPoints + Integer.parseInt(gameArray.get(m)[1]);
                        }
                        activity.bulkDigitInput.getText().clear();
                        activity.submitButton.setText("SUBMIT (Bids : " + countString + ", Amt : " + totalPoints + ")");
                        return;
                    }
                    MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                    activity.bulkDigitInput.getText().clear();
                    activity.pointsInput.getText().clear();
                    activity.pointsInput.requestFocus();
                    return;
                }
                MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                activity.bulkDigitInput.getText().clear();
                activity.pointsInput.getText().clear();
                activity.pointsInput.requestFocus();
                return;
            }
            MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
            activity.bulkDigitInput.getText().clear();
            activity.pointsInput.getText().clear();
            activity.pointsInput.requestFocus();
            return;
        }

        // Type 19 scans all three pana lists for entries holding both typed digits, in any order
        // and position.
        if (activity.subGameType.equals("19") && activity.bulkDigitInput.getText().toString().length() == 2) {
            if (activity.pointsInput.getText().toString().isEmpty()) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Enter points");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (Float.parseFloat(activity.pointsInput.getText().toString()) < 5.0f) {
                activity.pointsInput.requestFocus();
                activity.pointsInput.setError("Points must be greater than 5");
                activity.bulkDigitInput.getText().clear();
                return;
            }
            if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                activity.bidTotal = 0.0f;
                activity.walletBalance = Float.parseFloat(activity.walletText.getText().toString());
                activity.bidTotal = Float.parseFloat(activity.pointsInput.getText().toString());
                activity.submitButton.setEnabled(true);
                activity.loopIndex = 0.0f;
                int k = 0;
                while (activity.loopIndex < gameArray.size()) {
                    activity.bidTotal = activity.bidTotal + Float.parseFloat(gameArray.get(k)[1]);
                    k = (int) (k + 1.0f);
                    activity.loopIndex = activity.loopIndex + 1.0f;
                }
                if (gameArray.size() <= 0) {
                    activity.bidTotal = Integer.parseInt(activity.pointsInput.getText().toString());
                }
                if (activity.walletBalance - activity.bidTotal >= 0.0f) {
                    if (activity.walletBalance - Float.parseFloat(activity.pointsInput.getText().toString()) >= 0.0f) {
                        int entryStart = gameArray.size();
                        // panas that contain both entered digits
                        if (activity.radioOptionA.isChecked()) {
                            if (Integer.parseInt(activity.subGameType) == 19) {
                                // Each typed digit becomes a one-character string for contains.
                                // Example: entry 12 matches a string such as 123 or 210, and so
                                // does entry 21. Entry 11 matches any pana containing a 1.
                                String bulkDigit1 = String.valueOf(activity.bulkDigitInput.getText().toString().charAt(0));
                                String bulkDigit2 = String.valueOf(activity.bulkDigitInput.getText().toString().charAt(1));
                                ArrayList<String> panaList = new ArrayList<>();
                                panaList.clear();
                                // Lists are scanned in the order single, double, triple, so rows
                                // are appended in that order with codes 5, 6 and 7.
                                panaList.addAll(SetGamePoint.singlePanaList());
                                for (String pana : panaList) {
                                    if (pana.contains(bulkDigit1)) {
                                        if (pana.contains(bulkDigit2)) {
                                            gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "5" });
                                        }
                                    }
                                }
                                panaList.clear();
                                panaList.addAll(SetGamePoint.doublePanaList());
                                for (String pana : panaList) {
                                    if (pana.contains(bulkDigit1)) {
                                        if (pana.contains(bulkDigit2)) {
                                            gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "6" });
                                        }
                                    }
                                }
                                panaList.clear();
                                panaList.addAll(SetGamePoint.triplePanaList());
                                for (String pana : panaList) {
                                    if (pana.contains(bulkDigit1)) {
                                        if (pana.contains(bulkDigit2)) {
                                            gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "7" });
                                        }
                                    }
                                }
                            }
                        } else {
                            // Under radioOptionB the same scan uses codes 9, 10 and 11. With
                            // neither option checked, nothing is added.
                            if (activity.radioOptionB.isChecked()) {
                                if (Integer.parseInt(activity.subGameType) == 19) {
                                    String digit1s = String.valueOf(activity.bulkDigitInput.getText().toString().charAt(0));
                                    String digit2s = String.valueOf(activity.bulkDigitInput.getText().toString().charAt(1));
                                    ArrayList<String> panaList = new ArrayList<>();
                                    panaList.clear();
                                    panaList.addAll(SetGamePoint.singlePanaList());
                                    for (String pana : panaList) {
                                        if (pana.contains(digit1s)) {
                                            if (pana.contains(digit2s)) {
                                                gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "9" });
                                            }
                                        }
                                    }
                                    panaList.clear();
                                    panaList.addAll(SetGamePoint.doublePanaList());
                                    for (String pana : panaList) {
                                        if (pana.contains(digit1s)) {
                                            if (pana.contains(digit2s)) {
                                                gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "10" });
                                            }
                                        }
                                    }
                                    panaList.clear();
                                    panaList.addAll(SetGamePoint.triplePanaList());
                                    for (String pana : panaList) {
                                        if (pana.contains(digit1s)) {
                                            if (pana.contains(digit2s)) {
                                                gameArray.add(new String[] { pana, activity.pointsInput.getText().toString(), "11" });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        activity.gameList.setAdapter(activity.bidAdapter);
                        // As in types 16 to 18, rows from entryStart onward are the ones this call
                        // added.
                        activity.takeBackOverBalance(entryStart, activity.contentView);
                        String countString = String.valueOf(gameArray.size());
                        int totalPoints = 0;
                        for (int m = 0; m < gameArray.size(); m = (int) (m + 1.0f)) {
                            totalPoints = totalPoints + Integer.parseInt(gameArray.get(m)[1]);
                        }
                        activity.bulkDigitInput.getText().clear();
                        activity.submitButton.setText("SUBMIT (Bids : " + countString + ", Amt : " + totalPoints + ")");
                        return;
                    }
                    MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                    activity.bulkDigitInput.getText().clear();
                    activity.pointsInput.getText().clear();
                    activity.pointsInput.requestFocus();
                    return;
                }
                MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
                activity.bulkDigitInput.getText().clear();
                activity.pointsInput.getText().clear();
                activity.pointsInput.requestFocus();
                return;
            }
            // Last failure path. It ends the method without a return, as nothing follows.
            MessageBar.make(activity.contentView, "Insufficient Balance", -1).show();
            activity.bulkDigitInput.getText().clear();
            activity.pointsInput.getText().clear();
            activity.pointsInput.requestFocus();
        }
    }
}
