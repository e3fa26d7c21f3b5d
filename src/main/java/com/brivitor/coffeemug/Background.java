/*
 * Shows the photo decoded by OneFullImageActivity (its static oneb) in iv, which has a
 * MultiTouchListener attached, over iv1, whose background is swapped among drawables k1 to k22 by
 * twenty-two option buttons. bgrd shows or hides the linbg panel, and strp records which of those
 * two states it is in. next snapshots the whole ret layout, photo and background together, into
 * the static bgg and opens Text. onResume turns ret's drawing cache off again so that each capture
 * starts from a fresh render.
 */
package com.brivitor.coffeemug;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Background extends Activity {
	
	/**
	 * linbg is the panel toggled by bgrd and starts hidden in onCreate.
	 */
	LinearLayout linbg,linbgr;
	Button bgrd;
	Button backgroundOption1, backgroundOption2, backgroundOption3,
			backgroundOption4, backgroundOption5, backgroundOption6,
			backgroundOption7, backgroundOption8, backgroundOption9,
			backgroundOption10, backgroundOption11, backgroundOption12,
			backgroundOption13, backgroundOption14, backgroundOption15,
			backgroundOption16, backgroundOption17, backgroundOption18,
			backgroundOption19,backgroundOption20,backgroundOption21,
			backgroundOption22;
	private int mAlpha = 255;
	/**
	 * True while linbg is hidden. bgrd flips it together with the panel's visibility, so the two
	 * must change as a pair or the next press would do the opposite of what the user sees; it
	 * starts true to match the GONE set in onCreate.
	 */
	Boolean strp=true;
	
	Button next;
	
	Bitmap bmap,btm,imbtmap;
	
	Button bsave,bshare;
	
	ImageView iv,iv1;
	
	
	RelativeLayout ret;
	
	/**
	 * Composite of ret taken on each press of next and replaced by the following press; being
	 * static, it stays reachable from any class in the process after this screen opens Text.
	 */
	static Bitmap bgg;
	
	LinearLayout effectliner,buttlinear;
	TextView tv;
	
	private StartAppAd startAppAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// The ad SDK is initialised first, ahead of the slider and the StartAppAd instance created
		// after the layout is set.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
	    setContentView(R.layout.background);
	    
	    StartAppAd.showSlider(Background.this);
	    startAppAd = new StartAppAd(this);
	    
	    
		
		
		linbgr=(LinearLayout)findViewById(R.id.linearbackg);
		linbg=(LinearLayout)findViewById(R.id.linbg);
		
		backgroundOption1 = (Button) findViewById(R.id.bgr1);
		backgroundOption2 = (Button) findViewById(R.id.bgr2);
		backgroundOption3 = (Button) findViewById(R.id.bgr3);
		backgroundOption4 = (Button) findViewById(R.id.bgr4);
		backgroundOption5 = (Button) findViewById(R.id.bgr5);
		backgroundOption6 = (Button) findViewById(R.id.bgr6);
		backgroundOption7 = (Button) findViewById(R.id.bgr7);
		backgroundOption8 = (Button) findViewById(R.id.bgr8);
		backgroundOption9 = (Button) findViewById(R.id.bgr9);
		backgroundOption10 = (Button) findViewById(R.id.bgr10);
		backgroundOption11 = (Button) findViewById(R.id.bgr11);
		backgroundOption12 = (Button) findViewById(R.id.bgr12);
		backgroundOption13 = (Button) findViewById(R.id.bgr13);
		backgroundOption14 = (Button) findViewById(R.id.bgr14);
		backgroundOption15 = (Button) findViewById(R.id.bgr15);
		backgroundOption16 = (Button) findViewById(R.id.bgr16);
		backgroundOption17 = (Button) findViewById(R.id.bgr17);
		backgroundOption18 = (Button) findViewById(R.id.bgr18);
		backgroundOption19 = (Button) findViewById(R.id.bgr19);
		backgroundOption20 = (Button) findViewById(R.id.bgr20);
		backgroundOption21 = (Button) findViewById(R.id.bgr21);
		backgroundOption22 = (Button) findViewById(R.id.bgr22);
		 
		
		bgrd =(Button) findViewById(R.id.background);
		next = (Button) findViewById(R.id.next);
		
		iv=(ImageView)findViewById(R.id.a1);
		iv1=(ImageView)findViewById(R.id.afr);
		
		
		ret=(RelativeLayout)findViewById(R.id.relbackg);
		
		
		// oneb is filled by OneFullImageActivity just before that activity starts this screen, so
		// it holds the latest picked or captured photo.
		iv.setImageBitmap(OneFullImageActivity.oneb);
		iv.setOnTouchListener(new MultiTouchListener());
		
		// Hidden at start to match strp being true, so the first bgrd press shows it.
		linbg.setVisibility(LinearLayout.GONE);
		
		
		next.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The cache must be enabled before getDrawingCache can return a rendering of ret;
				// bgg is then built from that rendering, so it shows iv as currently placed over
				// iv1's chosen background.
				ret.setDrawingCacheEnabled(true);
				  bgg=Bitmap.createBitmap(ret.getDrawingCache());
				  // No extras are passed, so bgg is the only data this screen leaves for the next
				  // one.
				  Intent i=new Intent(getApplicationContext(),Text.class);
				   startActivity(i);
				  
				
			}
		});
		
		
		 bgrd.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Toggle: when strp is true the panel is shown and strp cleared, otherwise it is
				// hidden and strp set again; for example, one press shows it and a second press
				// hides it.
				if(strp)
				{
					linbg.setVisibility(LinearLayout.VISIBLE);
					strp=false;
				}
				else
				{
					
					linbg.setVisibility(LinearLayout.GONE);
					strp=true;
					
				}
				
				
			}
		});
		 
		 // Each option button only replaces iv1's background with its matching drawable, button N
		 // with kN. A later press overwrites the earlier choice, and the choice is read back only
		 // through the next capture of ret.
		 backgroundOption1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k1);
				}
			});
		 
		 backgroundOption2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k2);
				}
			});
		 
		 backgroundOption3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k3);
				}
			});
		 
		 backgroundOption4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k4);
				}
			});
		 
		 backgroundOption5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k5);
				}
			});
		 
		 backgroundOption6.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k6);
				}
			});
		 
		 backgroundOption7.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k7);
				}
			});
		 
		 backgroundOption8.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k8);
				}
			});
		 
		 backgroundOption9.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k9);
				}
			});
		 
		 backgroundOption10.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k10);
				}
			});
		 
		 backgroundOption11.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k11);
				}
			});
		 
		 backgroundOption12.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k12);
				}
			});
		 
		 backgroundOption13.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k13);
				}
			});
		 
		 backgroundOption14.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k14);
				}
			});
		 
		 backgroundOption15.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k15);
				}
			});
		 
		 backgroundOption16.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k16);
				}
			});
		 
		 backgroundOption17.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k17);
				}
			});
		 
		 backgroundOption18.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k18);
				}
			});
		 
		 backgroundOption19.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k19);
				}
			});
		 
		 backgroundOption20.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k20);
				}
			});
		 
		 backgroundOption21.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k21);
				}
			});
		 
		 // Last of the twenty-two choices; adding another needs a new field, a findViewById for
		 // its bgr id and a listener like these.
		 backgroundOption22.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					iv1.setBackgroundResource(R.drawable.k22);
				}
			});
		 
		
		
	}
	
	
	@Override
	protected void onResume() {
		
		// Turning the cache off when the screen comes back drops the rendering cached at the last
		// next press, so a new capture reflects any change made since then.
		ret.setDrawingCacheEnabled(false);
		super.onResume();
	}
}
