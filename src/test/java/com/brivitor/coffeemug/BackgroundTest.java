/*
 * Checks the Background screen reached through App.background(). It covers dragging and pinching
 * the photo, and the options panel that swaps the backing picture. It also covers Next, which
 * captures the composition into the static Background.bgg and starts Text.
 */
package com.brivitor.coffeemug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

	@Test
	public void oneFingerDragsThePhotoAndTwoPinchIt() throws Exception {
		ImageView photo = App.background().findViewById(R.id.a1);

		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_DOWN, 100, 100));
		// Identity matrix: 40 - 100 and 20 - 100 give the translation (-60, -80).
		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_MOVE, 40, 20));
		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_UP, 40, 20));
		assertEquals(-60, photo.getTranslationX(), 0.01);
		assertEquals(-80, photo.getTranslationY(), 0.01);

		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_DOWN, 100, 100));
		// The index bits mark pointer 1 as the new one. After the earlier drag, both points map to
		// (40, 20) and (140, 20), which are 100 apart.
		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
		// Mapped, the fingers are now 200 apart, so the scale is 1 x 200 / 100 = 2. A two-finger
		// move leaves the translation alone.
		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
		assertEquals(2, photo.getScaleX(), 0.01);
		assertEquals(2, photo.getScaleY(), 0.01);
		assertEquals(-60, photo.getTranslationX(), 0.01);
	}

	@Test
	public void backgroundButtonTogglesTheOptionsAndEachSetsItsOwnPicture() throws Exception {
		Background screen = App.background();
		View options = screen.findViewById(R.id.linbg);
		View choice = screen.findViewById(R.id.afr);
		assertEquals(View.GONE, options.getVisibility());

		screen.findViewById(R.id.background).performClick();
		App.idle();
		assertEquals(View.VISIBLE, options.getVisibility());
		// This checks that the panel takes up real space on screen, not only that its visibility
		// flag is set.
		assertTrue(options.getGlobalVisibleRect(new Rect()));

		screen.findViewById(R.id.bgr7).performClick();
		// The top-left pixel of afr's background is compared with the same pixel of the resource
		// it should show.
		int seventh = App.bitmap(choice.getBackground()).getPixel(0, 0);
		assertEquals(colour(screen, R.drawable.k7), seventh);
		screen.findViewById(R.id.bgr22).performClick();
		assertEquals(colour(screen, R.drawable.k22), App.bitmap(choice.getBackground()).getPixel(0, 0));
		// This proves the two pictures differ, so the check after bgr22 shows a real change.
		assertNotEquals(seventh, colour(screen, R.drawable.k22));

		screen.findViewById(R.id.background).performClick();
		assertEquals(View.GONE, options.getVisibility());
	}

	@Test
	public void nextCapturesTheCompositionAsDrawnAndOpensText() throws Exception {
		Background screen = App.background();
		View composition = screen.findViewById(R.id.relbackg);
		ImageView photo = screen.findViewById(R.id.a1);
		screen.findViewById(R.id.bgr3).performClick();
		// No ACTION_UP follows; the drag alone leaves the photo at (-60, -80).
		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_DOWN, 100, 100));
		photo.dispatchTouchEvent(App.touch(MotionEvent.ACTION_MOVE, 40, 20));
		App.idle();

		screen.findViewById(R.id.next).performClick();

		// bgg is read right after the click, so the capture has to happen inside the click
		// handling.
		Bitmap captured = Background.bgg;
		assertTrue(composition.getWidth() > 0 && composition.getHeight() > 0);
		assertEquals(composition.getWidth(), captured.getWidth());
		assertEquals(composition.getHeight(), captured.getHeight());
		// The photo moved up and left: the background shows at the lower right corner, the
		// photo's yellow middle where the photo now has it.
		assertEquals(colour(screen, R.drawable.k3), captured.getPixel(captured.getWidth() - 2, captured.getHeight() - 2));
		// The photo's centre in its parent, moved by the drag's translation. The scale is still 1
		// here, so nothing else shifts it.
		int middleX = (int) (photo.getLeft() + photo.getWidth() / 2 + photo.getTranslationX());
		int middleY = (int) (photo.getTop() + photo.getHeight() / 2 + photo.getTranslationY());
		assertTrue(App.near(Color.YELLOW, captured.getPixel(middleX, middleY)));
		assertEquals(Text.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	private static int colour(Background screen, int drawable) {
		// The top-left pixel of the picture decoded straight from resources, used as the expected
		// backing colour.
		return BitmapFactory.decodeResource(screen.getResources(), drawable).getPixel(0, 0);
	}
}
