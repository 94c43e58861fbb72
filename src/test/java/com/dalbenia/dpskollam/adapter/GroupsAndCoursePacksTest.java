/*
 * Renders group conversation cards and DesignMate course packs through their adapters and checks
 * their texts, callbacks and the screens they open. The conversation test also reorders the groups
 * and re-lays the list, so recycled cards are bound again to a different group. It then checks
 * that binding reports nothing and that later taps report the group each card now shows. The
 * course pack test contrasts a licensed pack with one for sale. It follows each button to the buy
 * callback or to the activity it starts.
 */
package com.dalbenia.dpskollam.adapter;

import static com.dalbenia.dpskollam.ListScreen.list;
import static com.dalbenia.dpskollam.ListScreen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalbenia.dpskollam.ListScreen;
import com.dalbenia.dpskollam.R;
import com.dalbenia.dpskollam.activity.DesignMateSubjectsActivity;
import com.dalbenia.dpskollam.activity.DesignMateTopicsActivity;
import com.dalbenia.dpskollam.model.DesignMateCoursePacksModel;
import com.dalbenia.dpskollam.model.GroupsConversationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Group conversation cards and DesignMate course packs.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsAndCoursePacksTest {

    /**
     * A new screen is created for each test, because JUnit builds a fresh test instance per test
     * method.
     */
    private final Activity screen = ListScreen.activity();

    @Test
    public void conversationCardsShowTheirGroupAndReportTapsAndSwitchesOfThatGroup() {
        // The first group has staff posts and notifications on; the second has neither, covering
        // both branches of the card.
        GroupsConversationModel parents = group("Class 5 parents", 12, 3, true);
        GroupsConversationModel sports = group("Sports club", 0, 0, false);
        ArrayList<GroupsConversationModel> groups = list(parents, sports);
        List<String> reports = new ArrayList<>();
        // Each report is stored as "name isSwitch isChecked", so a test can tell taps from switch
        // changes and see the switch state.
        ConversationRecyclerAdapter adapter = new ConversationRecyclerAdapter(screen, groups,
                (group, isSwitch, isChecked) -> reports.add(group.getGroupName() + " " + isSwitch + " " + isChecked));
        ViewGroup list = ListScreen.show(screen, adapter);

        assertEquals("Class 5 parents | 12 Posts | 3 Staff Posts | Class 5 parents classes | on", text(list.getChildAt(0)));
        assertEquals("Sports club | 0 Posts | Sports club classes | off", text(list.getChildAt(1)));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txv_no_of_staff_posts).getVisibility());
        // Binding, and rebinding recycled cards to the other group, turns switches without a report.
        groups.add(0, groups.remove(1));
        adapter.notifyDataSetChanged();
        ListScreen.layOut(list);
        assertEquals("Sports club | 0 Posts | Sports club classes | off", text(list.getChildAt(0)));
        // Setting the switch while binding must not reach the listener, so no reports have been
        // collected yet.
        assertEquals(list(), reports);

        // Taps and switch changes report the group that the card shows now.
        list.getChildAt(0).findViewById(R.id.group_cv).performClick();
        // Card 1 now shows the parents group, whose switch was on; the click turns it off and
        // reports "true false".
        list.getChildAt(1).findViewById(R.id.switch_notification).performClick();
        assertEquals(list("Sports club false false", "Class 5 parents true false"), reports);
    }

    @Test
    public void coursePacksShowPriceOrLicenceAndHandTapsOnToBuyAndTheScreens() {
        // A non-zero licence id marks the pack as bought, giving Watch Now and its dates; licence
        // 0 gives a price with Buy and View Demo.
        DesignMateCoursePacksModel bought = pack("Grade 6", 7);
        bought.setActivationDate("01-06-2026");
        bought.setExpiryDate("31-05-2027");
        DesignMateCoursePacksModel forSale = pack("Grade 7", 0);
        forSale.setAmount(250.5);
        forSale.setGst(45.09);
        List<DesignMateCoursePacksModel> buys = new ArrayList<>();
        ViewGroup list = ListScreen.show(screen, new DesignMateCoursePacksAdapter(screen, list(bought, forSale), buys::add));

        assertEquals("Grade 6 | Maths, Science | Watch Now | Subscription Date: 01-06-2026 | Valid Till: 31-05-2027",
                text(list.getChildAt(0)));
        // The price is amount plus GST: 250.5 + 45.09 = Rs.295.59. The bold markup in the subjects
        // is shown as plain text.
        assertEquals("Grade 7 | Maths, Science | Rs.295.59 | Buy | View Demo", text(list.getChildAt(1)));

        // Buy hands the tapped pack to the callback instead of starting a screen.
        list.getChildAt(1).findViewById(R.id.txv_buy).performClick();
        assertEquals(list(forSale), buys);

        // View Demo opens the topics screen with IsDemo true, and Watch Now opens the subjects
        // screen with IsDemo false.
        list.getChildAt(1).findViewById(R.id.txv_view_demo).performClick();
        assertOpened(DesignMateTopicsActivity.class, forSale, true);
        list.getChildAt(0).findViewById(R.id.txv_watch_now).performClick();
        assertOpened(DesignMateSubjectsActivity.class, bought, false);
    }

    /**
     * Takes the next started intent, so calls must follow the order of the taps. The getBoolean
     * default is the opposite of isDemo, so a missing IsDemo extra fails.
     */
    private void assertOpened(Class<?> screenClass, DesignMateCoursePacksModel pack, boolean isDemo) {
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(screenClass.getName(), opened.getComponent().getClassName());
        Bundle extras = opened.getExtras();
        assertEquals(pack.getMasterClassId(), extras.getInt("MasterClassId"));
        assertEquals(pack.getGrade(), extras.getString("Grade"));
        assertEquals(pack.getSubjects(), extras.getString("Subjects"));
        assertEquals(pack.getDesignmateLicenseId(), extras.getInt("DesignmateLicenseId"));
        assertEquals(pack.getCoursePackId(), extras.getInt("CoursePackId"));
        assertEquals(isDemo, extras.getBoolean("IsDemo", !isDemo));
    }

    /**
     * The classes text is derived from the name, so each card's expected text can be built from
     * its group name.
     */
    private static GroupsConversationModel group(String name, int posts, int staffPosts, boolean notified) {
        GroupsConversationModel group = new GroupsConversationModel();
        group.setGroupName(name);
        group.setNoOfPosts(posts);
        group.setGroupClasses(name + " classes");
        group.setNoOfStaffPosts(staffPosts);
        group.setNotificationEnabled(notified);
        return group;
    }

    /**
     * Master class and course pack ids are offset from the licence id (7 gives 8 and 9; 0 gives 1
     * and 2), so each extra can be traced to its pack.
     */
    private static DesignMateCoursePacksModel pack(String grade, int licenseId) {
        DesignMateCoursePacksModel pack = new DesignMateCoursePacksModel();
        pack.setMasterClassId(licenseId + 1);
        pack.setGrade(grade);
        pack.setSubjects("Maths, <b>Science</b>");
        pack.setDesignmateLicenseId(licenseId);
        pack.setCoursePackId(licenseId + 2);
        return pack;
    }
}
