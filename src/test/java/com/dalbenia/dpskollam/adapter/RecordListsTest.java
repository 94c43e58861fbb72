/*
 * Renders clinical evaluations, dental records, timetable and announcements through their adapters
 * and checks each row's text. It covers the "--" placeholder for null, empty and literal "null"
 * values, and HTML markup shown as plain text. It also checks alternating row backgrounds.
 * Clinical evaluations also hand edit taps to their callback, and a null callback must not break a
 * tap. The timetable and announcement checks cover row counts and texts.
 */
package com.dalbenia.dpskollam.adapter;

import static com.dalbenia.dpskollam.ListScreen.list;
import static com.dalbenia.dpskollam.ListScreen.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.dalbenia.dpskollam.ListScreen;
import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.model.ClinicalEvaluationsModel;
import com.dalbenia.dpskollam.model.HealthBMIModel;
import com.dalbenia.dpskollam.model.TimetableModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Clinical evaluations, dental hygiene, timetable and announcement lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordListsTest {

    /**
     * A new screen is created for each test, because JUnit builds a fresh test instance per test
     * method.
     */
    private final Activity screen = ListScreen.activity();

    @Test
    public void clinicalEvaluationRowsShowTheirTextsShadedAndHandEditToTheCallback() {
        // The name's bold tag and the comment's &amp; entity must appear as plain text, "Eye
        // check-up" and "Fine & well".
        ClinicalEvaluationsModel checkup = evaluation("12-06-2026", "Eye <b>check-up</b>", "Fine &amp; well");
        // A null date, an empty name and the literal "NULL" comment must each be shown as "--".
        ClinicalEvaluationsModel blank = evaluation(null, "", "NULL");
        List<ClinicalEvaluationsModel> edited = new ArrayList<>();
        ViewGroup list = ListScreen.show(screen, new ClinicalEvaluationsAdapter(screen, list(checkup, blank),
                new ClinicalEvaluationsAdapter.ClinicalEvaluationsDetails() {
                    public void editClinicalEvaluations(ClinicalEvaluationsModel obj) {
                        edited.add(obj);
                    }

                    public void deleteClinicalEvaluations(ClinicalEvaluationsModel obj) {
                    }
                }));

        assertEquals("12-06-2026 | Eye check-up | Fine & well", text(list.getChildAt(0)));
        assertEquals("-- | -- | --", text(list.getChildAt(1)));
        assertShaded(list, R.id.ll_main);
        // The delete icon is INVISIBLE rather than GONE, so it keeps its place in the row layout.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.img_delete).getVisibility());

        // The edit tap on row 1 must hand the blank evaluation, not the first one, to the
        // callback.
        list.getChildAt(1).findViewById(R.id.img_edit).performClick();
        assertEquals(list(blank), edited);

        // With a null callback, an edit tap must not throw; the test passes as long as the click
        // completes.
        ViewGroup withoutCallback = ListScreen.show(screen, new ClinicalEvaluationsAdapter(screen, list(checkup), null));
        withoutCallback.getChildAt(0).findViewById(R.id.img_edit).performClick();
    }

    @Test
    public void dentalRowsShowDateAndHygieneShaded() {
        HealthBMIModel checked = new HealthBMIModel();
        checked.setEntryDate("10-07-2026");
        // The italic markup must be shown as plain "Good", and row 1's "null" date and empty
        // hygiene must be shown as "--".
        checked.setDentalHygiene("<i>Good</i>");
        HealthBMIModel blank = new HealthBMIModel();
        blank.setEntryDate("null");
        blank.setDentalHygiene("");
        ViewGroup list = ListScreen.show(screen, new DentalAdapter(screen, list(checked, blank)));

        assertEquals("10-07-2026 | Good", text(list.getChildAt(0)));
        assertEquals("-- | --", text(list.getChildAt(1)));
        assertShaded(list, R.id.ll_chest_measurment);
    }

    @Test
    public void timetableRowsShowTheirFourTextsInOrder() {
        TimetableModel monday = new TimetableModel();
        monday.setText1("Monday");
        monday.setText2("Maths");
        monday.setText3("English");
        monday.setText4("Science");
        // Tuesday sets only its first text, yet it must still give a row, so the list has two
        // children.
        TimetableModel tuesday = new TimetableModel();
        tuesday.setText1("Tuesday");
        ViewGroup list = ListScreen.show(screen, new CustomAdapterTimetable(list(monday, tuesday)));

        assertEquals(2, list.getChildCount());
        assertEquals("Monday | Maths | English | Science", text(list.getChildAt(0)));
    }

    @Test
    public void announcementsShowThreeRowsOfTheLayoutsText() {
        // The announcement adapter is given no data and always shows three rows.
        ViewGroup list = ListScreen.show(screen, new CustomAdapterAnnouncement());

        assertEquals(3, list.getChildCount());
        // The expected text comes from the layout inflated on its own, so each row must match the
        // layout's text.
        String layoutText = text(screen.getLayoutInflater().inflate(R.layout.latest_announcements, null));
        for (int i = 0; i < 3; i++) {
            assertEquals(layoutText, text(list.getChildAt(i)));
        }
    }

    private static ClinicalEvaluationsModel evaluation(String date, String name, String comments) {
        ClinicalEvaluationsModel evaluation = new ClinicalEvaluationsModel();
        evaluation.setDate(date);
        evaluation.setClinicalEvaluationName(name);
        evaluation.setComments(comments);
        return evaluation;
    }

    /** Even rows use list_item_bg_color and odd ones white. */
    private void assertShaded(ViewGroup list, int backgroundId) {
        // Row 0 must use list_item_bg_color and row 1 white, read from the same view id in both
        // rows.
        assertEquals(screen.getColor(R.color.list_item_bg_color), background(list.getChildAt(0), backgroundId));
        assertEquals(screen.getColor(R.color.white), background(list.getChildAt(1), backgroundId));
    }

    /**
     * Casts the background to ColorDrawable, so a view with any other kind of background fails
     * with ClassCastException.
     */
    private static int background(View row, int backgroundId) {
        return ((ColorDrawable) row.findViewById(backgroundId).getBackground()).getColor();
    }
}
