/*
 * Each view method returns only after the main looper has run its queued work, so rows exist as
 * children when the caller reads them. text then walks a row's view tree depth first.
 */
package com.dalbenia.dpskollam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Test helper: puts an adapter into a list on a Robolectric activity, as a screen does, lets it
 * lay out, and reads what a row shows.
 */
public final class ListScreen {

    public static Activity activity() {
        // setup() takes the activity through create, start and resume, so content views set later
        // are attached and laid out.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static ListView show(Activity activity, ListAdapter adapter) {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        // Replaces any earlier content, so one activity can host many lists in turn.
        activity.setContentView(list);
        return layOut(list);
    }

    public static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return layOut(list);
    }

    public static <T extends View> T layOut(T list) {
        // Runs the main looper's queued tasks, among them the layout the view asked for, so
        // getView or bind calls have happened by the time this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @SafeVarargs
    public static <T> ArrayList<T> list(T... items) {
        // Copied into an ArrayList, because Arrays.asList is fixed-size and the models and
        // adapters take ArrayList.
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * The texts of the row's shown TextViews, in layout order, joined by " | "; a switch or
     * check box reads on or off.
     */
    public static String text(View row) {
        StringBuilder texts = new StringBuilder();
        collect(row, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips invisible and gone views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Tested before TextView, because a CompoundButton is also a TextView and would otherwise
        // print its label instead of on or off.
        if (view instanceof CompoundButton) {
            // Every text except the first is preceded by a separator, even an empty text, which is
            // why rows read like "Term 1 |  | Tuition".
            texts.append(texts.length() > 0 ? " | " : "").append(((CompoundButton) view).isChecked() ? "on" : "off");
        } else if (view instanceof TextView) {
            texts.append(texts.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
