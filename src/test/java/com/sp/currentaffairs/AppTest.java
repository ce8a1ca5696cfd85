/*
 * Robolectric tests that drive the screens end to end: the launcher's title list and banner, the
 * viewer's copying of each title's asset into the cache, the interstitial shown on back, and the
 * quiz review sheet. Each test builds its own activities and, where the code works through posted
 * messages, idles the main looper before it checks the result.
 */
package com.sp.currentaffairs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes Object because ListView.getItemAtPosition returns Object; a title that is not a String
     * fails the cast.
     */
    private ActivityController<Activityoffline2> open(Object title) {
        Intent intent = new Intent(context, Activityoffline2.class).putExtra("pdfFileName", (String) title);
        return Robolectric.buildActivity(Activityoffline2.class, intent).setup();
    }

    /**
     * Counts the viewer's cached copies by their "-pdfview.pdf" suffix.
     */
    private int copies() {
        return context.getCacheDir().list((dir, name) -> name.endsWith("-pdfview.pdf")).length;
    }

    @Test
    public void launcherListsTitlesWithBannerAndOpensTappedRow() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.sp.currentaffairs");
        assertEquals(Activityoffline.class.getName(), launch.getComponent().getClassName());
        ActivityController<Activityoffline> list = Robolectric.buildActivity(Activityoffline.class, launch).setup();
        ListView rows = list.get().findViewById(R.id.myPDFList);
        // The list shows 24 titles, and each is passed on to the viewer exactly as the row holds
        // it, spaces included.
        assertEquals(24, rows.getCount());
        assertEquals(" (21) खेल-खिला\u095cी ", rows.getItemAtPosition(20));
        ViewGroup banner = list.get().findViewById(R.id.banner_container1);
        assertTrue(banner.getChildAt(0).isShown());
        // Position and id are both the row index, so rows 2 and 20 each start the viewer with that
        // row's title.
        for (int row : new int[] {2, 20}) {
            rows.performItemClick(null, row, row);
            Intent started = shadowOf(list.get()).getNextStartedActivity();
            assertEquals(Activityoffline2.class.getName(), started.getComponent().getClassName());
            assertEquals(rows.getItemAtPosition(row), started.getStringExtra("pdfFileName"));
        }
        // Destroying the activity destroys the banner, and AdView.destroy removes it from its
        // container, which leaves the container empty.
        list.destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void viewerLoadsTheAssetOfEachTitleAndNothingForOthers() throws Exception {
        // A title with no matching asset still shows a banner but must leave no copy in the cache,
        // even after the 300 ms wait.
        ActivityController<Activityoffline2> viewer = open("(0) no such title");
        ViewGroup banner = viewer.get().findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0).isShown());
        viewer.destroy();
        assertEquals(0, banner.getChildCount());
        Thread.sleep(300);
        assertEquals(0, copies());
        ListView rows = Robolectric.buildActivity(Activityoffline.class).setup().get().findViewById(R.id.myPDFList);
        // Row n-1 must map to asset n.pdf, copied to n.pdf-pdfview.pdf; copies build up, so after
        // n titles there are exactly n of them.
        for (int n = 1; n <= 24; n++) {
            open(rows.getItemAtPosition(n - 1));
            byte[] asset = context.getAssets().open(n + ".pdf").readAllBytes();
            File copy = new File(context.getCacheDir(), n + ".pdf-pdfview.pdf");
            // The copy is written off the main thread, so the loop polls up to 500 times, 10 ms
            // apart (about 5 s), until its length matches the asset.
            for (int wait = 0; wait < 500 && copy.length() != asset.length; wait++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
            assertEquals(n, copies());
        }
    }

    @Test
    public void backShowsLoadedInterstitialWhileResumedElseFinishes() {
        ActivityController<Activityoffline2> viewer = open("x");
        viewer.get().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first back used the ad up; pausing and resuming loads another, so a second back
        // shows a second dialog without finishing.
        viewer.pause().resume();
        viewer.get().onBackPressed();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(viewer.get().isFinishing());
        // With no ad loaded now, back finishes the activity.
        viewer.get().onBackPressed();
        assertTrue(viewer.get().isFinishing());

        // A paused viewer finishes on back and shows nothing, so the shown-dialog count stays at
        // 2.
        Activityoffline2 paused = open("x").pause().get();
        paused.onBackPressed();
        assertTrue(paused.isFinishing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * The sheet reads its quiz id, title, time in ms and question count from these arguments;
     * idling the looper lets the fragment transaction commit so the dialog exists.
     */
    private SheetQuizReview show(String quizId, int quizQuestions) {
        Bundle bundle = new Bundle();
        bundle.putString("quizId", quizId);
        bundle.putString("title", "Quiz " + quizId);
        // 125000 ms is 125 s, which the sheet shows as 02:05.
        bundle.putInt("quizTime", 125000);
        bundle.putInt("quizQuestions", quizQuestions);
        SheetQuizReview sheet = new SheetQuizReview();
        sheet.setArguments(bundle);
        sheet.show(Robolectric.buildActivity(Activityoffline.class).setup().get().getSupportFragmentManager(), "review");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheQuizStoredAnswersFiveToARow() {
        // Answers are stored under quizId + "_user_answers", joined by the separator that
        // TinyDB.getListString splits on; q1 is there so that reading the wrong key would show.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("q1_user_answers", "x‚‗‚y")
                .putString("q2_user_answers", "A‚‗‚B‚‗‚C‚‗‚D‚‗‚E‚‗‚F‚‗‚G").commit();
        Dialog dialog = show("q2", 7).getDialog();
        assertEquals("Quiz q2", text(dialog, R.id.sheet_quiz_review_quiz_title));
        assertEquals("Total Questions: 7    Total Time: 02:05", text(dialog, R.id.sheet_quiz_review_quiz_info));
        RecyclerView grid = dialog.findViewById(R.id.sheet_quiz_review_rv);
        assertEquals(7, grid.getChildCount());
        for (int i = 0; i < 7; i++) {
            View cell = grid.getChildAt(i);
            assertEquals((i + 1) + "\n" + "ABCDEFG".charAt(i), ((TextView) cell).getText().toString());
            // Five cells to a row: cell 6 lines up under cell 1 and sits below the first row.
            assertEquals(grid.getChildAt(i % 5).getLeft(), cell.getLeft());
            assertEquals(i < 5, cell.getTop() == grid.getChildAt(0).getTop());
        }
    }

    @Test
    public void emptySheetDismissesItselfWhenExpanded() {
        SheetQuizReview sheet = show("none", 0);
        RecyclerView grid = sheet.getDialog().findViewById(R.id.sheet_quiz_review_rv);
        assertEquals(0, grid.getAdapter().getItemCount());
        // Expanding the bottom sheet of an empty review must dismiss it once the looper runs.
        BottomSheetBehavior.from(sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }
}
