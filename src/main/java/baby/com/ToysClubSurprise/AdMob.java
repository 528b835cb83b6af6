/*
 * Shows interstitial ads paced by a score counter. AdmobSystem adds the score, and once the total
 * reaches 100 it resets it and, if an ad was shown, rebuilds the interstitial through Anas. show
 * needs Anas to have run first, and Anas needs ActivityNavigation.context to be set.
 */
package baby.com.ToysClubSurprise;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMob
{
	public static InterstitialAd mInterstitialAd;
	public static boolean showAdmob = false;
	public static boolean firstTime;
	public static int mainCounter=0;
	
	public static void show()
	{
		if (mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
			showAdmobdone=true;
		}
	}
	
	public static void Anas()
	{
		// Each call replaces the previous interstitial and starts a new load.
		mInterstitialAd = new InterstitialAd(ActivityNavigation.context);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		mInterstitialAd.setAdListener(new AdListener()
				{
                   @Override
                   public void onAdClosed()
                   {
                       // Load the next interstitial.
                       AdMob.requestNewInterstitial();
                   }
				});
		requestNewInterstitial();
	}
	
	
	
	public static void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	public static boolean showAdmobdone=false;
	public static void AdmobSystem(int score)
	{	
		mainCounter+=score;
		if(mainCounter>=100)
		{
		  mainCounter=0;
		  // For example, AdmobSystem(150) after a shown ad resets the counter from 150 to 0,
		  // rebuilds the ad, clears the flag, then tries show below.
		  if(showAdmobdone)
		  {
			  Anas();
			  showAdmobdone=false;
		  }
		}
		if(showAdmobdone==false)
		{
			show();
		}
	}
}
