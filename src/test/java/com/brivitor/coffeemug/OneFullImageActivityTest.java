/*
 * Checks the entry screen: its labels, the gallery and camera requests it starts, and how a
 * returned photo is decoded into the static OneFullImageActivity.oneb. The sample size depends on
 * the photo's size. A cancelled pick and a file that is not an image must leave oneb and the
 * screen as they were. Results go in through Robolectric's shadow activity in place of a real
 * chooser or camera. The back key must raise a question before leaving.
 */
package com.brivitor.coffeemug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OneFullImageActivityTest {

	@Test
	public void entryScreenShowsTheNameInItsFontAndBothButtons() {
		OneFullImageActivity entry = App.launch();

		TextView name = entry.findViewById(R.id.appname);
		assertEquals(entry.getString(R.string.app_name), name.getText().toString());
		assertNotEquals(Typeface.DEFAULT, name.getTypeface());
		assertEquals("Gallery", ((Button) entry.findViewById(R.id.gallery)).getText().toString());
		assertEquals("Camera", ((Button) entry.findViewById(R.id.camera)).getText().toString());
	}

	@Test
	public void galleryDecodesThePhotoAtTheSampleSizeOfItsBracket() throws Exception {
		// Columns: photo width, photo height, expected decoded width and height. For example, 2400
		// / 6 = 400 and 1800 / 6 = 300.
		int[][] sizes = {
				{1000, 1400, 500, 700}, // under 1200 x 1500: 2
				{1800, 2100, 600, 700}, // up to 2000 x 2200: 3
				{2100, 2400, 525, 600}, // up to 2300 x 2600: 4
				{2400, 1800, 400, 300}, // any other: 6
		};
		for (int[] size : sizes) {
			// A fresh entry screen for each size keeps each loop's started intents apart.
			OneFullImageActivity entry = App.launch();
			entry.findViewById(R.id.gallery).performClick();
			// peek leaves the request queued, so App.pick can still take and answer it.
			Intent chooser = shadowOf(entry).peekNextStartedActivityForResult().intent;
			// The pick request travels inside the chooser as EXTRA_INTENT.
			Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_PICK, pick.getAction());
			assertEquals("image/*", pick.getType());
			assertEquals(entry.getString(R.string.pic), chooser.getStringExtra(Intent.EXTRA_TITLE));

			File photo = App.photo(new File(entry.getCacheDir(), "gallery.jpg"), size[0], size[1]);
			Intent started = App.pick(entry, photo);

			// oneb is static, so the value read here is the one left by this loop's pick.
			assertEquals(size[2], OneFullImageActivity.oneb.getWidth());
			assertEquals(size[3], OneFullImageActivity.oneb.getHeight());
			assertEquals(Background.class.getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void cancelledPickLeavesThePhotoAndTheScreen() {
		Bitmap before = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// A marker bitmap lets assertSame show that nothing replaced oneb.
		OneFullImageActivity.oneb = before;
		OneFullImageActivity entry = App.launch();
		entry.findViewById(R.id.gallery).performClick();
		Intent chooser = shadowOf(entry).getNextStartedActivityForResult().intent;

		shadowOf(entry).receiveResult(chooser, Activity.RESULT_CANCELED, null);

		assertSame(before, OneFullImageActivity.oneb);
		// The chooser is still the last screen started: no Background follows.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(entry).getNextStartedActivity().getAction());
		assertFalse(entry.isFinishing());
	}

	@Test
	public void undecodableFileLeavesThePhotoAndTheScreen() throws Exception {
		Bitmap before = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		OneFullImageActivity.oneb = before;
		OneFullImageActivity entry = App.launch();
		File notes = new File(entry.getCacheDir(), "notes.txt");
		try (FileOutputStream out = new FileOutputStream(notes)) {
			// Bytes that no image decoder accepts, sent back as if they were the picked photo.
			out.write("not a photo".getBytes());
		}

		Intent started = App.pick(entry, notes);

		assertSame(before, OneFullImageActivity.oneb);
		// The chooser is still the last screen started: no Background follows.
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
	}

	@Test
	public void cameraPhotoIsDecodedFromItsFileAtSampleSizeThree() throws Exception {
		OneFullImageActivity entry = App.launch();
		entry.findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(entry).getNextStartedActivityForResult().intent;
		// The camera is asked to write to this fixed file. The photo is made there only after the
		// request, as a camera app would.
		File output = new File(Environment.getExternalStorageDirectory(), "GIP.jpg");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		assertEquals(Uri.fromFile(output), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		App.photo(output, 1500, 1800);
		// No data comes back, so the screen must read the photo from the output file.
		shadowOf(entry).receiveResult(capture, Activity.RESULT_OK, null);

		// 1500 / 3 = 500 and 1800 / 3 = 600.
		assertEquals(500, OneFullImageActivity.oneb.getWidth());
		assertEquals(600, OneFullImageActivity.oneb.getHeight());
		assertEquals(Background.class.getName(),
				shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cameraPhotoArrivesWhenTheScreenWasRecreatedMeanwhile() throws Exception {
		ActivityController<OneFullImageActivity> controller = Robolectric.buildActivity(
				OneFullImageActivity.class).setup();
		controller.get().findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
		// recreate replaces the instance before the result comes back. The new one must still find
		// the camera's file.
		OneFullImageActivity entry = controller.recreate().get();

		App.photo(new File(Environment.getExternalStorageDirectory(), "GIP.jpg"), 300, 600);
		shadowOf(entry).receiveResult(capture, Activity.RESULT_OK, null);

		// 300 / 3 = 100. The gallery brackets would give 2 for this size, so the camera path uses
		// 3 whatever the size.
		assertEquals(100, OneFullImageActivity.oneb.getWidth());
		assertEquals(Background.class.getName(),
				shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeLeavingAndNoClosesTheQuestion() {
		OneFullImageActivity entry = App.launch();

		// true means the screen consumed back instead of closing at once.
		assertTrue(entry.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(question.isShowing());
		assertEquals(entry.getString(R.string.exit), shadowOf(question).getTitle().toString());
		assertEquals(entry.getString(R.string.all_changes), shadowOf(question).getMessage().toString());
		assertEquals(entry.getString(R.string.yes), question.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// No must close only the dialog; the screen keeps running.
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		App.idle();
		assertFalse(question.isShowing());
		assertFalse(entry.isFinishing());
	}
}
