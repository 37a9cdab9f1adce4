/*
 * Hosts a Cordova web app that loads a bundled HTML page and adds a rating prompt and ads on top
 * of it. On creation it reads a flag from the default shared preferences and, if the flag is
 * unset, shows a dialog. The Yes button stores true and opens a store page; the No button stores
 * false, so the prompt returns on the next launch. After loading the page, it starts StartApp
 * splash and slider ads at once. Five seconds later, through a Handler, it builds a publisher
 * banner and appends it to the Cordova root layout.
 */
package com.renvovia.helloworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import org.apache.cordova.CordovaActivity;

public class HelloWorld extends CordovaActivity 
{
    /**
     * Kept so the StartApp splash call can receive the same saved state.
     */
    Bundle _savedInstanceState;
	PublisherAdView adView;
	/**
	 * Captured for the dialog listeners, where `this` would refer to the anonymous listener rather
	 * than the activity.
	 */
	final Activity activity = this;
	int state = 0;
	
	/**
	 * A no-argument Handler binds to the looper of the thread creating the activity, so the
	 * delayed banner code runs on the UI thread, where views may be changed.
	 */
	private Handler mHandler = new Handler();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
        super.init();

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Defaults to false, so a fresh install shows the prompt.
        Boolean HaVotado  = preferences.getBoolean("HaVotado", false);

        // Ask for a rating until the user has agreed once
        if (HaVotado != true)
        {
	        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        // With setCancelable(false), back or an outside tap cannot dismiss the dialog; only
	        // Yes or No closes it.
	        builder.setMessage("Please, Help Me giving us 5 stars!!")
	      	       .setCancelable(false)
	      	       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	      	           public void onClick(final DialogInterface dialog, final int id) {
	      	        	  
	      	        	  state = 1;
	       		   		  getSharedPreferences("MEM2", MODE_PRIVATE);


	      	        	  //PREFERENCIAS PUNTOS PARA LA TIENDA
	      	        	  dialog.cancel();
	      	 		      final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
	      	 		      SharedPreferences.Editor editor = preferences.edit();
	      	 		      // commit writes synchronously, so the flag is stored before the store
	      	 		      // activity takes over.
	      	 		      editor.putBoolean("HaVotado", true);
	      	 		      editor.commit();
	      	        	  
	      	        	  
	      	        	  // If no app handles market: URIs, the exception is swallowed and nothing
	      	        	  // opens, but the flag has already been saved as true.
	      	        	  try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=gps.paris"))); } catch (android.content.ActivityNotFoundException e) { }
	      	           }
	      	       })
	      	       .setNegativeButton("No", new DialogInterface.OnClickListener() {
	      	           public void onClick(final DialogInterface dialog, final int id) {
	          	 		      final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
	          	 		      SharedPreferences.Editor editor = preferences.edit();
	          	 		      editor.putBoolean("HaVotado", false);
	          	 		      editor.commit();
	      	        	   
	      	                dialog.cancel();
	      	           }
	      	       });
	        final AlertDialog alert = builder.create();
	        

	        if (state != 1 )
	        {
	        	alert.show();
			}
	    	}
        
        _savedInstanceState = savedInstanceState;
        //cargo HTML
		super.loadUrl("file:///android_asset/www/index.html");


		// 5000 ms after onCreate, doAdMob runs on the handler's thread.
		mHandler.postDelayed(new Runnable() {
		    public void run() {
		    	  doAdMob();
		    }
		}, 5000);

		//cargo publicidad start
		//Init
		StartAppSDK.init(this, "DEVELOPER_ID_PLACEHOLDER", "APP_ID_PLACEHOLDER");
		StartAppAd.showSplash(this, _savedInstanceState);
		StartAppAd.showSlider(this);
    }
    
    private void doAdMob()
    {
    
		 	    adView = new PublisherAdView(this);
		 	    // SMART_BANNER lets the ad size itself to the screen width.
		 	    adView.setAdSizes(AdSize.SMART_BANNER);
		 	    adView.setAdUnitId("AD_UNIT_ID_PLACEHOLDER");
		 	    // Add the AdView to the view hierarchy. The view will have no size
		 	    // until the ad is loaded.
		 	    // addView appends, so the banner goes after the root layout's existing children.
		 	    root.addView(adView);
		 	    // Create an ad request.
		 	    PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
		 	    // Start loading the ad in the background.
		 	    adView.loadAd(adRequest);
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
    
}
