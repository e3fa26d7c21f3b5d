/*
 * Checks the Text screen, reached through App.text() after a generated photo and Background. It
 * covers the caption panel and its font preview, and the colour dialog. It also covers placing the
 * preview as a picture that can be moved, and saving and sharing the screen as a JPEG under DCIM.
 * Last come the two store links. Tests that write files look for them through folder().
 */
package com.brivitor.coffeemug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	@Test
	public void captionPanelTogglesAndPreviewsTheTextInTheChosenFont() throws Exception {
		Text screen = App.text();
		View panel = screen.findViewById(R.id.textLayout);
		TextView preview = screen.findViewById(R.id.txt_showText);
		assertEquals(View.GONE, panel.getVisibility());

		screen.findViewById(R.id.thumb_caption).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		((EditText) screen.findViewById(R.id.txt_editText)).setText("Best dad");
		// Choosing a font also copies the typed text into the preview.
		screen.findViewById(R.id.txt_font11).performClick();
		assertEquals("Best dad", preview.getText().toString());
		assertEquals(((TextView) screen.findViewById(R.id.txt_font11)).getTypeface(), preview.getTypeface());
		// The two fonts differ, so the equality above really shows font 11 was applied.
		assertNotEquals(((TextView) screen.findViewById(R.id.txt_font10)).getTypeface(), preview.getTypeface());

		// Cancel hides the panel but keeps the preview's text.
		screen.findViewById(R.id.txt_cancel).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals("Best dad", preview.getText().toString());
		screen.findViewById(R.id.thumb_caption).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		screen.findViewById(R.id.thumb_caption).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void colourDialogOkColoursThePreviewAndCancelKeepsIt() throws Exception {
		Text screen = App.text();
		TextView preview = screen.findViewById(R.id.txt_showText);

		AlertDialog dialog = App.openColourDialogAndTouchItsCorner(screen);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle();
		int red = preview.getCurrentTextColor();
		// The picker works in HSV, so red is checked with a margin rather than exactly.
		assertTrue(Color.red(red) > 250 && Color.green(red) < 10 && Color.blue(red) < 10);

		dialog = App.openColourDialogAndTouchItsCorner(screen);
		// Cancel must not touch the red already set.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		App.idle();
		assertFalse(dialog.isShowing());
		assertEquals(red, preview.getCurrentTextColor());
	}

	@Test
	public void okPlacesThePreviewAsAPictureThatMoves() throws Exception {
		Text screen = App.text();
		screen.findViewById(R.id.thumb_caption).performClick();
		((EditText) screen.findViewById(R.id.txt_editText)).setText("Hello");
		App.idle();
		View preview = screen.findViewById(R.id.relt);

		// OK draws the relt preview into a bitmap of the same size and sets it on imgtxt.
		screen.findViewById(R.id.txt_ok).performClick();

		ImageView caption = screen.findViewById(R.id.imgtxt);
		Bitmap placed = App.bitmap(caption.getDrawable());
		assertEquals(preview.getWidth(), placed.getWidth());
		assertEquals(preview.getHeight(), placed.getHeight());
		assertEquals(View.GONE, screen.findViewById(R.id.textLayout).getVisibility());
		caption.dispatchTouchEvent(App.touch(MotionEvent.ACTION_DOWN, 10, 10));
		// The same sums as for the photo: 30 - 10 = 20 and 50 - 10 = 40.
		caption.dispatchTouchEvent(App.touch(MotionEvent.ACTION_MOVE, 30, 50));
		assertEquals(20, caption.getTranslationX(), 0.01);
		assertEquals(40, caption.getTranslationY(), 0.01);
	}

	@Test
	public void saveWritesTheScreenAsAJpegAndSaysWhere() throws Exception {
		Text screen = App.text();
		View picture = screen.findViewById(R.id.reltext);

		screen.findViewById(R.id.thumb_save).performClick();

		File[] saved = folder().listFiles();
		assertEquals(1, saved.length);
		// The name is Picture_ followed only by digits.
		assertTrue(saved[0].getName().matches("Picture_\\d+\\.jpg"));
		Bitmap written = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
		assertEquals(picture.getWidth(), written.getWidth());
		assertEquals(picture.getHeight(), written.getHeight());
		// The centre shows the photo's yellow disc, so the saved picture includes the composition
		// from Background; near() allows for JPEG loss.
		assertTrue(App.near(Color.YELLOW, written.getPixel(written.getWidth() / 2, written.getHeight() / 2)));
		// The toast is the saved message, a space, then the file's full path.
		assertEquals(screen.getString(R.string.saved_successfully) + " " + saved[0].getPath(),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveWritesNothingWhenTheFolderCannotBeMade() throws Exception {
		Text screen = App.text();
		folder().getParentFile().mkdirs();
		// A plain file where the folder should be makes creating the folder fail.
		assertTrue(folder().createNewFile());

		screen.findViewById(R.id.thumb_save).performClick();

		assertTrue(folder().isFile());
		// DCIM still holds only that file, so nothing was written anywhere else.
		assertEquals(1, folder().getParentFile().list().length);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void shareWritesTheFileAndOffersIt() throws Exception {
		Text screen = App.text();

		screen.findViewById(R.id.thumb_share).performClick();

		File[] saved = folder().listFiles();
		assertEquals(1, saved.length);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The shared stream points at the file that share just wrote.
		assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void rateAndMoreOpenTheirStoreAddresses() throws Exception {
		Text screen = App.text();

		screen.findViewById(R.id.thumb_rate).performClick();
		Intent rate = shadowOf(screen).getNextStartedActivity();
		screen.findViewById(R.id.thumb_more).performClick();
		Intent more = shadowOf(screen).getNextStartedActivity();

		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.photoapp", rate.getDataString());
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", more.getDataString());
	}

	private static File folder() {
		// The DCIM subfolder where save and share write.
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
				"Coffee Mug Photo Frames");
	}
}
