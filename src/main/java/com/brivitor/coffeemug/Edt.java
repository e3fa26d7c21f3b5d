/*
 * Lets the user type a caption: ok copies the text into tv, sets the static captionReady to 1,
 * opens Text and finishes. Finishing pauses the activity, so onPause then snapshots the lin layout
 * into the static captionBitmap.
 */
package com.brivitor.coffeemug;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Edt extends Activity {

	EditText txt;
	TextView tv;
	Button ok;

	String txtstr;
	/**
	 * Stays 0 until ok is pressed, then becomes 1; nothing in this class sets it back to 0.
	 */
	static int captionReady = 0;

	static Bitmap captionBitmap;
	LinearLayout lin;
	
	SharedPreferences pref,prefer;
	SharedPreferences.Editor editor;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edt);

		txt=(EditText) findViewById(R.id.editText1);
		tv=(TextView)findViewById(R.id.textView2);
		ok=(Button) findViewById(R.id.ok);

		lin=(LinearLayout) findViewById(R.id.lin);

		ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				captionReady=1;
				// An empty field gives an empty string, so tv is cleared and captionReady still
				// becomes 1.
				txtstr=txt.getText().toString();
				tv.setText(txtstr);
				Intent i = new Intent(getApplicationContext(),Text.class);

				startActivity(i);
				finish();	
				


			}
		});

	}
	@Override
	protected void onPause() {
		// Runs on every pause, including right after ok calls finish. captionBitmap therefore holds
		// lin as drawn with the text just put into tv.
		lin.setDrawingCacheEnabled(true);
		captionBitmap=Bitmap.createBitmap(lin.getDrawingCache());
		
		super.onPause();
	}

}
