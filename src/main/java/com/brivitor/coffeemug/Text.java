/*
 * Lets the user lay a styled caption over a background picture and export the combined view as a
 * JPEG. onCreate shows Background.bgg in ivbg, wires the toolbar buttons and calls setFont, which
 * binds the caption picker panel, loads sixteen asset typefaces and sends font, colour, cancel and
 * OK taps to onClick. Typing into editText updates txt_show_text as the user types, and OK
 * snapshots relt into a bitmap shown in ivtxt, which carries the touch listener. Save and share
 * both capture reltxt into a JPEG file in the public DCIM directory, and share then hands that
 * file to a chooser.
 */
package com.brivitor.coffeemug;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is the shared click handler for the sixteen font rows and the picker's cancel,
 * colour and OK controls; the toolbar buttons use their own anonymous listeners instead.
 */
public class Text extends Activity implements OnClickListener{
	/**
	 * Created in onCreate; the rate and more buttons show the ad currently loaded and then load
	 * the next one.
	 */
	private StartAppAd startAppAd;
	
	Button txt, save , share, rate, more;
	RelativeLayout reltxt ,relt;
	ImageView ivbg,ivtxt;
	String filename;
	/**
	 * bt holds the snapshot of relt made when OK is tapped, which is also what ivtxt displays.
	 */
	Bitmap bt,btm;
	Drawable d;
	/**
	 * clr keeps the last colour confirmed in the colour dialog and stays 0 until then; i is set to
	 * 1 once OK captures the caption.
	 */
	int clr,i;

	Typeface typeface1,typeface2,typeface3,typeface4,typeface5,typeface6,typeface7,typeface8,typeface9,typeface10,
	typeface11,typeface12,typeface13,typeface14,typeface15,typeface16;

	TextView f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11,f12,f13,f14,f15,f16,txt_cancel,txt_color,txt_ok,txt_show_text;

	Animation slide_left_in, slide_left_out,anim_slide_in_bottom,anim_slide_out_bottom;

	LinearLayout text_picker_layout;
	EditText editText;
	/**
	 * Mirrors the picker panel's visibility: the caption button, cancel and OK all change it
	 * together with text_picker_layout, so the next caption tap knows whether to slide the panel
	 * in or out.
	 */
	Boolean isTextPickerVisible = false;

	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad SDK is initialised before the slider and the StartAppAd object below are created.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		setContentView(R.layout.text);
		
		StartAppAd.showSlider(this); 
		startAppAd = new StartAppAd(this);
	
		
		txt = (Button)findViewById(R.id.thumb_caption);
		reltxt = (RelativeLayout)findViewById(R.id.reltext);
		save = (Button)findViewById(R.id.thumb_save);
		share = (Button)findViewById(R.id.thumb_share);
		rate = (Button)findViewById(R.id.thumb_rate);
		more = (Button)findViewById(R.id.thumb_more);


		ivbg = (ImageView)findViewById(R.id.imgbg);
		ivtxt = (ImageView)findViewById(R.id.imgtxt);
		// The background comes from the static Background.bgg, so it must already be set when this
		// activity starts; a null value leaves ivbg empty.
		ivbg.setImageBitmap(Background.bgg);

		setFont();
		// The caption image gets its touch handling from MultiTouchListener.
		ivtxt.setOnTouchListener(new MultiTouchListener());

				rate.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// The ad is shown before the browser intent starts, and loadAd prepares
						// the next one.
						startAppAd.showAd();
						startAppAd.loadAd();
						String url = "https://play.google.com/store/apps/details?id=com.example.photoapp";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
				});

				more.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						startAppAd.showAd();
						startAppAd.loadAd();
						String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
						Intent i = new Intent(Intent.ACTION_VIEW); 
						i.setData(Uri.parse(url));
						startActivity(i);
					}
				});	
				txt.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// On hide the slide-out animation starts before the view goes GONE; on
						// show VISIBLE is set first so the slide-in runs on a view that can be
						// drawn.
						if (isTextPickerVisible) {
							text_picker_layout.startAnimation(anim_slide_out_bottom);
							text_picker_layout.setVisibility(View.GONE);
							isTextPickerVisible = false;
						} else {
							text_picker_layout.setVisibility(View.VISIBLE);
							text_picker_layout.startAnimation(anim_slide_in_bottom);
							isTextPickerVisible = true;
						}
					}
				});			
				
				save.setOnClickListener(new OnClickListener() 
				{
					public void onClick(View v) 
					{
						// The drawing cache renders reltxt, with background and caption together,
						// into one bitmap for export.
						reltxt.setDrawingCacheEnabled(true);
						Bitmap b = reltxt.getDrawingCache();

						File sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
						File pictureFileDir = new File(sdDir, "/Coffee Mug Photo Frames");

						// This branch runs only when the folder is missing and mkdirs fails; it
						// logs and tries mkdir once more but writes no file and shows no toast.
						if (!pictureFileDir.exists() && !pictureFileDir.mkdirs()) 
						{
							Log.d("", "Can't create directory to save image.");
							pictureFileDir.mkdir();
						}
						else
						{
							// Each file is named by the current time in milliseconds, and the full
							// path is kept in filename for the toast.
							String photoFile = "Picture_" + System.currentTimeMillis()+".jpg";
							filename = pictureFileDir.getPath() + File.separator + photoFile;
							File pictureFile = new File(filename);
							try {
								FileOutputStream fos = new FileOutputStream(pictureFile);
								Matrix matrix = new Matrix();
								// With an identity matrix this copies the cached pixels into a
								// separate bitmap of the same size before compressing.
								b = Bitmap.createBitmap(b, 0, 0,b.getWidth(),b.getHeight(), matrix, true);
								// JPEG quality is 85 on the 0–100 scale.
								b.compress(Bitmap.CompressFormat.JPEG, 85, fos);
								fos.close();
								
								Toast.makeText(getApplicationContext(),getResources().getString(R.string.saved_successfully)+ " "+filename,Toast.LENGTH_SHORT).show();
								reltxt.setDrawingCacheEnabled(false);
							}
							catch (Exception exception)
							{
								exception.printStackTrace();
							}		   						  

						}
					}
				});

				share.setOnClickListener(new OnClickListener() 
				{
					// Repeats the save steps, then shares the written file; no toast is shown
					// here.
					public void onClick(View v) 
					{

						reltxt.setDrawingCacheEnabled(true);
						Bitmap b = reltxt.getDrawingCache();

						File sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
						File pictureFileDir = new File(sdDir, "/Coffee Mug Photo Frames");

						if (!pictureFileDir.exists() && !pictureFileDir.mkdirs()) 
						{
							Log.d("", "Can't create directory to save image.");
							pictureFileDir.mkdir(); 
						} 
						else
						{
							String photoFile = "Picture_" + System.currentTimeMillis()+".jpg";
							filename = pictureFileDir.getPath() + File.separator + photoFile;

							File pictureFile = new File(filename);
							try {
								FileOutputStream fos = new FileOutputStream(pictureFile);
								Matrix matrix = new Matrix();
								b = Bitmap.createBitmap(b, 0, 0,b.getWidth(),b.getHeight(), matrix, true);
								b.compress(Bitmap.CompressFormat.JPEG, 85, fos);
								fos.close();

								reltxt.setDrawingCacheEnabled(false);
							}
							catch (Exception exception)
							{
								exception.printStackTrace();
								// Returning here means the chooser is never opened for a file that
								// failed to write.
								return;
							}		 
							// The share intent carries a file-scheme Uri that points straight at
							// the saved JPEG.
							Uri uri = Uri.fromFile(new File(filename));
							Intent shareIntent = new Intent();
							shareIntent.setAction(Intent.ACTION_SEND);
							shareIntent.setType("image/*");
							shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
							startActivity(Intent.createChooser(shareIntent, ""));
						}
					}
				});
			}

		/**
		 * Binds the caption picker panel, its animations, text fields and font rows; onCreate
		 * calls it before any listener that touches text_picker_layout or the animations can fire.
		 */
		private void setFont()
		{
			text_picker_layout= (LinearLayout) findViewById(R.id.textLayout);
			relt = (RelativeLayout)findViewById(R.id.relt);
			

			// Starts hidden to agree with isTextPickerVisible being false.
			text_picker_layout.setVisibility(View.GONE);



			anim_slide_in_bottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom);
			anim_slide_out_bottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_bottom);

			txt_show_text = (TextView) findViewById(R.id.txt_showText);
			editText = (EditText) findViewById(R.id.txt_editText);
			// The soft keyboard shows a Done action for the single caption field.
			editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

			txt_cancel=(TextView) findViewById(R.id.txt_cancel);
			txt_color=(TextView) findViewById(R.id.txt_text_color);
			txt_ok=(TextView) findViewById(R.id.txt_ok);

			f1 = (TextView) findViewById(R.id.txt_font1);
			f2 = (TextView) findViewById(R.id.txt_font2);
			f3 = (TextView) findViewById(R.id.txt_font3);
			f4 = (TextView) findViewById(R.id.txt_font4);
			f5 = (TextView) findViewById(R.id.txt_font5);
			f6 = (TextView) findViewById(R.id.txt_font6);
			f7 = (TextView) findViewById(R.id.txt_font7);
			f8 = (TextView) findViewById(R.id.txt_font8);

			f9 = (TextView) findViewById(R.id.txt_font9);
			f10 = (TextView) findViewById(R.id.txt_font10);
			f11 = (TextView) findViewById(R.id.txt_font11);
			f12 = (TextView) findViewById(R.id.txt_font12);
			f13 = (TextView) findViewById(R.id.txt_font13);
			f14 = (TextView) findViewById(R.id.txt_font14);
			f15 = (TextView) findViewById(R.id.txt_font15);
			f16 = (TextView) findViewById(R.id.txt_font16);

			// Asset names are matched exactly, including the .otf and .TTF extensions;
			// createFromAsset throws if a file is missing, which would end onCreate.
			typeface1 = Typeface.createFromAsset(getAssets(),
					"fonts/font1.ttf");
			typeface2 = Typeface.createFromAsset(getAssets(),
					"fonts/font2.otf");
			typeface3 = Typeface.createFromAsset(getAssets(),
					"fonts/font3.ttf");
			typeface4 = Typeface.createFromAsset(getAssets(),
					"fonts/font4.ttf");
			typeface5 = Typeface.createFromAsset(getAssets(),
					"fonts/font5.ttf");
			typeface6 = Typeface.createFromAsset(getAssets(),
					"fonts/font6.otf");
			typeface7 = Typeface.createFromAsset(getAssets(),
					"fonts/font7.ttf");
			typeface8 = Typeface.createFromAsset(getAssets(),
					"fonts/font8.ttf");
			typeface9 = Typeface.createFromAsset(getAssets(),
					"fonts/font9.ttf");
			typeface10 = Typeface.createFromAsset(getAssets(),
					"fonts/font10.ttf");
			typeface11 = Typeface.createFromAsset(getAssets(),
					"fonts/font11.TTF");
			typeface12 = Typeface.createFromAsset(getAssets(),
					"fonts/font12.ttf");
			typeface13 = Typeface.createFromAsset(getAssets(),
					"fonts/font13.ttf");
			typeface14 = Typeface.createFromAsset(getAssets(),
					"fonts/font14.ttf");
			typeface15 = Typeface.createFromAsset(getAssets(),
					"fonts/font15.ttf");
			typeface16 = Typeface.createFromAsset(getAssets(),
					"fonts/font16.ttf");

		

			// Each font row is drawn in its own typeface so it previews the choice it stands for.
			f1.setTypeface(typeface1);
			f2.setTypeface(typeface2);
			f3.setTypeface(typeface3);
			f4.setTypeface(typeface4);
			f5.setTypeface(typeface5);
			f6.setTypeface(typeface6);
			f7.setTypeface(typeface7);
			f8.setTypeface(typeface8);
			f9.setTypeface(typeface9);
			f10.setTypeface(typeface10);
			f11.setTypeface(typeface11);
			f12.setTypeface(typeface12);
			f13.setTypeface(typeface13);
			f14.setTypeface(typeface14);
			f15.setTypeface(typeface15);
			f16.setTypeface(typeface16);

			// Every font row and the three picker controls below route to onClick, which tells
			// them apart by view id.
			f1.setOnClickListener(this);
			f2.setOnClickListener(this);
			f3.setOnClickListener(this);
			f4.setOnClickListener(this);
			f5.setOnClickListener(this);
			f6.setOnClickListener(this);
			f7.setOnClickListener(this);
			f8.setOnClickListener(this);
			f9.setOnClickListener(this);
			f10.setOnClickListener(this);
			f11.setOnClickListener(this);
			f12.setOnClickListener(this);
			f13.setOnClickListener(this);
			f14.setOnClickListener(this);
			f15.setOnClickListener(this);
			f16.setOnClickListener(this);


			txt_cancel.setOnClickListener(this);
			txt_color.setOnClickListener(this);
			txt_ok.setOnClickListener(this);

			// Only afterTextChanged acts, copying the whole field into the preview after each
			// edit, so an empty field clears the preview.
			editText.addTextChangedListener(new TextWatcher() {
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {


				}

				public void afterTextChanged(Editable s) {
					txt_show_text.setText(editText.getText().toString());

				}
			});
		}

		/**
		 * This recolouring runs on each resume, including the first, not only after the picker
		 * closes.
		 */
		protected void onResume() {

			// When Edt.captionReady is 1, Edt.captionBitmap is recoloured with clr, the colour last
			// chosen in the picker (black until then), and shown in ivtxt.
			if(Edt.captionReady == 1)
			{
				changeBitmapColor(Edt.captionBitmap,ivtxt,clr);
			}
			super.onResume();
		}	

		/**
		 * Copies sourceBitmap, minus its last row and column, shows the copy in image, then draws
		 * the copy onto itself through a colour-multiplying paint so the view shows the tinted
		 * pixels.
		 */
		private void changeBitmapColor(Bitmap sourceBitmap, ImageView image,int color) {
			// The copy is one pixel smaller on each side, so a 200×100 source gives a 199×99
			// result.
			Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0,
				sourceBitmap.getWidth() - 1, sourceBitmap.getHeight() - 1);
			Paint p = new Paint();
			// Each channel is multiplied by color's channel divided by 255, and 1 is added to
			// blue; with red 0xFFFF0000 a white pixel becomes (255, 0, 1), and alpha is not
			// changed.
			ColorFilter filter = new LightingColorFilter(color, 1);
			p.setColorFilter(filter);
			image.setImageBitmap(resultBitmap);
			Canvas canvas=new Canvas(resultBitmap);
			canvas.drawBitmap(resultBitmap, 0, 0, p);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.txt_font1:
				txt_show_text.setTypeface(typeface1);
				break;
			case R.id.txt_font2:
				txt_show_text.setTypeface(typeface2);
				break;
			case R.id.txt_font3:
				txt_show_text.setTypeface(typeface3);
				break;
			case R.id.txt_font4:
				txt_show_text.setTypeface(typeface4);
				break;
			case R.id.txt_font5:
				txt_show_text.setTypeface(typeface5);
				break;
			case R.id.txt_font6:
				txt_show_text.setTypeface(typeface6);
				break;
			case R.id.txt_font7:
				txt_show_text.setTypeface(typeface7);
				break;
			case R.id.txt_font8:
				txt_show_text.setTypeface(typeface8);
				break;
			case R.id.txt_font9:
				txt_show_text.setTypeface(typeface9);
				break;
			case R.id.txt_font10:
				txt_show_text.setTypeface(typeface10);
				break;
			case R.id.txt_font11:
				txt_show_text.setTypeface(typeface11);
				break;
			case R.id.txt_font12:
				txt_show_text.setTypeface(typeface12);
				break;
			case R.id.txt_font13:
				txt_show_text.setTypeface(typeface13);
				break;
			case R.id.txt_font14:
				txt_show_text.setTypeface(typeface14);
				break;
			case R.id.txt_font15:
				txt_show_text.setTypeface(typeface15);
				break;
			case R.id.txt_font16:
				txt_show_text.setTypeface(typeface16);
				break;

			case R.id.txt_text_color:
				// The dialog always opens on black, not on clr; cancelling changes nothing, while
				// OK recolours the preview text and stores the colour in clr.
				AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.BLACK, new AmbilWarnaDialog.OnAmbilWarnaListener() {
					public void onCancel(AmbilWarnaDialog dialog) {
					}
					public void onOk(AmbilWarnaDialog dialog, int color) {
						txt_show_text.setTextColor(color);
						clr = color;
					}
				});
				dialog.show();

				break;
			case R.id.txt_cancel:
				// Hides the panel the same way as the caption button, but keeps the preview text
				// and font for the next time it opens.
				text_picker_layout.startAnimation(anim_slide_out_bottom);
				text_picker_layout.setVisibility(View.GONE);
				isTextPickerVisible = false;
				break;
			case R.id.txt_ok:
					i = 1;
					relt.setDrawingCacheEnabled(true);
					// Copies the cache into its own bitmap so bt and ivtxt keep their pixels even
					// if relt's cache is later rebuilt.
					bt = Bitmap.createBitmap(relt.getDrawingCache());
					ivtxt.setImageBitmap(bt);
					isTextPickerVisible = false;
					text_picker_layout.startAnimation(anim_slide_out_bottom);
					text_picker_layout.setVisibility(View.GONE);
				break;

			}

		}
	}
