/*
 * Drives the paper-size list, the sheet of copies and the print screen under Robolectric as a user
 * who is not a member, checking the copy counts, the saved sheet file and that each print reaches
 * PrintManager. setUp stores a 35x45 card in AppPrefs and a solid blue 70x90 photo in ImageHolder,
 * which these screens read. The print helper goes through Done, the print screen, the reward offer
 * and a watched ad, after which RecordingPrintManager holds one more job name. Jobs sit in a
 * static list, so setUp clears it and each test counts from zero; tearDown puts back the shared
 * card entry and the reward print count.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AppPrefs;
import ads.ImageHolder;
import model.CardPhoto;

/** Paper size → sheet of copies → print, as a non-paying user (through the reward ad). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PrintSheetTest.RecordingPrintManager.class)
public class PrintSheetTest {

    /** The print system is absent under Robolectric: record what reaches PrintManager. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static, so it outlives each test method; setUp clears it, which makes the counts of 1
         * and then 2 in the second test per test.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Only the job name is kept: the adapter is never asked to lay out or write, so
            // nothing is rendered, and callers get no PrintJob back.
            jobs.add(printJobName);
            return null;
        }
    }

    @Before
    public void setUp() {
        RecordingPrintManager.jobs.clear();
        CardPhoto card = new CardPhoto();
        card.setNameCard("Schengen");
        card.setWidth(35);
        card.setHeight(45);
        AppPrefs.getInstance().putValue("CARD_PHOTO", card);
        // 70x90 is twice the card's 35x45, so it keeps the card's ratio; the solid blue fill is
        // what the second test looks for at the centre of each printed copy.
        Bitmap photo = Bitmap.createBitmap(70, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ImageHolder.getInstance().setBitmap(photo);
    }

    /** AppPrefs and PassportPrefs are process-wide singletons: leave them as found. */
    @After
    public void tearDown() {
        AppPrefs.getInstance().removeValue("CARD_PHOTO");
        // print goes through the reward ad path, so the count is set back to 0 for whichever test
        // runs next.
        PageMultiDexApplication.getPrefManager().setCountRewardPrintPhoto(0);
    }

    /**
     * Runs everything already queued on the paused main looper without moving the clock; posted
     * layout and click work only happens here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row must be laid out: findViewHolderForAdapterPosition gives null for a row that has no
     * view, and this line then throws NullPointerException.
     */
    private static String copiesText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text_copies)).getText().toString();
    }

    /** A 35x45 mm card with 5 mm spacing: A4 210x297 holds 5 x 5, A8 53x74 holds 1. */
    @Test
    public void paperSizesCountTheCopiesThatFit() {
        ActivitySelectPaperSize screen = Robolectric.buildActivity(ActivitySelectPaperSize.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvPaperSize);
        // The expected counts agree with 40x50 mm per copy (the card plus 5 mm): A4 fits
        // floor(210/40) = 5 across and floor(297/50) = 5 down, giving 25, and A8 fits floor(53/40)
        // = 1 and floor(74/50) = 1. Rows are picked by position, so this test also fixes the list
        // order.
        assertEquals("25 copies", copiesText(list, 0));
        assertEquals("12 copies", copiesText(list, 1));
        assertEquals("4 copies", copiesText(list, 2));
        assertEquals("2 copies", copiesText(list, 3));
        assertEquals("1 copies", copiesText(list, 4));
    }

    @Test
    public void printSheetOfCopiesReachesPrintManager() {
        ActivitySelectPaperSize screen = Robolectric.buildActivity(ActivitySelectPaperSize.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvPaperSize);
        // Row 2 is the 4-copy size; clicking its container starts the sheet screen, which the
        // shadow records instead of running.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.container_size).performClick();
        Intent sheetIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(4, sheetIntent.getIntExtra(ActivitySelectPaperSize.COPIES, 0));

        // Built from the captured intent so the sheet sees the COPIES extra.
        ActivityController<ActivityMultiPhoto> sheet = Robolectric.buildActivity(ActivityMultiPhoto.class, sheetIntent).setup();
        RecyclerView grid = sheet.get().findViewById(R.id.grid_view_photo);
        // The adapter holds one item per copy.
        assertEquals(4, grid.getAdapter().getItemCount());
        print(sheet);
        assertEquals(1, RecordingPrintManager.jobs.size());

        // Back from printing and from the A6 sheet, then A4: every copy is the photo, not the A6 sheet.
        sheet.restart().resume().pause().stop().destroy();
        // The paper size screen is still alive, and its next started intent is the A4 sheet.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container_size).performClick();
        sheet = Robolectric.buildActivity(ActivityMultiPhoto.class, shadowOf(screen).getNextStartedActivity()).setup();
        // The grid has no children until its layout pass runs; getChildCount counts laid-out
        // children, so 25 also means all the A4 copies have views.
        idle();
        grid = sheet.get().findViewById(R.id.grid_view_photo);
        assertEquals(25, grid.getChildCount());
        // The returned bitmap is the one Done left in ImageHolder, that is, the A4 sheet just
        // saved.
        Bitmap a4 = print(sheet);
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect copy = new Rect();
            View photo = grid.getChildAt(i).findViewById(R.id.iv_photo);
            photo.getDrawingRect(copy);
            // Maps the photo's own rect into rlGrid's coordinates; the pixel check treats the
            // saved bitmap as rlGrid drawn at its own size, so each centre should land on a blue
            // photo.
            sheet.get().<ViewGroup>findViewById(R.id.rlGrid).offsetDescendantRectToMyCoords(photo, copy);
            assertEquals(Color.BLUE, a4.getPixel(copy.centerX(), copy.centerY()));
        }
        // One job from the A6 sheet and one from the A4 sheet.
        assertEquals(2, RecordingPrintManager.jobs.size());
    }

    /** Fewer copies than fit in a row: with its defaults, one copy on A4, the sheet holds it. */
    @Test
    public void sheetOfOneCopyShowsIt() {
        // Built with no intent extras, so the sheet falls back to its defaults.
        ActivityMultiPhoto sheet = Robolectric.buildActivity(ActivityMultiPhoto.class).setup().get();
        idle();
        // Idle first, because the grid has no children until its layout pass has run.
        assertEquals(1, sheet.<RecyclerView>findViewById(R.id.grid_view_photo).getChildCount());
    }

    /** Done, then Print on the sheet that Done saved; gives the sheet that was printed. */
    private static Bitmap print(ActivityController<ActivityMultiPhoto> sheet) {
        // Done saves the sheet; the bitmap it leaves in ImageHolder is read at once, before
        // anything else runs.
        sheet.get().findViewById(R.id.tvDone).performClick();
        Bitmap printed = ImageHolder.getInstance().getBitmap();
        // Done has started the print screen; the sheet is paused and stopped as it would be once
        // that screen covers it.
        sheet.pause().stop();
        Intent printIntent = shadowOf(sheet.get()).getNextStartedActivity();
        // The print screen gets the sheet as a file path in the "path" extra; the file must have
        // content.
        File sheetFile = new File(printIntent.getStringExtra("path"));
        assertTrue(sheetFile.length() > 0);
        assertEquals("VisaPassportPrinter", sheetFile.getParentFile().getName());

        // Built from Done's intent so the print screen reads the same path.
        ActivityController<ActivityPrint> print = Robolectric.buildActivity(ActivityPrint.class, printIntent).setup();
        print.get().findViewById(R.id.ripplePrint).performClick();
        // Runs the click's queued work so the reward offer dialog is shown before it is looked up.
        idle();
        // Not a member: the reward offer comes first; the ad is watched, then the job is sent.
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btn_watchAds).performClick();
        // Moves the fake clock by 2 s so the delayed work after the ad runs; the caller's job
        // count depends on this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Torn down so the next print call starts with no print screen left running.
        print.pause().stop().destroy();
        return printed;
    }
}
