/*
 * Builds each adapter over hand-made model items and puts it in a list on a Robolectric activity
 * through ListScreen. It lets the list lay out, then prints each laid-out row as ListScreen.text
 * reads it. One plain activity hosts the lists in turn, each replacing the last as its content
 * view. The fee dues list lives instead on a real FeeDueDetailsActivity, so its pay amount can be
 * printed too. Callbacks print what they are called with.
 */
package com.dalbenia.dpskollam;

import static com.dalbenia.dpskollam.FeeItems.installment;
import static com.dalbenia.dpskollam.FeeItems.line;
import static com.dalbenia.dpskollam.FeeItems.payment;
import static com.dalbenia.dpskollam.ListScreen.list;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbenia.dpskollam.activity.FeeDueDetailsActivity;
import com.dalbenia.dpskollam.adapter.ClinicalEvaluationsAdapter;
import com.dalbenia.dpskollam.adapter.ConversationRecyclerAdapter;
import com.dalbenia.dpskollam.adapter.CustomAdapterAnnouncement;
import com.dalbenia.dpskollam.adapter.CustomAdapterTimetable;
import com.dalbenia.dpskollam.adapter.DentalAdapter;
import com.dalbenia.dpskollam.adapter.DesignMateCoursePacksAdapter;
import com.dalbenia.dpskollam.adapter.FeeDuesAdapter;
import com.dalbenia.dpskollam.adapter.FeeInstallmentWiseFeeDetailsAdapter;
import com.dalbenia.dpskollam.adapter.FeeOffersAdapter;
import com.dalbenia.dpskollam.adapter.FeeTransactionAdapter;
import com.dalbenia.dpskollam.model.ClinicalEvaluationsModel;
import com.dalbenia.dpskollam.model.DesignMateCoursePacksModel;
import com.dalbenia.dpskollam.model.FeeOffersModel;
import com.dalbenia.dpskollam.model.GroupsConversationModel;
import com.dalbenia.dpskollam.model.HealthBMIModel;
import com.dalbenia.dpskollam.model.InstallmentWiseFeeDetailsModelClass;
import com.dalbenia.dpskollam.model.TimetableModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * The example: each of the ten adapters, with a few items of its own, in a list on a Robolectric
 * activity, printing what each row shows. Run it with mvn -B test -Dtest=AdaptersExample.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {

    @Test
    public void showAllLists() {
        // Hosts every list except fee dues. Each show call sets a new content view, so only the
        // list being printed is attached.
        Activity screen = ListScreen.activity();

        ClinicalEvaluationsModel checkup = new ClinicalEvaluationsModel();
        checkup.setDate("12-06-2026");
        // Markup and an entity in these texts, and the literal "null" comment below, show how the
        // adapter renders such input.
        checkup.setClinicalEvaluationName("Eye <b>check-up</b>");
        checkup.setComments("Normal &amp; healthy");
        ClinicalEvaluationsModel vaccine = new ClinicalEvaluationsModel();
        vaccine.setDate("03-09-2026");
        vaccine.setClinicalEvaluationName("Vaccination");
        vaccine.setComments("null");
        print("Clinical evaluations", () -> ListScreen.show(screen, new ClinicalEvaluationsAdapter(screen,
                list(checkup, vaccine), new ClinicalEvaluationsAdapter.ClinicalEvaluationsDetails() {
                    public void editClinicalEvaluations(ClinicalEvaluationsModel obj) {
                        System.out.println("  edit " + obj.getClinicalEvaluationName());
                    }

                    public void deleteClinicalEvaluations(ClinicalEvaluationsModel obj) {
                        System.out.println("  delete " + obj.getClinicalEvaluationName());
                    }
                })));

        HealthBMIModel dental = new HealthBMIModel();
        dental.setEntryDate("10-07-2026");
        dental.setDentalHygiene("Good");
        HealthBMIModel unchecked = new HealthBMIModel();
        // An empty date and an unset hygiene value give the adapter blank cases to show.
        unchecked.setEntryDate("");
        print("Dental hygiene", () -> ListScreen.show(screen, new DentalAdapter(screen, list(dental, unchecked))));

        TimetableModel monday = new TimetableModel();
        monday.setText1("Monday");
        monday.setText2("Maths");
        monday.setText3("English");
        monday.setText4("Science");
        TimetableModel tuesday = new TimetableModel();
        tuesday.setText1("Tuesday");
        tuesday.setText2("Hindi");
        // An empty third subject shows how a timetable row handles a blank slot.
        tuesday.setText3("");
        tuesday.setText4("Art");
        print("Timetable", () -> ListScreen.show(screen, new CustomAdapterTimetable(list(monday, tuesday))));

        print("Announcements", () -> ListScreen.show(screen, new CustomAdapterAnnouncement()));

        GroupsConversationModel parents = new GroupsConversationModel();
        parents.setGroupName("Class 5 parents");
        parents.setNoOfPosts(12);
        parents.setGroupClasses("5A, 5B");
        parents.setNoOfStaffPosts(3);
        parents.setNotificationEnabled(true);
        // The sports group keeps the default counts of 0 and notifications off, and its classes
        // are the literal text "null".
        GroupsConversationModel sports = new GroupsConversationModel();
        sports.setGroupName("Sports club");
        sports.setGroupClasses("null");
        // Prints "notifications" with the new state for a switch change, and "opened" for a card
        // tap.
        print("Group conversations", () -> ListScreen.show(screen, new ConversationRecyclerAdapter(screen, list(parents, sports),
                (group, isSwitch, isChecked) -> System.out.println("  " + group.getGroupName()
                        + (isSwitch ? " notifications " + isChecked : " opened")))));

        DesignMateCoursePacksModel sixth = new DesignMateCoursePacksModel();
        sixth.setGrade("Grade 6");
        sixth.setSubjects("Maths, Science");
        sixth.setAmount(300);
        sixth.setGst(54);
        DesignMateCoursePacksModel seventh = new DesignMateCoursePacksModel();
        seventh.setGrade("Grade 7");
        seventh.setSubjects("");
        seventh.setAmount(250);
        seventh.setGst(45);
        print("DesignMate course packs", () -> ListScreen.show(screen, new DesignMateCoursePacksAdapter(screen,
                list(sixth, seventh), pack -> System.out.println("  buy " + pack.getGrade()))));

        // setup() runs onCreate, so this screen becomes FeeDueDetailsActivity.getInstance(), the
        // screen FeeDuesAdapter reports its totals to.
        FeeDueDetailsActivity feeScreen = Robolectric.buildActivity(FeeDueDetailsActivity.class).setup().get();
        // The activity's own list is filled and laid out in place rather than through
        // ListScreen.show, so the layout holding txv_pay_amount stays on screen.
        ListView dues = feeScreen.findViewById(R.id.lst_fee_dues);
        // Term 1 is frozen and selected. FeeDuesAdapterTest shows that freezing forces nothing
        // once installments have lines, so the amount printed below should be Rs.1230, as in that
        // test's first case: the 1000 balance plus 180 of GST at 18% plus the 50 fine.
        dues.setAdapter(new FeeDuesAdapter(feeScreen, list(
                installment("Term 1", 1, true, line("Tuition", "1000", "50", 18)),
                installment("Term 2", 0, false, line("Tuition", "1000", "0", 18), line("Bus", "500", "0", 0)))));
        print("Fee dues", () -> ListScreen.layOut(dues));
        System.out.println("  to pay: " + ((TextView) feeScreen.findViewById(R.id.txv_pay_amount)).getText());

        // Term 1's numbers agree: 1500 less the 1000.5 paid is the 499.5 balance, which its lines
        // of 400 and 99.5 also add up to.
        InstallmentWiseFeeDetailsModelClass term = new InstallmentWiseFeeDetailsModelClass();
        term.setInstallmentName("Term 1");
        term.setAmountToBePaid(1500);
        term.setPaid(1000.5);
        term.setBalance(499.5);
        term.setFeeTypeWiseFeeDetails(list(line("Tuition", "400", "0", 0), line("Library", "99.5", "0", 0)));
        InstallmentWiseFeeDetailsModelClass next = new InstallmentWiseFeeDetailsModelClass();
        next.setInstallmentName("Term 2");
        // Term 2 has no lines and keeps its default amounts of 0, for the empty case.
        next.setFeeTypeWiseFeeDetails(new ArrayList<>());
        print("Installment-wise fee details", () -> ListScreen.show(screen,
                new FeeInstallmentWiseFeeDetailsAdapter(screen, list(term, next))));

        FeeOffersModel early = new FeeOffersModel();
        early.setDescription("Early payment");
        early.setExpiryDate("30-06-2026");
        FeeOffersModel plain = new FeeOffersModel();
        // A literal "null" description beside a normal one.
        plain.setDescription("null");
        plain.setExpiryDate("31-07-2026");
        print("Fee offers", () -> ListScreen.show(screen, new FeeOffersAdapter(screen, list(early, plain))));

        // Payment mode 3 gives a cheque transaction and mode 1 a cash one, through
        // FeeItems.payment.
        print("Fee transactions", () -> ListScreen.show(screen, new FeeTransactionAdapter(screen,
                list(payment("R-101", 3, "1500.5"), payment("R-102", 1, "800")),
                transaction -> System.out.println("  receipt " + transaction.getReceiptNo()))));
    }

    /**
     * Takes a Supplier so the heading prints before the list is built and laid out. Only rows the
     * layout created as children are printed, so rows beyond the activity's height are left out.
     */
    private static void print(String name, Supplier<ViewGroup> shown) {
        System.out.println(name + ":");
        ViewGroup list = shown.get();
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ListScreen.text(list.getChildAt(i)));
        }
    }
}
