/*
 * Checks Edt, the caption entry screen, and how it hands the caption to Text through static fields
 * that outlive the activity. OK shows the typed text, finishes Edt and starts Text. Pausing Edt
 * fills captionBitmap, which Text shows through a colour filter that follows the colour chosen
 * later.
 */
package com.brivitor.coffeemug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EdtTest {

	@After
	public void forgetTheCaption() {
		// captionReady is static, so without this reset the next test would start from this test's
		// value.
		Edt.captionReady = 0;
	}

	@Test
	public void okHandsTheCaptionToTextWhichShowsItRecoloured() {
		ActivityController<Edt> controller = Robolectric.buildActivity(Edt.class).setup();
		Edt screen = controller.get();
		((EditText) screen.findViewById(R.id.editText1)).setText("For you");

		screen.findViewById(R.id.ok).performClick();
		App.idle();

		assertEquals("For you", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
		assertTrue(screen.isFinishing());
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Text.class.getName(), started.getComponent().getClassName());

		// captionBitmap is read only after the pause, the point where Edt is expected to have
		// written it.
		controller.pause();
		Bitmap caption = Edt.captionBitmap;
		assertEquals(screen.findViewById(R.id.lin).getWidth(), caption.getWidth());
		assertEquals(screen.findViewById(R.id.lin).getHeight(), caption.getHeight());

		ActivityController<Text> textController = Robolectric.buildActivity(Text.class, started).setup();
		Text text = textController.get();
		ImageView placed = text.findViewById(R.id.imgtxt);
		Bitmap shown = App.bitmap(placed.getDrawable());
		// Text's bitmap is one pixel narrower and shorter than the capture, so the loops index
		// both by the shown size.
		assertEquals(caption.getWidth() - 1, shown.getWidth());
		assertEquals(caption.getHeight() - 1, shown.getHeight());
		// No colour is chosen yet, so the filter turns each solid letter pixel to black, plus 1 of blue.
		int solid = 0;
		for (int x = 0; x < shown.getWidth(); x++) {
			for (int y = 0; y < shown.getHeight(); y++) {
				// Only fully opaque caption pixels are checked; edge pixels with partial alpha are
				// skipped.
				if (Color.alpha(caption.getPixel(x, y)) == 255) {
					assertEquals(Color.rgb(0, 0, 1), shown.getPixel(x, y));
					solid++;
				}
			}
		}
		assertTrue(solid > 0);

		// Red chosen on Text keeps only the red of each letter pixel when the screen comes back.
		App.openColourDialogAndTouchItsCorner(text).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle();
		textController.pause().resume();
		shown = App.bitmap(placed.getDrawable());
		for (int x = 0; x < shown.getWidth(); x++) {
			for (int y = 0; y < shown.getHeight(); y++) {
				if (Color.alpha(caption.getPixel(x, y)) == 255) {
					int red = Color.red(caption.getPixel(x, y));
					// Each letter keeps its own red level; near() absorbs rounding in the filter.
					assertTrue(App.near(Color.rgb(red, 0, 0), shown.getPixel(x, y)));
				}
			}
		}
	}
}
