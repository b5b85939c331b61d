/*
 * Hosts the libGDX game in a full-screen layout with a banner ad pinned top-right, and acts as the
 * game's bridge to ads, Play Games sign-in, leaderboards and score sharing. The game calls the
 * GameCallbacks and TouchCallbacks methods here, and those that touch views or the helper hand
 * work to Handlers or to runOnUiThread. Lifecycle events and activity results are forwarded to the
 * GameHelper, which is set up in onCreate, before the onStart call it receives. An interstitial is
 * loaded on request and shown from onReceiveAd only while interstitialPending is set.
 */
package com.fenritro.runcatrun;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.fenritro.runcatrun.callbacks.GameCallbacks;
import com.fenritro.runcatrun.callbacks.TouchCallbacks;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.example.games.basegameutils.GameHelper;
import com.google.example.games.basegameutils.GameHelper.GameHelperListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AndroidApplication implements
		GameCallbacks, TouchCallbacks, AdListener,
		GameHelperListener {
	/**
	 * Created in onCreate, loaded through interstitialHandler and shown by onReceiveAd.
	 */
	InterstitialAd interstitialAd;
	protected AdView adView;
	/**
	 * Each handler is created in the constructor with no looper given, so it binds to the looper
	 * of the constructing thread and its messages run there.
	 */
	protected Handler toastHandler,adVisibilityHandler,interstitialHandler;
	/**
	 * Message codes for AdVisibilityHandler: 0 hides the banner and 1 shows it.
	 */
	private final int offValue=0;
	private final int  onValue=1;
	/**
	 * onReceiveAd shows the interstitial only while this is true and then clears it, so several
	 * requests before one load still show at most one ad.
	 */
	boolean interstitialPending=false;	
	//gplayservice
	GameHelper gameHelper;
	private OnLeaderboardScoresLoadedListener leaderboardListener;
	Handler handler;
	Bitmap screenshot;

	/**
	 * Builds the handlers, helper and leaderboard listener before onCreate runs, because onCreate
	 * and the callbacks use them.
	 */
	public MainActivity(){
		super();
		toastHandler= new SignInToastHandler(this);
		adVisibilityHandler = new AdVisibilityHandler(this);
		interstitialHandler = new InterstitialLoadHandler(this);
		gameHelper= new GameHelper(this);
		leaderboardListener = new LeaderboardScoresCallback(this);
	}
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler= new Handler();
		RelativeLayout layout = new RelativeLayout(this);
		
		// requestWindowFeature has to come before setContentView, which is called at the end of
		// onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer=true;
		cfg.useCompass=false;
		gameHelper.setup(this);
		// The activity is passed as both callback interfaces; the game view is the layout's first
		// child, so the banner added later draws on top of it.
		View gameView = initializeForView(new RunCatRunGame(this,this), cfg); 
		layout.addView(gameView);
		// Create an interstitial
		interstitialAd=new InterstitialAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd.setAdListener(this);
		
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// Tall, low-density screens get the medium-rectangle ad: 800 px high at 160 dpi uses
		// IAB_MRECT, while 800 px at 240 dpi or 480 px at 160 dpi uses the standard banner.
		if(metrics.heightPixels>500 && metrics.densityDpi<200){
			adView = new AdView(this, AdSize.IAB_MRECT, "YOUR_BANNER_AD_UNIT_ID");
		}else{
			adView = new AdView(this, AdSize.BANNER, "YOUR_BANNER_AD_UNIT_ID");
		}
		// Start loading the ad in the background.
		adView.loadAd(new AdRequest());

		LayoutParams adParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Together these rules pin the banner to the top-right corner over the game view.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		layout.addView(adView, adParams);

		setContentView(layout);

	

	}
	public void onStart(){
		super.onStart();
		// Forwarded after the base class runs; onStop below does the same for stops.
		gameHelper.onStart(this);
	}
	public void onStop(){
		super.onStop();
		gameHelper.onStop();
	}
	public void onActivityResult(int request, int response, Intent data){
		super.onActivityResult(request,response,data);
		// Only the request and response codes reach the helper; the data intent is not passed on.
		gameHelper.onActivityResult(request, response);
	}

	@Override
	public final void onSignInFailed() {
		System.out.println("sign in failed");
		
	}
	@Override
	public final void onSignInSucceeded() {
		System.out.println("sign in succeeded");
		
	}
	@Override
	public final void signIn() {
		try{
		// Runs the helper's signIn on the UI thread; exceptions thrown while posting are caught
		// and ignored.
		MainActivity.this.runOnUiThread(new SignInRunnable(this));
		}catch(Exception e){
		}
	}
	@Override
	public final void signOut(){
		try{
		MainActivity.this.runOnUiThread(new SignOutRunnable(this));
		}
		catch(Exception e){
			
		}
	}
	
	///Returns whether the user is logged in or not
	@Override
	public final boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}
	@Override
	public final void submitTiltScore(final int score){
		System.out.println("in submit score");
		// The tilt score goes to the leaderboard whose ID is in the leaderBoardNormalID string
		// resource.
		gameHelper.getGamesClient().submitScore(getString(R.string.leaderBoardNormalID), score);
		
	}
	///Opens the highscore screen
	@Override
	public final void showNormalLeaderboard() {
		 if (gameHelper.isSignedIn()) {
	            // 105 is the request code; the result returns through onActivityResult to the
	            // helper.
	            startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(
	                    getString(R.string.leaderBoardNormalID)), 105);
	        } else {
	        	
	            // SignInToastHandler shows its toast for any message, so the code 0 is not
	            // inspected.
	            toastHandler.sendEmptyMessage(0);
	        }
	}
	@Override
	public final void submitTouchScore(final int score){
		System.out.println("in submit score");
		gameHelper.getGamesClient().submitScore(getString(R.string.leaderBoardEasyID), score);
		
	}
	@Override
	public final void showEasyLeaderboard() {
		 if (gameHelper.isSignedIn()) {
	            startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(
	                    getString(R.string.leaderBoardEasyID)), 105);
	        } else {
	        	
	            toastHandler.sendEmptyMessage(0);
	        }
		
	}

	@Override
	public void onDismissScreen(Ad ad) {
		// When any ad's full screen is dismissed, the banner is made visible again.
		adVisibilityHandler.sendEmptyMessage(onValue);
	}
	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
		
	}
	@Override
	public void onLeaveApplication(Ad ad) {
	
	}
	@Override
	public void onPresentScreen(Ad ad) {
		
	}
	@Override
	public void onReceiveAd(Ad ad) {
		// Only the interstitial is handled; other ads reaching this listener are ignored.
		if(ad==interstitialAd){
			if(interstitialPending){
				interstitialAd.show();
				interstitialPending=false;
			}
		}
	}
	@Override
	public final void showAds(boolean show) {
		// true shows the banner and false hides it.
		adVisibilityHandler.sendEmptyMessage(show?onValue:offValue);
	}
	@Override
	public final void showInterstitial(){

			// Asks InterstitialLoadHandler to load with code 1, then marks that the ad should be
			// shown once received.
			interstitialHandler.sendEmptyMessage(1);
			interstitialPending=true;

	}
	@Override
	public final void shareScreenshot(final int coins) {

		// Reads the screenshot file back into a bitmap; decodeFile returns null if the file is
		// missing or cannot be decoded.
		screenshot=BitmapFactory.decodeFile(getExternalFilesDir(null).toString()+"/runcatrunscreen.jpeg");
		
		// Writes the image as JPEG at quality 80 to runcatrunscreen.jpeg in the app's external files
		// directory, where the game's Gdx.files.external put it; the share intent below attaches that
		// same file.
		String root = getExternalFilesDir(null).toString();
		File myFile = new File(root, "/runcatrunscreen.jpeg");
		try (FileOutputStream out = new FileOutputStream(myFile)) {
			screenshot.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
		} catch (IOException e) {
			System.out.println("uuuuu");
		}
		  Intent share = new Intent(Intent.ACTION_SEND);
		  // The directory's file URI ends in a slash, so appending the name points at the file
		  // written above.
		  Uri imageUri = Uri.parse(getExternalFilesDir(null).toURI()+"runcatrunscreen.jpeg");
		  share.setType("image/*");
		  share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing my Score from Run Cat Run");
		  share.putExtra(android.content.Intent.EXTRA_TEXT,"I'm playing Run Cat Run and i achieved: "+coins+"!\nCan you beat?\nhttp://game.example/share");
		  share.putExtra(Intent.EXTRA_STREAM, imageUri);
		  // The chooser lets the user pick which app receives the subject, text and image.
		  startActivity(Intent.createChooser(share, "Share your score via"));
		
	}
}
