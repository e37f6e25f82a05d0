/*
 * Drives the app through Robolectric as its user would: activities are built from the intents the
 * app starts, views are clicked, and dialogs, toasts and log lines are read, while the stored data
 * is checked through MainActivity's mDBHelper. The helpers at the end hold the shared steps.
 * mainWith stores categories and hands back a fresh main screen. row lays a list out before
 * reading a row. click lets the looper run after each click. Checks on random choices repeat a
 * pick, up to 100 times, until every expected value has shown.
 */
package com.Garvino.ChooseForMe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app's jobs as its user does: activities started as Android starts them, views clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseForMeTest {

    @Test
    public void launcherShowsSplashThenMainScreenListsCategoriesNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent starts whichever activity the app declares as its
        // launcher, not a class named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long started = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Polls every 50 ms until the splash finishes, but gives up after 10 s so that a splash
        // which never finishes fails the checks below instead of hanging.
        while (!splash.isFinishing() && System.currentTimeMillis() - started < 10000) {
            Thread.sleep(50);
        }
        // The splash must stay up for at least 2000 ms.
        assertTrue(System.currentTimeMillis() - started >= 2000);
        // Runs any work posted to the main looper, so the activity the splash starts has been
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity first = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Nothing is stored yet, so the first main screen lists no categories.
        assertEquals(0, ((RecyclerView) first.findViewById(R.id.RVCAtegory)).getAdapter().getItemCount());
        // Food is stored before Films, so with newest first Films is row 0 and Food is row 1.
        RecyclerView list = mainWith("Food", "Films").findViewById(R.id.RVCAtegory);
        assertEquals("Films", rowTitle(list, 0));
        assertEquals("Food", rowTitle(list, 1));
    }

    @Test
    public void addCategoryStoresItLogsItAndOpensItsItems() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btnAddList));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText("Games");
        dialog.findViewById(R.id.buttonSubmit).performClick();

        assertFalse(dialog.isShowing());
        // The analytics logger writes the event name, then " key=value" for each parameter, so
        // this line is a select_content event with one parameter named value that holds the title.
        assertEquals("select_content value=Games", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        Intent items = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_Add_Items.class.getName(), items.getComponent().getClassName());
        // Games is the only stored category, so its Id must travel to the items screen as id_Cat.
        assertEquals(main.mDBHelper.Select_Cat().get(0).Id, items.getStringExtra("id_Cat"));
        assertEquals("Games", items.getStringExtra("Title"));
        // The new category appears in the list of the same main screen without rebuilding the
        // activity.
        assertEquals("Games", rowTitle(main.findViewById(R.id.RVCAtegory), 0));
    }

    @Test
    public void emptyCategoryTitleIsRefusedAndCancelClosesTheDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btnAddList));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with the title field untouched is refused.
        dialog.findViewById(R.id.buttonSubmit).performClick();

        assertEquals("Write Something", ShadowToast.getTextOfLatestToast());
        assertTrue(main.mDBHelper.Select_Cat().isEmpty());
        // A refused title leaves the dialog open, so only Cancel closes it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingACategoryOpensItsItemsTitledAndUpGoesBack() {
        MainActivity main = mainWith("Food");
        row(main.findViewById(R.id.RVCAtegory), 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Food is the only category, so Last_Id_Cat is its id.
        assertEquals(main.mDBHelper.Last_Id_Cat(), intent.getStringExtra("id_Cat"));

        Activity_Add_Items items = Robolectric.buildActivity(Activity_Add_Items.class, intent).setup().get();
        assertEquals("Food", items.getSupportActionBar().getTitle());
        // The action bar's up button (android.R.id.home) finishes the items screen.
        shadowOf(items).clickMenuItem(android.R.id.home);
        assertTrue(items.isFinishing());
    }

    @Test
    public void deletingACategoryRemovesItAndItsItems() {
        MainActivity main = mainWith("Food", "Films");
        // Films was stored last, so Last_Id_Cat names Films and Soup goes into Films, the same id
        // kept in films below.
        main.mDBHelper.Insert_Item(new Class_Item("Soup", main.mDBHelper.Last_Id_Cat()));
        String films = main.mDBHelper.Last_Id_Cat();

        // Row 0 is Films, the newest, so its Delete removes Films.
        row(main.findViewById(R.id.RVCAtegory), 0).findViewById(R.id.Delete).performClick();
        RecyclerView list = main.findViewById(R.id.RVCAtegory);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Food", rowTitle(list, 0));
        // Ids travel as strings; parsing films looks up the deleted category's items, which must
        // be gone too.
        assertTrue(main.mDBHelper.Select_Item_By_Id(Integer.parseInt(films)).isEmpty());
    }

    @Test
    public void getShowsEachItemOfTheCategoryAtRandom() {
        MainActivity main = mainWith("Food");
        main.mDBHelper.Insert_Item(new Class_Item("Soup", main.mDBHelper.Last_Id_Cat()));
        main.mDBHelper.Insert_Item(new Class_Item("Cake", main.mDBHelper.Last_Id_Cat()));
        View get = row(main.findViewById(R.id.RVCAtegory), 0).findViewById(R.id.Get);

        Set<String> shown = new HashSet<>();
        // Clicks Get at most 100 times and stops as soon as both items have shown.
        for (int i = 0; i < 100 && shown.size() < 2; i++) {
            get.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.chosenItem), text(dialog, R.id.MsgTitle));
            shown.add(text(dialog, R.id.MsgContent));
            // Cancel closes each dialog, so the next click's dialog is the one getLatestDialog
            // returns.
            dialog.findViewById(R.id.buttonCancel).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Set.of("Soup", "Cake"), shown);
    }

    @Test
    public void getOnAnEmptyCategoryShowsNothing() {
        MainActivity main = mainWith("Food");
        row(main.findViewById(R.id.RVCAtegory), 0).findViewById(R.id.Get).performClick();
        assertEquals("Sorry Nothing To Show", ShadowToast.getTextOfLatestToast());
        // No dialog opens at all when the category has no items.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void itemsOfACategoryAreListedAddedAndDeleted() {
        MainActivity main = mainWith("Food", "Films");
        // Dune goes into Films, the last one stored.
        main.mDBHelper.Insert_Item(new Class_Item("Dune", main.mDBHelper.Last_Id_Cat()));
        // Row 1 is Food, which has no items, so its item list starts empty.
        row(main.findViewById(R.id.RVCAtegory), 1).performClick();
        Activity_Add_Items items = Robolectric.buildActivity(Activity_Add_Items.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = items.findViewById(R.id.RVItem);
        assertEquals(0, list.getAdapter().getItemCount());

        items.title.setText("Soup");
        click(items.findViewById(R.id.btnAdd));
        // Adding an item clears the title field for the next entry.
        assertEquals("", items.title.getText().toString());
        // The list is fetched again after the add before its first row is read.
        list = items.findViewById(R.id.RVItem);
        assertEquals("Soup", rowTitle(list, 0));

        row(list, 0).findViewById(R.id.Delete).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void randomNumberLiesBetweenTheBoundsAndReversedBoundsAreRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btnRandNbr));
        Activity_Random_Number random = Robolectric.buildActivity(Activity_Random_Number.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        Set<String> shown = new HashSet<>();
        // Picks between 3 and 5 until 3, 4 and 5 have all shown, which proves both bounds can be
        // drawn.
        for (int i = 0; i < 100 && shown.size() < 3; i++) {
            shown.add(pick(random, "3", "5"));
            assertEquals(random.getString(R.string.chosenNbr), text(ShadowDialog.getLatestDialog(), R.id.MsgTitle));
        }
        assertEquals(Set.of("3", "4", "5"), shown);
        // Equal bounds, 7 and 7, leave 7 as the only number that can be drawn.
        assertEquals("7", pick(random, "7", "7"));

        // Clears the latest dialog, so pick returns null below only if a refused pick opens no new
        // dialog.
        ShadowDialog.reset();
        assertNull(pick(random, "5", "3"));
        assertEquals("The first number must be lower.", ShadowToast.getTextOfLatestToast());
        // An empty bound counts as not a whole number.
        assertNull(pick(random, "", "5"));
        assertEquals("Both numbers must be whole numbers.", ShadowToast.getTextOfLatestToast());
        shadowOf(random).clickMenuItem(android.R.id.home);
        assertTrue(random.isFinishing());
    }

    /** Enters the bounds, clicks the button and reads the number shown, or null when none is. */
    static String pick(Activity_Random_Number random, String between, String and) {
        random.Et_Between.setText(between);
        random.Et_And.setText(and);
        click(random.findViewById(R.id.btnRandNbr));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null means no dialog has opened since ShadowDialog was last reset.
        return dialog == null ? null : text(dialog, R.id.MsgContent);
    }

    /** Clicks a button bound by ButterKnife, whose listener takes the next click once the looper has run. */
    static void click(View button) {
        button.performClick();
        // Without idling the looper, a second click on the same button in one test would be
        // missed.
        ShadowLooper.idleMainLooper();
    }

    /** Starts the main screen with these categories stored, the last one the newest. */
    static MainActivity mainWith(String... titles) {
        // This first screen only serves to reach the database.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String title : titles) {
            first.mDBHelper.Insert_Cat(new Class_Category(title));
        }
        // A second screen is built after the inserts, so the list it shows is created with every
        // title already stored.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Lays the list out, as the screen does, and reads the Title of one of its rows. */
    static String rowTitle(RecyclerView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.Title)).getText().toString();
    }

    static View row(RecyclerView list, int row) {
        // A RecyclerView creates its row views only during layout, so it is measured and laid out
        // at a fixed 1080 by 1920 before any row is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getChildAt counts only rows laid out on screen, so row must be one that fits in 1920
        // pixels.
        return list.getChildAt(row);
    }
}
