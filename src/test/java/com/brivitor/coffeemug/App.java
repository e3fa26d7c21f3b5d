/*
 * Drives the app through its real screens under Robolectric, the way a user would. launch resolves
 * the entry activity from the manifest, and pick answers its gallery request with a generated
 * photo file. background and text then build each later screen from the intent the one before it
 * started. It also builds touch events with many pointers, takes bitmaps out of drawables and
 * compares colours within a tolerance.
 */
package com.brivitor.coffeemug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Walks the app from its launcher, as a person would, for the tests. */
class App {

	/** The entry screen, resolved from the manifest as the launcher does. */
	static OneFullImageActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// setup() takes the activity through create, start and resume; the cast fails if the
		// launcher activity is another class.
		return (OneFullImageActivity) Robolectric.buildActivity(OneFullImageActivity.class, launch).setup().get();
	}

	/** A blue JPEG photo with a yellow disc in its middle. */
	static File photo(File file, int width, int height) throws Exception {
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(photo);
		canvas.drawColor(Color.rgb(30, 90, 200));
		Paint paint = new Paint();
		paint.setColor(Color.YELLOW);
		// For 1000 x 1400 the disc has radius 333 around (500, 700), so the photo's centre is
		// always yellow.
		canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 3f, paint);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// JPEG at quality 95 is lossy, which is why colours from this photo are checked with
			// near().
			photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		return file;
	}

	/** Picks the photo through the entry screen's Gallery button and returns what it started. */
	static Intent pick(OneFullImageActivity entry, File photo) {
		entry.findViewById(R.id.gallery).performClick();
		// Gallery starts a chooser for a result; reading it here takes it off the queue so it can
		// be answered.
		Intent chooser = shadowOf(entry).getNextStartedActivityForResult().intent;
		shadowOf(entry).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		// If the result starts nothing, this returns the chooser intent itself, which callers use
		// to see that no Background followed.
		return shadowOf(entry).getNextStartedActivity();
	}

	static Background background() throws Exception {
		File photo = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), 1000, 1400);
		Background background = Robolectric.buildActivity(Background.class, pick(launch(), photo)).setup().get();
		// Runs what the screen posted to the main looper during setup, before the caller inspects
		// its views.
		idle();
		return background;
	}

	static Text text() throws Exception {
		Background background = background();
		background.findViewById(R.id.next).performClick();
		Text text = Robolectric.buildActivity(Text.class, shadowOf(background).getNextStartedActivity()).setup().get();
		idle();
		return text;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A touch event with one pointer for each x, y pair. */
	static MotionEvent touch(int action, float... xy) {
		// With an odd count of values, the last one is ignored.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int p = 0; p < count; p++) {
			properties[p] = new MotionEvent.PointerProperties();
			// Each pointer id equals its index, so event.getX(p) in the listener reads pointer p.
			properties[p].id = p;
			properties[p].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[p] = new MotionEvent.PointerCoords();
			coords[p].x = xy[2 * p];
			coords[p].y = xy[2 * p + 1];
		}
		// The action goes in unchanged, so the caller must put any pointer index bits into it, as
		// BackgroundTest does for POINTER_DOWN.
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	/** Opens the colour dialog, which starts at black, and touches its top right corner: red. */
	static AlertDialog openColourDialogAndTouchItsCorner(Text screen) {
		screen.findViewById(R.id.txt_text_color).performClick();
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		// x = width - 1 stays inside the square, and y = 0 is its top edge.
		square.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, square.getWidth() - 1, 0));
		square.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, square.getWidth() - 1, 0));
		return dialog;
	}

	static Bitmap bitmap(Drawable drawable) {
		// This throws ClassCastException if the drawable is not a BitmapDrawable.
		return ((BitmapDrawable) drawable).getBitmap();
	}

	/** True when two colours differ by little in each channel, as after JPEG coding. */
	static boolean near(int expected, int actual) {
		// Each channel must differ by less than 16, and alpha is ignored: 255 against 240 passes,
		// but 255 against 239 fails.
		return Math.abs(Color.red(expected) - Color.red(actual)) < 16
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 16
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 16;
	}
}
