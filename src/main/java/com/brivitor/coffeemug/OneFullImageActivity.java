/*
 * Start screen: gallery opens an image picker, and camera asks a camera app to write a photo to a
 * fixed file. onActivityResult passes a successful result to imageFromGallery or imageFromCamera,
 * which decode the image at reduced size into the static oneb and then start Background.
 * selectedImage carries the camera file's Uri across the capture and is saved in
 * onSaveInstanceState, so a recreated activity can still find the photo. Back and home key events
 * ask for confirmation before the whole process is ended.
 */
package com.brivitor.coffeemug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class OneFullImageActivity extends Activity {

	TextView appname;
	Typeface ttf;

	Button camera, gallery, frame;

	private static final int IMAGE_PICK = 1;
	private static final int IMAGE_CAPTURE = 2;
	final Context context = this;
	Uri selectedImage;

	Runnable aa;
	Handler handler = new Handler();

	/**
	 * Decoded photo shared with Background; it is replaced on each pick or capture that reaches a
	 * decode.
	 */
	static Bitmap oneb;

	Bitmap btmsave;

	private StartAppAd startAppAd;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		
		setContentView(R.layout.collage13);

		// The camera may be in front while the system recreates this screen.
		if (savedInstanceState != null) {
			selectedImage = savedInstanceState.getParcelable("selectedImage");
		}
		
		StartAppAd.showSlider(OneFullImageActivity.this);
		startAppAd = new StartAppAd(this);
		StartAppAd.showSplash(this, savedInstanceState);
	
		appname = (TextView) findViewById(R.id.appname);

		ttf = Typeface.createFromAsset(getAssets(), "fonts/font18.ttf");

		appname.setTypeface(ttf);
		
		

		gallery = (Button) findViewById(R.id.gallery);
		camera = (Button) findViewById(R.id.camera);

		
		gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent1 = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent1.setType("image/*");
				startActivityForResult(
						Intent.createChooser(intent1, getString(R.string.pic)),IMAGE_PICK);

			}
		});

		camera.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

				// The file name is fixed, so every capture overwrites the previous GIP.jpg in the
				// external storage root.
				File file = new File(Environment.getExternalStorageDirectory(),
						"GIP.jpg");

				final Uri imgUri = Uri.fromFile(file);

				intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);

				// Stored before launching because the camera writes to this Uri, and
				// imageFromCamera reads the photo back from this field, not from the result
				// Intent.
				selectedImage = imgUri;

				startActivityForResult(intent, IMAGE_CAPTURE);

			}
		});


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored, leaving the user on this screen.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			/*
			 * The request code tells whether the image was picked
			 * from the gallery or captured with the camera
			 */
			case IMAGE_PICK:
				try {
					imageFromGallery(resultCode, data);
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;

			case IMAGE_CAPTURE:
				// Any exception from the camera path is caught and logged here, while the gallery
				// path catches only IOException, so a runtime error there propagates.
				try {
					imageFromCamera(resultCode, data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}

		}

	}

	private void imageFromCamera(int resultCode, Intent data)
			throws IOException {

		ContentResolver cr = getContentResolver();
		InputStream in = null;

		// If the file cannot be opened, for example because the camera app saved nothing, the
		// method returns without starting Background.
		try {
			in = cr.openInputStream(selectedImage);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}

		/*
		 * Stream the captured photo into a smaller sized image
		 */
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Camera photos always use sample size 3 whatever their size, so each side shrinks to
		// roughly a third; a 3000 by 2400 capture comes out near 1000 by 800.
		options.inSampleSize = 3;

		oneb = BitmapFactory.decodeStream(in, null, options);
		in.close();
		
		Intent i=new Intent(getApplicationContext(),Background.class);
		startActivity(i);
		
		
	}

	private void imageFromGallery(int resultCode, Intent data)
			throws IOException {

		Uri selectedImage = data.getData();

		// This first decode reads the full image only to learn its width and height; the same Uri
		// is then opened again for the decode that is kept.
		Bitmap oneba = BitmapFactory.decodeStream(getContentResolver()
				.openInputStream(selectedImage), null, null);
		// An undecodable image returns here without starting Background.
		if (oneba == null) {
			return;
		}

		int h = oneba.getHeight();
		// w and h pick a sample size by band: 2 below 1200 wide and 1500 high, 3 above that up to
		// 2000 by 2200, 4 up to 2300 by 2600, otherwise 6. Each band needs both sides inside it,
		// so a 1100 by 1600 image matches none and gets 6, as does one exactly 1200 wide, while a
		// 1000 by 1400 image gets 2, roughly 500 by 700.
		int w = oneba.getWidth();

		// Decode again with a sample size chosen from the full image size
		if (w < 1200 && h < 1500) {
			BitmapFactory.Options options1 = new BitmapFactory.Options();
			options1.inSampleSize = 2;

			oneb = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(selectedImage), null, options1);

		} else if (w > 1200 && h > 1500 && w < 2000 && h < 2200) {
			BitmapFactory.Options options1 = new BitmapFactory.Options();
			options1.inSampleSize = 3;

			oneb = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(selectedImage), null, options1);

		} else if (w > 2000 && h > 2200 && w < 2300 && h < 2600) {
			BitmapFactory.Options options1 = new BitmapFactory.Options();
			options1.inSampleSize = 4;

			oneb = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(selectedImage), null, options1);
		}

		else {
			BitmapFactory.Options options1 = new BitmapFactory.Options();
			options1.inSampleSize = 6;

			oneb = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(selectedImage), null, options1);
		}
		// Background is started only after oneb has been replaced, because its onCreate reads
		// oneb.
		Intent i = new Intent(getApplicationContext(), Background.class);
		startActivity(i);
		
		handler.removeCallbacks(aa);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Restored in onCreate; without it, a recreated activity would have a null selectedImage
		// when the camera result arrives.
		outState.putParcelable("selectedImage", selectedImage);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and home key events are consumed here and never reach the default handling, so back
		// does not close the screen; only confirming the dialog ends the app.
		if (keyCode == KeyEvent.KEYCODE_BACK
				|| keyCode == KeyEvent.KEYCODE_HOME) {
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getString(R.string.exit))
					.setMessage(getString(R.string.all_changes))
					.setPositiveButton(getString(R.string.yes),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Ends the whole process, not just this activity.
									System.exit(0);
								}
							})
					.setNegativeButton(getString(R.string.no), null)
					.show();

			return true;
		}
		// Every other key is reported as unhandled.
		return false;

	}

	

}
